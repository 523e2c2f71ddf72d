/*
 * Builds default values on demand, where index picks the value. Index 0 gives a new
 * NewWidgetMessagesAdapter, 17 and 18 give a phone-style number pattern, and 19 to 21 give a
 * date-time formatter. Each call creates a new object instead of reusing a cached one.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateTimeDateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.NewWidgetMessagesAdapter
import java.util.Locale
import java.util.regex.Pattern

class WidgetMessagingDefaultsProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> NewWidgetMessagesAdapter()
            // Indexes 1 to 16, 22, 23 and any unlisted index yield Unit rather than null.
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            // Anchored at both ends, so only an optional plus followed by 5 to 20 digits matches.
            // For example, "+12345" matches, while "1234" (four digits) and "12 345" (space) do
            // not.
            17 -> Pattern.compile("^[+]?[0-9]{5,20}$")
            18 -> Pattern.compile("^[+]?[0-9]{5,20}$")
            // Day/month/year with 24-hour time, and Locale.getDefault() is read on each invoke
            // rather than once.
            19 -> DateTimeDateToStringFormatter("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            20 -> DateTimeDateToStringFormatter("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            21 -> DateTimeDateToStringFormatter("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            22 -> Unit
            23 -> Unit
            else -> Unit
        }
    }

}
