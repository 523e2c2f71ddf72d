/*
 * Holds shared date and time formatters built with the default locale, handed out through getters.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import javax.inject.Inject
import java.util.Locale

class DateFormatters @Inject constructor() {
    /**
     * Each formatter is built on first access and then reused.
     */
    private val relativeDateFormatterDelegate = lazy { DateTimeDateToStringFormatter(format = "d", locale = Locale.getDefault()) }
    /**
     * Kotlin's default lazy is synchronized. Locale.getDefault() is read only at first access, so
     * a later locale change leaves an already built formatter unchanged.
     */
    private val shortDateFormatterDelegate = lazy { DateTimeDateToStringFormatter(format = "HH:mm", locale = Locale.getDefault()) }
    private val dateTimeFormatterDelegate = lazy { DateTimeDateToStringFormatter(format = "HH:mm:ss", locale = Locale.getDefault()) }
    private val fullDateFormatterDelegate = lazy { DateTimeDateToStringFormatter(format = "dd/MM/yyyy", locale = Locale.getDefault()) }

    fun getRelativeDateFormatter(): DateToStringFormatter {
        // Returns the dd/MM/yyyy formatter, which pads day and month to two digits.
        return fullDateFormatterDelegate.value
    }

    fun getShortDateFormatter(): DateToStringFormatter {
        return shortDateFormatterDelegate.value
    }

    fun getDateTimeFormatter(): DateToStringFormatter {
        return dateTimeFormatterDelegate.value
    }
}
