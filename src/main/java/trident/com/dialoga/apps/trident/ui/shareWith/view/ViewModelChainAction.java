/*
 * Function0 that runs a view model call and then a follow-up action. Variant 0 cancels the
 * schedule text, and any other variant clears the selection; next is then invoked and Unit
 * returned.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelChainAction implements Function0 {
    // Selects which view model call runs before the follow-up action.
    public final int variant;
    public final ExternalShareListViewModel viewModel;
    public final Function0 next;

    public ViewModelChainAction(ExternalShareListViewModel externalShareListViewModel, Function0 function0, int variant) {
        this.variant = variant;
        this.viewModel = externalShareListViewModel;
        this.next = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The view model call comes first, so next sees the updated state; if that call
                // throws, next does not run.
                this.viewModel.cancelScheduleText();
                this.next.invoke();
                return unit;
            default:
                this.viewModel.clearSelection();
                this.next.invoke();
                return unit;
        }
    }
}
