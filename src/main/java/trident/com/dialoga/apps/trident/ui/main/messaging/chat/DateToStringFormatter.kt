/*
 * Declares formatting of a Date or epoch milliseconds to text. The companion invoke makes
 * DateToStringFormatter() return a new HH:mm formatter in the default locale on each call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import java.util.Date
import java.util.Locale

interface DateToStringFormatter {
    fun formatDate(date: Date): String

    fun formatMillis(millis: Long): String

    companion object {
        operator fun invoke(): DateToStringFormatter = forConversationViewItems()

        fun forConversationViewItems(): DateToStringFormatter = DateTimeDateToStringFormatter(format = "HH:mm", locale = Locale.getDefault())
    }
}
