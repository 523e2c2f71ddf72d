/*
 * Acts as one `(Any?) -> Unit` handler whose behaviour is picked by kind. Kind 0 writes a String
 * into the state and the text-actions input. Kind 1 turns a Float into a playback position and
 * seeks. Any other kind places a call using the contact state's phoneCall. Every cast is
 * unchecked, so a mismatched target, state or value throws ClassCastException at invoke time.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsState
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsViewModel

class ThotAssistCallback(
    private val target: Any,
    private val state: MutableState<*>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val text = value as String
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = text
                (target as TextActionsViewModel).setInputText(text)
            }

            1 -> {
                // toLong truncates toward zero, so 1234.9f becomes 1234.
                val position = (value as Float).toLong()
                (target as MutableLongState).longValue = position
                (state.value as ExoPlayer?)?.seekTo(position)
            }

            else -> {
                val phoneNumber = value as String
                (target as ContactDetailsViewModel).makeOutgoingCall(
                    phoneNumber,
                    (state.value as ContactDetailsState).phoneCall
                )
            }
        }
    }
}
