/*
 * Adapts a Kotlin no-argument function to three static value-supplying methods on
 * CallLogDetailFragment. The fragment can then hand out lazily evaluated values, selected by the
 * action index.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import kotlin.jvm.functions.Function0;

public final class CallLogDetailProvider implements Function0 {
    public final int action;
    public final CallLogDetailFragment fragment;

    public CallLogDetailProvider(CallLogDetailFragment callLogDetailFragment, int i) {
        this.action = i;
        this.fragment = callLogDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return CallLogDetailFragment.provideFirstValue(this.fragment);
            case 1:
                return CallLogDetailFragment.provideSecondValue(this.fragment);
            // Every index other than 0 and 1 calls provideThirdValue.
            default:
                return CallLogDetailFragment.provideThirdValue(this.fragment);
        }
    }
}
