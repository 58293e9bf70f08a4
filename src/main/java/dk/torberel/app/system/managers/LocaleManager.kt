package dk.torberel.app.system.managers

import android.content.Context
import app.state.TorberelFormatter
import config.AppConfig
import dk.torberel.app.domain.models.home.Item
import dk.torberel.app.domain.models.message.Message
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats list dates in the app's locale: the time for today's dates, otherwise the short date.
 */
class LocaleManager(private val context: Context, private val appConfig: AppConfig, private val locale: Locale) : TorberelFormatter
{
    override fun formatDate(message: Message): String = formatDate(message.date)

    override fun formatDate(item: Item): String = formatDate(item.date)

    override fun formatDate(date: Date?): String
    {
        date ?: return ""
        val now = Calendar.getInstance(locale)
        val then = Calendar.getInstance(locale).apply { time = date }
        val today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
        val format = if (today) DateFormat.getTimeInstance(DateFormat.SHORT, locale) else DateFormat.getDateInstance(DateFormat.SHORT, locale)
        return format.format(date)
    }
}
