/*
 * Composable content that Compose invokes with a Composer to show one of four share-flow warning
 * dialogs, each given the same dismiss callback. Variant 0 shows the can't-send-in-current-status
 * dialog, 1 the empty-destinations dialog and 2 the expired-scheduled-date dialog. Any other value
 * shows the no-files-to-send dialog. Every branch returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogDispatchAction implements Function2 {
    // Selects which dialog is composed.
    public final int variant;
    /**
     * Passed unchanged to whichever dialog is composed.
     */
    public final Function0 onDismiss;

    public DialogDispatchAction(int changed, int variant, Function0 onDismiss) {
        this.variant = variant;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is read; the second argument is ignored.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Each branch computes its changed flags from the same fixed value and passes them
                // as the dialog's final argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareCantSendInCurrentStatusDialogKt.CantSendInCurrentStatusDialog(this.onDismiss, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareEmptyDestinationsDialogKt.ExternalShareEmptyDestinationsDialog(this.onDismiss, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareExpiredScheduledDateDialogKt.ExternalShareExpiredScheduledDateDialog(this.onDismiss, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExternalShareNoFilesToSendDialogKt.NoFilesToSendDialog(this.onDismiss, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
