/*
 * Replays one of two overlay composables with a stored action. Kind 0 draws the on-hold overlay.
 * Any other kind draws the authentication-required content from the share screen. Both receive the
 * action and flags derived from the stored changed value.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareAuthenticationRequiredScreenKt;

public final class OverlayComposable implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;

    /**
     * Arguments are stored out of order: the first int becomes changed and the second becomes
     * kind.
     */
    public OverlayComposable(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // OR-ing with 1 sets the lowest bit before updateChangedFlags runs. For example, a
                // stored changed of 4 becomes 5, while 5 stays 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OnHoldOverlayKt.OnHoldOverlay(this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExternalShareAuthenticationRequiredScreenKt.AuthenticationRequiredContent(this.action, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
