package app.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import z1.g_2
import com.melbeto.jalrilio.ardraw.R

class NotificationImageTarget(
    private val context: Context,
    private val title: String,
    private val text: String,
    private val intent: PendingIntent,
    private val bitmap: Bitmap,
    private val manager: NotificationManager
) : g_2<Bitmap>() {
    override fun j(resource: Bitmap, transition: a2.d<in Bitmap>?) {
        // Channel ID must match the one created in showNotification. From API 26 a notification on
        // an unknown channel is not shown.
        val builder = NotificationCompat
            .Builder(context, NotificationHelper.getChannelName())
            .w(R.drawable.ic_notification)
            .setLargeIcon(resource)
            .m(u.c.d(context, R.color.color_purple))
            .p(title)
            .o(text)
            .setStyle(NotificationCompat.BigTextStyle().q(text))
            .n(intent)
            .q(1)
            .setLargeIcon(bitmap)
            .setStyle(NotificationCompat.BigPictureStyle().r(bitmap))
            .k(true)
        // Same ID on every call, so this replaces any notification already posted by
        // NotificationHelper.
        manager.notify(NotificationHelper.getNotificationId(), builder.b())
    }
}
