/*
 * Takes a (Composer, Integer) pair and calls either RemoteVideoViewContent (classId 0) or
 * TridentDialog (classId 1) again with captured arguments. The two int fields mean different
 * things per branch. In case 0 they are ordinary arguments and the mask is the constant 49. In
 * case 1, changedFlags feeds the mask and defaultFlags follows it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.common.TridentDialogKt;

public final /* synthetic */ class VideoViewOrDialogLambda implements Function2 {
    /**
     * In case 0 this is passed as a plain argument before the Composer. In case 1 it is ORed with
     * 1 and run through updateChangedFlags.
     */
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int classId;
    public final /* synthetic */ ComposableLambdaImpl content;
    /**
     * Case 0 passes it as the argument after changedFlags. Case 1 passes it last, after the
     * computed mask.
     */
    public final /* synthetic */ int defaultFlags;
    /**
     * A Function0 in case 0 and a Modifier in case 1. Invoke casts it to match.
     */
    public final /* synthetic */ Object modifierOrAction;
    public final /* synthetic */ Object subject;
    /**
     * A Function0 in case 0 and a List in case 1.
     */
    public final /* synthetic */ Object extra;
    public final /* synthetic */ Function0 onAction;

    public /* synthetic */ VideoViewOrDialogLambda(RemoteVideoViewState remoteVideoViewState, ComposableLambdaImpl composableLambdaImpl, Function0 function0, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.classId = 0;
        this.subject = remoteVideoViewState;
        this.content = composableLambdaImpl;
        this.onAction = function0;
        // The second and third callbacks go into the untyped slots, and invoke casts them back to
        // Function0.
        this.modifierOrAction = function02;
        this.extra = function03;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public /* synthetic */ VideoViewOrDialogLambda(String str, Modifier modifier, List list, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.classId = 1;
        this.subject = str;
        this.modifierOrAction = modifier;
        this.extra = list;
        this.onAction = function0;
        this.content = composableLambdaImpl;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(49);
                RemoteVideoViewKt.RemoteVideoViewContent((RemoteVideoViewState) this.subject, this.content, this.onAction, (Function0) this.modifierOrAction, (Function0) this.extra, this.changedFlags, this.defaultFlags, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // With changedFlags 4, the mask is updateChangedFlags(4 | 1) =
                // updateChangedFlags(5). Case 0 instead always uses updateChangedFlags(49).
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TridentDialogKt.TridentDialog((String) this.subject, (Modifier) this.modifierOrAction, (List) this.extra, this.onAction, this.content, composer2, a2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
