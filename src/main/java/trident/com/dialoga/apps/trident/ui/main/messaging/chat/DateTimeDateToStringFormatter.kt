/*
 * Formats a Date or epoch milliseconds with a fixed java.time pattern, converting the instant to
 * local time in the system default zone.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class DateTimeDateToStringFormatter(
    format: String,
    locale: Locale
) : DateToStringFormatter {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(format, locale)

    override fun formatDate(date: Date): String =
        LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()).format(formatter)

    /**
     * With pattern HH:mm, epoch millis 0 gives 00:00 when the default zone is UTC.
     */
    override fun formatMillis(millis: Long): String =
        formatDate(Date(millis))
}
