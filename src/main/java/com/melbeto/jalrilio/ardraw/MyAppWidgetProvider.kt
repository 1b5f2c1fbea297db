/*
 * Home-screen widget that opens the tutorial screen when tapped. onUpdate passes each widget id
 * the system asks to refresh to updateWidget. updateWidget builds the remote layout, binds the
 * click intent and pushes the layout to the AppWidgetManager.
 */
package com.melbeto.jalrilio.ardraw

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.melbeto.jalrilio.ardraw.ui.activities.TutorialActivity

class MyAppWidgetProvider : AppWidgetProvider() {

    companion object {
        @SuppressLint("RemoteViewLayout")
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val intent = Intent(context, TutorialActivity::class.java)
            // Request code 0 and an identical intent give every widget instance the same
            // PendingIntent. FLAG_IMMUTABLE supplies the mutability flag that Android 12 and later
            // require.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            val views = RemoteViews(context.packageName, R.layout.widget_layout)
            views.setOnClickPendingIntent(R.id.widget_layout1, pendingIntent)


            appWidgetManager.updateAppWidget(appWidgetId, views)

        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // An empty id array updates nothing beyond the base call.
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

}
