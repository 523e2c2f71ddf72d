/*
 * Restart lambda for VideoCallView. It captures the view state, a composable content lambda,
 * sixteen callbacks and the changed mask. On invoke it re-calls VideoCallViewKt.VideoCallView with
 * them in the same order, followed by the composer and a recomputed mask.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoCallViewContentLambda implements Function2 {
    public final VideoCallViewState $state;
    public final ComposableLambdaImpl $content;
    public final Function0 $onBack;
    public final Function0 $onMute;
    public final Function0 $onEndCall;
    public final Function0 $onSwitchCamera;
    public final Function0 $onShare;
    /**
     * The only captured callback that takes an argument; the other fifteen are Function0.
     */
    public final Function1 $onLayoutChange;
    public final Function0 $onRetry;
    public final Function0 $onSettings;
    public final Function0 $onChat;
    public final Function0 $onInvite;
    public final Function0 $onRaiseHand;
    public final Function0 $onScreenShare;
    public final Function0 $onRecord;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final Function0 $onExtra;
    public final int $$changed;

    /**
     * Most parameters share the Function0 type, so two swapped callbacks still compile. The order
     * must mirror VideoCallView's parameter list.
     */
    public VideoCallViewContentLambda(VideoCallViewState state, ComposableLambdaImpl content, Function0 onBack,
            Function0 onMute, Function0 onEndCall, Function0 onSwitchCamera, Function0 onShare,
            Function1 onLayoutChange, Function0 onRetry, Function0 onSettings, Function0 onChat,
            Function0 onInvite, Function0 onRaiseHand, Function0 onScreenShare, Function0 onRecord,
            Function0 onDismiss, Function0 onConfirm, Function0 onExtra, int changed) {
        $state = state;
        $content = content;
        $onBack = onBack;
        $onMute = onMute;
        $onEndCall = onEndCall;
        $onSwitchCamera = onSwitchCamera;
        $onShare = onShare;
        $onLayoutChange = onLayoutChange;
        $onRetry = onRetry;
        $onSettings = onSettings;
        $onChat = onChat;
        $onInvite = onInvite;
        $onRaiseHand = onRaiseHand;
        $onScreenShare = onScreenShare;
        $onRecord = onRecord;
        $onDismiss = onDismiss;
        $onConfirm = onConfirm;
        $onExtra = onExtra;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the stored mask feeds updateChangedFlags, after its lowest bit is set; the value
        // Compose passes in is cast and otherwise ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // Arguments follow the constructor order exactly, with the composer and mask added at the
        // end.
        VideoCallViewKt.VideoCallView($state, $content, $onBack, $onMute, $onEndCall, $onSwitchCamera, $onShare,
                $onLayoutChange, $onRetry, $onSettings, $onChat, $onInvite, $onRaiseHand, $onScreenShare, $onRecord,
                $onDismiss, $onConfirm, $onExtra, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
