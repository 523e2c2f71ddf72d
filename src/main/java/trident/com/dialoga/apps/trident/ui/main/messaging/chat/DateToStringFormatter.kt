package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import java.util.Date

/**
 * Turns a Date or an epoch-millisecond value into display text.
 */
interface DateToStringFormatter {
    fun formatDate(date: Date): String

    fun formatMillis(millis: Long): String
}
