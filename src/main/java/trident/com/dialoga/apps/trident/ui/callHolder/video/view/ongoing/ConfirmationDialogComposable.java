/*
 * Adapts two confirmation dialogs to the Function2 shape that Compose calls with a composer and a
 * changed value. An instance holds two actions and a kind. invoke passes both actions to the
 * hang-up video call dialog when kind is 0, and to the stop-screen-sharing dialog for any other
 * kind.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationDialogComposable implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Only the fourth argument is stored, as kind, and it alone picks which dialog invoke draws.
     */
    public ConfirmationDialogComposable(Function0 firstAction, Function0 secondAction, int i, int i2) {
        this.kind = i2;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass the fixed constant 49 to updateChangedFlags, not the incoming
                // changed argument. So every invoke hands the dialog the same flags, whatever the
                // caller passed.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                HangUpVideoCallConfirmationDialogKt.HangUpVideoCallConfirmationDialog(this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(49);
                StopScreenSharingConfirmationDialogKt.StopScreenSharingConfirmationDialog(this.firstAction, this.secondAction, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
