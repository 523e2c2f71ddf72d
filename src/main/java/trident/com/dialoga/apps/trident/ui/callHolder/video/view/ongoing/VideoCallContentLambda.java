/*
 * Takes a (Composer, Integer) pair and calls one of four composables again with two captured
 * objects, a boolean and a callback. The first constructor always yields classId 0
 * (RemoteVideoRenderer). The second takes the id from its last argument: 1 renders a match
 * message, 2 a call-log transcription dialog, and anything else the video-call transcription
 * dialog. Each branch passes its own fixed mask to updateChangedFlags.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.webrtc.VideoTrack;

import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandMatchMessageViewKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.CallLogTranscriptionViewDialogKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionViewModel;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoCallLogTranscriptionViewDialogKt;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoTranscriptionViewModel;

public final /* synthetic */ class VideoCallContentLambda implements Function2 {
    public final /* synthetic */ int classId;
    /**
     * Passed as the boolean argument in every branch. Its position varies: second for
     * RemoteVideoRenderer, third for the others.
     */
    public final /* synthetic */ boolean flag;
    /**
     * A VideoTrack in case 0, a String in case 1 and a view model in cases 2 and up. Invoke casts
     * it to match.
     */
    public final /* synthetic */ Object subject;
    /**
     * Typed as Function because it holds a Function2 in case 0 and a Function0 in the other cases.
     */
    public final /* synthetic */ Function callback;
    /**
     * A Modifier in case 0, the second String in case 1, and an AudioSnackBarViewModel in the
     * other cases.
     */
    public final /* synthetic */ Object extra;

    public /* synthetic */ VideoCallContentLambda(VideoTrack videoTrack, boolean z, Modifier modifier, Function2 function2, int i) {
        this.classId = 0;
        this.subject = videoTrack;
        this.flag = z;
        this.extra = modifier;
        this.callback = function2;
    }

    /**
     * The objects are stored untyped. A mismatch between them and classId shows up only when
     * invoke casts them, not when this constructor runs. For example, two Strings with id 2 fail
     * on the TranscriptionViewModel cast.
     */
    public /* synthetic */ VideoCallContentLambda(Object obj, Object obj2, boolean z, Function0 function, int i, int i2) {
        this.classId = i2;
        this.subject = obj;
        this.extra = obj2;
        this.flag = z;
        this.callback = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch uses a constant mask: 3121 here, 385 for case 1 and 1 for the
                // others. None uses a value captured from the caller.
                int a = RecomposeScopeImplKt.updateChangedFlags(3121);
                RemoteVideoRendererKt.RemoteVideoRenderer((VideoTrack) this.subject, this.flag, (Modifier) this.extra, (Function2) this.callback, composer, a);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(385);
                MagicWandMatchMessageViewKt.renderMatchMessage((String) this.subject, (String) this.extra, this.flag, (Function0) this.callback, composer2, a2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CallLogTranscriptionViewDialogKt.CallLogTranscriptionViewDialog((TranscriptionViewModel) this.subject, (AudioSnackBarViewModel) this.extra, this.flag, (Function0) this.callback, composer3, a3);
                return Unit.INSTANCE;
            // Every id other than 0, 1 and 2 lands here, so a wrong id quietly shows the video
            // transcription dialog if the casts succeed.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoCallLogTranscriptionViewDialogKt.VideoCallLogTranscriptionViewDialog((VideoTranscriptionViewModel) this.subject, (AudioSnackBarViewModel) this.extra, this.flag, (Function0) this.callback, composer4, a4);
                return Unit.INSTANCE;
        }
    }
}
