package trident.com.dialoga.apps.trident.external.widget

import android.util.Log

/** Traces widget events that a screen receives but does not act on. */
object WidgetEventHelper {
    private const val TAG = "WidgetEventHelper"

    fun notifyMessage(widgetId: String, message: String) {
        Log.d(TAG, "message for $widgetId")
    }

    fun notifyTyping(widgetId: String) {
        Log.d(TAG, "typing in $widgetId")
    }
}
