/*
 * Supplies app-wide objects from factory methods. These are the initializer bundle, the locale,
 * the process lifecycle, an ActivityNavigator exposed as ApplicationManager, the active AppConfig,
 * and SharedPreferences. The locale and the preferences both depend on the AppConfig passed in.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import config.AppConfig
import config.AppConfigs
import app.state.ApplicationManager
import dk.torberel.app.initializers.ClearFileCacheInitializer
import app.initializers.LocksmithInitializer
import app.initializers.NStackInitializer
import app.initializers.TimberInitializer
import app.initializers.AppInitializers
import dk.torberel.app.presentation.managers.ActivityNavigator
import dk.nodes.nstack.kotlin.NStack
import java.util.Locale

class AppModule
{
    fun provideInitializers(nstackInitializer: NStackInitializer, timberInitializer: TimberInitializer, locksmithInitializer: LocksmithInitializer, clearFileCacheInitializer: ClearFileCacheInitializer): AppInitializers =
        AppInitializers(nstackInitializer, timberInitializer, locksmithInitializer, clearFileCacheInitializer)

    // For example, with NStack's tag "und" and country Sweden, the result is sv-SE; any other tag
    // returns NStack's locale unchanged.
    fun provideLocale(appConfig: AppConfig): Locale
    {
        // without a language from NStack, fall back to the configured country
        return if(NStack.language.toLanguageTag() == "und")
        {
            // The when expression has no else, so a new Country value fails to compile until it is
            // mapped here.
            val localeCode = when(appConfig.country)
            {
                AppConfig.Country.Denmark -> "da-DK"
                AppConfig.Country.Sweden -> "sv-SE"
                AppConfig.Country.Norway -> "no-NO"
            }
            Locale.forLanguageTag(localeCode)
        }
        else
        {
            NStack.language
        }
    }

    fun provideLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle

    fun provideManager(context: Context): ApplicationManager = ActivityNavigator(context)

    fun provideAppConfig(): AppConfig = AppConfigs._config

    // The flag picks between a private file named appprefs and the default preferences file.
    // Toggling it changes which stored values are read.
    fun provideSharedPreferences(context: Context, appConfig: AppConfig): SharedPreferences = if(appConfig.usesPrivatePrefs)
    {
        context.getSharedPreferences("appprefs", Context.MODE_PRIVATE)
    }
    else
    {
        PreferenceManager.getDefaultSharedPreferences(context)
    }
}
