/*
 * Binds one tag and one view model to a no-argument callback that, when run, calls one of three
 * static tag operations on the view model, chosen by kind.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.domain.models.AlternativeCallMediaTag;

public final class MediaTagActionInvoker implements Function0 {
    public final int kind;
    public final AlternativeCallMediaTag tag;
    public final CallSummaryViewModel viewModel;

    public MediaTagActionInvoker(AlternativeCallMediaTag alternativeCallMediaTag, CallSummaryViewModel callSummaryViewModel, int kind) {
        this.kind = kind;
        this.tag = alternativeCallMediaTag;
        this.viewModel = callSummaryViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 selects forceTag and 1 negateTag; every other value, including 2 or -1, falls to
        // predefineTag, and the chosen call's result is returned as is.
        switch (this.kind) {
            case 0:
                return CallSummaryViewModel.forceTag(this.tag, this.viewModel);
            case 1:
                return CallSummaryViewModel.negateTag(this.tag, this.viewModel);
            default:
                return CallSummaryViewModel.predefineTag(this.tag, this.viewModel);
        }
    }
}
