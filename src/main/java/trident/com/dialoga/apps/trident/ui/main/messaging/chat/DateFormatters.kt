package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.DependencyFactory

class DateFormatters {
    /**
     * Each formatter is built on first access and then reused. A result that is not a
     * DateToStringFormatter throws when cast.
     */
    private val relativeDateFormatterDelegate = lazy(DependencyFactory(25))
    private val shortDateFormatterDelegate = lazy(DependencyFactory(26))
    private val dateTimeFormatterDelegate = lazy(DependencyFactory(27))
    private val fullDateFormatterDelegate = lazy(DependencyFactory(28))

    fun getRelativeDateFormatter(): DateToStringFormatter {
        return fullDateFormatterDelegate.value as DateToStringFormatter
    }

    fun getShortDateFormatter(): DateToStringFormatter {
        return shortDateFormatterDelegate.value as DateToStringFormatter
    }

    fun getDateTimeFormatter(): DateToStringFormatter {
        return dateTimeFormatterDelegate.value as DateToStringFormatter
    }
}
