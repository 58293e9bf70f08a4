/*
 * Supplies EncryptedPreferences backed by storage named EncryptedStorage, opened in private mode.
 */
package app.di2

import android.content.Context
import app.storage.EncryptedPreferences

class StorageModule2
{
    fun provideEncryptedStorage(context: Context): EncryptedPreferences =
        EncryptedPreferences(context, "EncryptedStorage", Context.MODE_PRIVATE)
}
