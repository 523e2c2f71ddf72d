/*
 * Flips the audio of a captured media track and mirrors the result into a boolean Compose state,
 * so UI reading that state recomposes. The classId fixed at construction picks the direction: 0
 * mutes, and any other value unmutes.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.MutableState;

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AudioMuteToggle implements Function0 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ MutableState state;
    public final /* synthetic */ HallesMediaTrack track;

    public /* synthetic */ AudioMuteToggle(HallesMediaTrack hallesMediaTrack, MutableState mutableState, int i) {
        this.classId = i;
        this.track = hallesMediaTrack;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        HallesMediaTrack hallesMediaTrack = this.track;
        switch (this.classId) {
            case 0:
                hallesMediaTrack.getAudioTrack().mute();
                // The state holds the negation of isMuted, so it reads false after a mute. Reading
                // isMuted back after the call, rather than assuming the outcome, makes the state
                // match whatever the track reports.
                mutableState.setValue(Boolean.valueOf(!hallesMediaTrack.getAudioTrack().isMuted()));
                return Unit.INSTANCE;
            default:
                hallesMediaTrack.getAudioTrack().unmute();
                mutableState.setValue(Boolean.valueOf(!hallesMediaTrack.getAudioTrack().isMuted()));
                return Unit.INSTANCE;
        }
    }
}
