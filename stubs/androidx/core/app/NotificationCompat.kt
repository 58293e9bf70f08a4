// Stand-in for AndroidX NotificationCompat (androidx.core:core, an AAR no registry serves here).
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/** Notification building on the platform [Notification.Builder] with channels. */
object NotificationCompat {

    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        fun setSmallIcon(@DrawableRes icon: Int): Builder = apply { builder.setSmallIcon(icon) }

        fun setContentTitle(title: CharSequence?): Builder = apply { builder.setContentTitle(title) }

        fun setContentText(text: CharSequence?): Builder = apply { builder.setContentText(text) }

        fun setLargeIcon(icon: Bitmap?): Builder = apply { builder.setLargeIcon(icon) }

        fun setStyle(style: Style?): Builder = apply { builder.setStyle(style?.platformStyle) }

        fun setAutoCancel(autoCancel: Boolean): Builder = apply { builder.setAutoCancel(autoCancel) }

        fun setContentIntent(intent: PendingIntent?): Builder = apply { builder.setContentIntent(intent) }

        fun build(): Notification = builder.build()
    }

    abstract class Style internal constructor(internal val platformStyle: Notification.Style)

    /** Shows the whole content text when the notification is expanded. */
    class BigTextStyle : Style(Notification.BigTextStyle())
}
