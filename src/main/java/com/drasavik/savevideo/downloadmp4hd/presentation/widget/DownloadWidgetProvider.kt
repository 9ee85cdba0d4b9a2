/*
 * Widget provider that records every instance ID it updates in Hawk. It renders each instance with
 * a localized prompt and a tap target that opens SplashActivity with a widget screen extra.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.android.ntduc.extensions.language.LocaleManager
import com.orhanobut.hawk.Hawk
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity

class DownloadWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Removing and then re-adding the incoming IDs keeps the stored list free of duplicates:
        // stored [1, 2] updated with [2, 3] becomes [1, 2, 3].
        val listWidgetId = Hawk.get(KEY_LIST_APP_WIDGET_ID, arrayListOf<Int>())
        listWidgetId.removeAll(appWidgetIds.toSet())
        listWidgetId.addAll(appWidgetIds.toList())
        Hawk.put(KEY_LIST_APP_WIDGET_ID, listWidgetId)
        // Strings come from LocaleManager's context, so the widget text follows its locale.
        val contextLocale = LocaleManager.getNewContext(context)
        appWidgetIds.forEach {
            updateAppWidget(contextLocale, appWidgetManager, it)
        }
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.custom_download_appwidget)

        views.setTextViewText(R.id.link, context.getString(R.string.paste_link_here))

        val intent = Intent(context, SplashActivity::class.java)

        intent.putExtra("KEY_SCREEN", "SCREEN_HOME_FROM_WIDGET")

        // A fixed request code of 100 with FLAG_UPDATE_CURRENT makes all instances share one
        // PendingIntent whose extras are replaced on each update. FLAG_IMMUTABLE stops senders
        // from filling it in.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                100,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        views.setOnClickPendingIntent(R.id.paste_link, pendingIntent)

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    companion object{
        const val KEY_LIST_APP_WIDGET_ID = "KEY_LIST_APP_WIDGET_ID"
    }
}
