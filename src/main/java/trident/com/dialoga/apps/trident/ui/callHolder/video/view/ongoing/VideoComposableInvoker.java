/*
 * Stores the arguments for one of three composable calls and replays them when Compose invokes it
 * with a composer. Each constructor fixes kind and fills the same three Object slots with
 * different types. Kind 0 holds a content lambda, a view state and a modifier for the floating
 * renderer. Kind 1 holds a WebRTC video track, a modifier and a callback for the local renderer.
 * Kind 2 holds a list and two callbacks for a personalisations dropdown menu. invoke casts the
 * slots back according to kind.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.webrtc.VideoTrack;

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.THOTBrainPersonalizationsDropDownMenuKt;

public final class VideoComposableInvoker implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. It decides how invoke casts the three Object
     * slots.
     */
    public final int kind;
    /**
     * The slot's type depends on kind, so code reading it outside invoke must check kind first.
     */
    public final Object source;
    public final Object stateOrCallback;
    public final Object modifierOrAction;
    public final boolean enabled;
    public final int changed;

    public VideoComposableInvoker(ComposableLambdaImpl composableLambdaImpl, LocalVideoViewState localVideoViewState, Modifier modifier, boolean enabled, int i) {
        this.kind = 0;
        this.source = composableLambdaImpl;
        this.stateOrCallback = localVideoViewState;
        this.modifierOrAction = modifier;
        this.enabled = enabled;
        this.changed = i;
    }

    public VideoComposableInvoker(VideoTrack videoTrack, boolean enabled, Modifier modifier, Function2 function2, int i) {
        this.kind = 1;
        this.source = videoTrack;
        this.enabled = enabled;
        this.modifierOrAction = modifier;
        this.stateOrCallback = function2;
        this.changed = i;
    }

    /**
     * kind 2 has no case of its own; the switch's default branch handles it.
     */
    public VideoComposableInvoker(boolean enabled, ArrayList arrayList, Function1 function1, Function0 function0, int i) {
        this.kind = 2;
        this.enabled = enabled;
        this.source = arrayList;
        this.stateOrCallback = function1;
        this.modifierOrAction = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Each branch ORs the stored changed value with 1 before updateChangedFlags. For
                // example, 6 becomes 7, and 7 is left unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FloatingVideoRendererKt.FloatingVideoRenderer((ComposableLambdaImpl) this.source, (LocalVideoViewState) this.stateOrCallback, (Modifier) this.modifierOrAction, this.enabled, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VideoTrack videoTrack = (VideoTrack) this.source;
                Modifier modifier = (Modifier) this.modifierOrAction;
                Function2 function2 = (Function2) this.stateOrCallback;
                // The order differs from the constructor: the renderer takes the track, the
                // enabled flag, the modifier and then the callback.
                LocalVideoRendererKt.LocalVideoRenderer(videoTrack, this.enabled, modifier, function2, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ArrayList arrayList = (ArrayList) this.source;
                Function1 function1 = (Function1) this.stateOrCallback;
                Function0 function0 = (Function0) this.modifierOrAction;
                // The boolean comes first here, matching the third constructor's parameter order.
                THOTBrainPersonalizationsDropDownMenuKt.THOTBrainPersonalizationsDropDownMenu(this.enabled, arrayList, function1, function0, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
