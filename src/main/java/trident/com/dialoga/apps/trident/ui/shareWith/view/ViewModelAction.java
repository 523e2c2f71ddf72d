/*
 * Function0 that forwards a UI event to ExternalShareListViewModel. Variant 0 hides the send-files
 * dialog, and any other variant hides the past-date warning; both return Unit.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    // Selects which view model call runs.
    public final int variant;
    /**
     * The same view model instance is used for every invoke.
     */
    public final ExternalShareListViewModel viewModel;

    public ViewModelAction(ExternalShareListViewModel externalShareListViewModel, int variant) {
        this.variant = variant;
        this.viewModel = externalShareListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.viewModel.hideSendFilesDialog();
                return unit;
            default:
                this.viewModel.hidePastDateWarning();
                return unit;
        }
    }
}
