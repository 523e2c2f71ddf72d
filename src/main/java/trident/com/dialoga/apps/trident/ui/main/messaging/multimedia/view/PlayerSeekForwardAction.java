/*
 * Seek-forward callback for an ExoPlayer held in Compose state. It jumps ten seconds ahead, capped
 * at the stored duration, then copies the player's actual position back into the position state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerSeekForwardAction implements Function0 {
    public final MutableLongState durationState;
    public final MutableLongState positionState;
    public final MutableState playerState;

    public PlayerSeekForwardAction(MutableState mutableState, MutableLongState mutableLongState, MutableLongState mutableLongState2) {
        this.playerState = mutableState;
        this.durationState = mutableLongState;
        this.positionState = mutableLongState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableLongState mutableLongState = this.durationState;
        MutableState mutableState = this.playerState;
        ExoPlayer exoPlayer = (ExoPlayer) mutableState.getValue();
        MutableLongState mutableLongState2 = this.positionState;
        if (exoPlayer != null) {
            // ExoPlayer positions are in milliseconds, so 10000 is ten seconds. With duration
            // 60000 and position 55000, the target is min(60000, 65000) = 60000.
            exoPlayer.seekTo(Math.min(mutableLongState.getLongValue(), mutableLongState2.getLongValue() + 10000));
        }
        ExoPlayer exoPlayer2 = (ExoPlayer) mutableState.getValue();
        // Reads the position back from the player instead of assuming the seek target was reached.
        // With no player, the position resets to 0.
        mutableLongState2.setLongValue(exoPlayer2 != null ? exoPlayer2.getCurrentPosition() : 0L);
        return Unit.INSTANCE;
    }
}
