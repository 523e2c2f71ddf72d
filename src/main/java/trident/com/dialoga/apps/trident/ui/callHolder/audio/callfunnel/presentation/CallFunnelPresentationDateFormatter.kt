/*
 * Turns epoch-millisecond timestamps into hour-minute-second text in the injected locale.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CallFunnelPresentationDateFormatter @Inject constructor(locale: Locale) {

    private val timeFormat = SimpleDateFormat("HH:mm:ss", locale)

    fun formatTime(timestamp: Long): String {
        // No time zone is set on the format, so the default zone applies; 0 gives 00:00:00 only
        // when that zone is UTC.
        return timeFormat.format(Date(timestamp))
    }
}
