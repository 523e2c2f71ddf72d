/*
 * Compose content function that calls MemberTopBarActionsViewKt.TopActionsBar with captured state
 * and eleven action callbacks. The Composer arrives as the first argument; the second, an Integer,
 * is unboxed and ignored, so a non-Integer there throws.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MemberTopBarActionsContent implements Function2 {
    public final TopActionsState $actionsState;
    public final Function0 $onAction1;
    public final Function0 $onAction2;
    public final Function0 $onAction3;
    public final Function0 $onAction4;
    public final Function0 $onAction5;
    public final Function0 $onAction6;
    public final Function0 $onAction7;
    public final Function0 $onAction8;
    public final Function0 $onAction9;
    public final Function0 $onAction10;
    public final Function0 $onAction11;
    /**
     * Change flags captured when this object was built; invoke always ORs in bit 0 before using
     * them.
     */
    public final int $$changed;

    public MemberTopBarActionsContent(TopActionsState topActionsState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, int i) {
        this.$actionsState = topActionsState;
        this.$onAction1 = function0;
        this.$onAction2 = function02;
        this.$onAction3 = function03;
        this.$onAction4 = function04;
        this.$onAction5 = function05;
        this.$onAction6 = function06;
        this.$onAction7 = function07;
        this.$onAction8 = function08;
        this.$onAction9 = function09;
        this.$onAction10 = function010;
        this.$onAction11 = function011;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A captured value of 6 becomes 6 | 1 = 7 before updateChangedFlags adjusts it, so bit 0
        // is always set in what TopActionsBar receives.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Callbacks 10 and 11 go through locals first, but all eleven reach TopActionsBar in
        // captured order, followed by the composer and the adjusted flags. Unit is returned
        // because Function2 must return a value.
        Function0 function0 = this.$onAction10;
        Function0 function02 = this.$onAction11;
        MemberTopBarActionsViewKt.TopActionsBar(this.$actionsState, this.$onAction1, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, this.$onAction6, this.$onAction7, this.$onAction8, this.$onAction9, function0, function02, composer, i);
        return Unit.INSTANCE;
    }
}
