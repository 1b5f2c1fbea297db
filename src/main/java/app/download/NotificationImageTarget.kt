/*
 * Acts as a Glide target that receives the app icon bitmap and then builds and posts the
 * notification. The loaded icon becomes the large icon, and the bitmap passed to the constructor
 * is shown as the big picture. Nothing is posted unless onResourceReady runs.
 */
package app.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.Drawable
import utils.ViewUtils
import com.melbeto.jalrilio.ardraw.R

class NotificationImageTarget(
    private val context: Context,
    private val title: String,
    private val text: String,
    private val intent: PendingIntent,
    private val bitmap: Bitmap,
    private val manager: NotificationManager
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The channel id is the name string that NotificationHelper also uses as the id when it
        // creates the channel, so the two must stay equal on Android O and later.
        val builder = NotificationCompat
            .Builder(context, NotificationHelper.getChannelName())
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(resource)
            .setColor(ViewUtils.getColor(context, R.color.color_purple))
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(intent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            .setAutoCancel(true)
        // A fixed id means each new post replaces the previous notification instead of stacking a
        // second one.
        manager.notify(NotificationHelper.getNotificationId(), builder.build())
    }

    /** The notification keeps no reference to the bitmap, so there is nothing to release. */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
