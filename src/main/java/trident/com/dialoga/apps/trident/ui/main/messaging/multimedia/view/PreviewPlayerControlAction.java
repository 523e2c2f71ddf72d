/*
 * Player control callback over two Compose states, chosen by kind. Kinds 0 to 2 read an ExoPlayer
 * from the first state and write a boolean to the second: 0 pauses and stores false, 1 plays and
 * stores true, 2 sets play-when-ready and stores true. Any other kind writes false to the first
 * state and true to the second.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PreviewPlayerControlAction implements Function0 {
    public final int kind;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public PreviewPlayerControlAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExoPlayer exoPlayer = (ExoPlayer) this.primaryState.getValue();
                // A null player is skipped, but the second state is still written, so the boolean
                // can change with no player attached.
                if (exoPlayer != null) {
                    exoPlayer.pause();
                }
                this.secondaryState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.primaryState;
                MutableState mutableState2 = this.secondaryState;
                // Both branches store true; play runs only when the first state holds a player.
                if (((ExoPlayer) mutableState.getValue()) == null) {
                    mutableState2.setValue(true);
                } else {
                    ExoPlayer exoPlayer2 = (ExoPlayer) mutableState.getValue();
                    if (exoPlayer2 != null) {
                        exoPlayer2.play();
                    }
                    mutableState2.setValue(true);
                }
                return Unit.INSTANCE;
            case 2:
                ExoPlayer exoPlayer3 = (ExoPlayer) this.primaryState.getValue();
                if (exoPlayer3 != null) {
                    exoPlayer3.setPlayWhenReady(true);
                }
                this.secondaryState.setValue(true);
                return Unit.INSTANCE;
            default:
                // In this branch the first state receives a boolean, not a player.
                this.primaryState.setValue(false);
                Object value = this.secondaryState;
                ((MutableState) value).setValue(true);
                return Unit.INSTANCE;
        }
    }
}
