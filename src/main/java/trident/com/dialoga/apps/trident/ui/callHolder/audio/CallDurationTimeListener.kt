package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.widget.Chronometer

/**
 * Copies every tick of one chronometer's text onto a second view.
 */
class CallDurationTimeListener(
        private val callDuration: Chronometer
    ) : Chronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: Chronometer) {
        // Mirror the ticking chronometer's text onto the call duration view
        callDuration.text = chronometer.text
    }
}
