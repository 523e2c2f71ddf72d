/*
 * Dispatches on kind to one of nine actions over one shared state. The actions emit the
 * participant rows into a lazy list, write a String or TextFieldValue into the state, build an
 * audio or video preview disposable, or create or rebind a PlayerView for the state's ExoPlayer.
 * Every branch casts the state and the argument without checking, so the kind chosen at
 * construction must match what they hold.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.ValueMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.AudioPreviewDisposable
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.VideoPreviewDisposable

// Shared one-argument callback over a single state; kind selects the action.
@Suppress("UNCHECKED_CAST")
class AddParticipantsLambda(
    private val state: MutableState<*>,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // Throws ClassCastException unless the state holds a VideoCallParticipantsToAdd
                // and the argument is a LazyListScope.
                val members: List<VideoCallParticipantToAdd> = (state.value as VideoCallParticipantsToAdd).memberList
                (argument as LazyListScope).items(
                    members,
                    key = ValueMapper(10),
                    contentType = ValueMapper(11)
                ) { participant ->
                    VideoCallParticipantToAddItem(participant)
                }
                // Returning Unit gives every write-only branch the same result for the Any? return
                // type.
                Unit
            }
            1 -> {
                (state as MutableState<String>).value = argument as String
                Unit
            }
            // Does the same String write as kind 1.
            2 -> {
                (state as MutableState<String>).value = argument as String
                Unit
            }
            // Kinds 3 and 4 ignore the argument and return the disposable built from the state.
            3 -> AudioPreviewDisposable(state)
            4 -> VideoPreviewDisposable(state)
            5 -> {
                // Kind 5 acts as a view factory: the argument must be a Context, and the new
                // PlayerView is returned.
                val view = PlayerView(argument as Context, null)
                // A null state value leaves the view without a player.
                view.player = state.value as ExoPlayer?
                view.A()
                view.z()
                view
            }
            // Kind 6 rebinds an existing PlayerView to whatever player the state holds now.
            6 -> {
                (argument as PlayerView).player = state.value as ExoPlayer?
                Unit
            }
            // Any kind not matched above, including negative ones, falls to the else branch, which
            // does this same write.
            7 -> {
                (state as MutableState<TextFieldValue>).value = argument as TextFieldValue
                Unit
            }
            else -> {
                (state as MutableState<TextFieldValue>).value = argument as TextFieldValue
                Unit
            }
        }
    }
}
