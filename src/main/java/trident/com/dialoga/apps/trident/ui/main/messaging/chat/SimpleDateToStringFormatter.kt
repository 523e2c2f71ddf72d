/*
 * Formats message preview timestamps: both entry points convert to a Date and show HH:mm when it
 * falls on the current local calendar day, otherwise dd/MM/yyyy.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SimpleDateToStringFormatter : DateToStringFormatter {
    override fun formatMillis(timestamp: Long): String =
        timestamp.formatMillisToDateTimeMessagePreview()

    override fun formatDate(date: Date): String =
        date.formatDateToDateTimeMessagePreview()
}

/** A message preview shows the time for today's messages and the date for older ones. */
internal fun Date.formatDateToDateTimeMessagePreview(): String {
    val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    // Equal yyyyMMdd strings in the default time zone mean the same calendar day, so a message
    // from 23:59 yesterday gets a different string and shows its date.
    val pattern = if (today.format(this) == today.format(Date())) "HH:mm" else "dd/MM/yyyy"
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

internal fun Long.formatMillisToDateTimeMessagePreview(): String = Date(this).formatDateToDateTimeMessagePreview()
