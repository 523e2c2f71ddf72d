/*
 * Handles one dial pad key. It appends the key's symbol to the dialer text. During a call with
 * DTMF enabled, it also sends that symbol over the call and plays the matching local tone.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.utils.PhoneUtils

class DialPadKeyOnClickListener(
    private val phoneUtils: PhoneUtils,
    private val dialerView: TextView?,
    private val keyIndex: Int,
    private val dtmfEnabled: Boolean,
    private val messiClient: MessiClient
) : View.OnClickListener {
    companion object {
        /**
         * An array of strings to associate with each of the keys on the dialer.
         */
        private val KEY_DIGIT = arrayOf(
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"
        )
    }

    override fun onClick(view: View) {
        // Indices 0 to 11 map through KEY_DIGIT, and any other index falls back to its 1-based
        // number, e.g. 12 gives "13".
        val keyPressed = KEY_DIGIT.getOrElse(keyIndex) { ((keyIndex + 1).toString()) }

        if (!TextUtils.isEmpty(keyPressed)) {
            // Append the character pressed to the current dialer text.
            if (dialerView != null) {
                dialerView.setText(dialerView.text.toString() + keyPressed)
                val currentCall = messiClient.currentCall

                // Outside a call, or with dtmfEnabled false, the key only edits the text.
                if (currentCall != null && dtmfEnabled) {
                    // Play tone if it is in a call state
                    currentCall.sendDtmf(keyPressed)
                    // Tone codes equal the digit itself, with "*" as 10 and "#" as 11, and a
                    // fallback symbol gets no tone although sendDtmf has already received it.
                    val tone = when (keyPressed) {
                        "1" -> 1
                        "2" -> 2
                        "3" -> 3
                        "4" -> 4
                        "5" -> 5
                        "6" -> 6
                        "7" -> 7
                        "8" -> 8
                        "9" -> 9
                        "0" -> 0
                        "*" -> 10
                        "#" -> 11
                        else -> null
                    }
                    tone?.let { phoneUtils.playDtmfTone(it) }
                }
            }
        }
    }
}
