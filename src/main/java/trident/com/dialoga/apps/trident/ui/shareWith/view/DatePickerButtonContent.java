/*
 * Composable content lambda that Compose invokes with a Composer to show one of two time picker
 * dialogs, passing each the stored text, dismiss callback, three content slots and color. Variant
 * 0 composes the external-share time picker dialog, and any other variant composes
 * TimePickerDialog from the storm detail view. Both paths return Unit, so the object can serve as
 * a Function2 content slot.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.storm.detail.view.DatePickerButtonKt;

public final class DatePickerButtonContent implements Function2 {
    // Selects which time picker dialog is composed.
    public final int variant;
    public final String text;
    public final Function0 onDismiss;
    public final ComposableLambdaImpl firstContent;
    public final ComposableLambdaImpl secondContent;
    /**
     * Color packed into a long, handed to the dialog unchanged.
     */
    public final long color;
    public final ComposableLambdaImpl thirdContent;

    public DatePickerButtonContent(String text, Function0 onDismiss, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, long color, ComposableLambdaImpl thirdContent, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onDismiss = onDismiss;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.color = color;
        this.thirdContent = thirdContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer in the first argument is read; the second argument is ignored.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed flags come from a fixed value rather than from caller state, and are
                // passed as the dialog's last argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(224689);
                ExternalShareDatePickerButtonKt.ExternalShareTimePickerDialog(this.text, this.onDismiss, this.firstContent, this.secondContent, this.color, this.thirdContent, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(200113);
                DatePickerButtonKt.TimePickerDialog(this.text, this.onDismiss, this.firstContent, this.secondContent, this.color, this.thirdContent, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
