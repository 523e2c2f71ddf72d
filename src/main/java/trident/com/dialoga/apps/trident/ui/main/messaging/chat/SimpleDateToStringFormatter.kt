package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import java.util.Date

/**
 * Delegates both overloads to the shared message-preview date-time extensions.
 */
internal class SimpleDateToStringFormatter : DateToStringFormatter {
    override fun formatMillis(timestamp: Long): String =
        timestamp.formatMillisToDateTimeMessagePreview()

    override fun formatDate(date: Date): String =
        date.formatDateToDateTimeMessagePreview()
}
