/*
 * Callback with no arguments that, when invoked, clears either the error or the success state of
 * the view model it was built with, chosen by actionId, and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StormContactDetailViewModelAction implements Function0 {
    /**
     * Fixed at construction, so one view model can back several distinct callbacks; negative ids
     * also land in the default branch.
     */
    public final int actionId;
    public final StormContactDetailViewModel viewModel;

    public StormContactDetailViewModelAction(StormContactDetailViewModel stormContactDetailViewModel, int i) {
        this.actionId = i;
        this.viewModel = stormContactDetailViewModel;
    }

    // Ids 0 and 1 clear the error state, every other id clears the success state.
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.clearErrorState();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.clearErrorState();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.clearSuccessState();
                return Unit.INSTANCE;
            default:
                this.viewModel.clearSuccessState();
                return Unit.INSTANCE;
        }
    }
}
