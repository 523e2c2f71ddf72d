package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.widget.CompoundButton

/**
 * [CompoundButton.OnCheckedChangeListener] for the toggles of a
 * [CallActivity]. Only changes made by the user (pressed button) are
 * forwarded.
 *
 * The [kind] values describe which toggle was changed:
 * - `0` microphone (checked while it is on, as the screen shows it)
 * - `1` speaker
 * - `2` record
 * - else hold
 */
class CallToggleListener(
    private val activity: CallActivity,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The isPressed checks forward only user taps. Programmatic setChecked calls, such as state
     * syncing, are not echoed back to the call.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> if (buttonView.isPressed) {
                // With no current call nothing is sent, but the button keeps its new checked
                // state.
                activity.messiClient.currentCall?.apply {
                    if (isChecked) unmute() else mute()
                }
            }
            1 -> if (buttonView.isPressed) {
                activity.messiClient.currentCall?.apply {
                    if (isChecked) enableSpeaker() else disableSpeaker()
                }
            }
            2 -> if (buttonView.isPressed) {
                activity.getCurrentCallMedia()?.setRecording(isChecked)
            }
            else -> if (buttonView.isPressed) {
                activity.messiClient.currentCall?.apply {
                    if (isChecked) hold() else unhold()
                }
            }
        }
    }
}
