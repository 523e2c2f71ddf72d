/*
 * Function0 bound to an ExternalShareFragment. Variant 0 returns the fragment's list view model
 * through provideListViewModel, and any other variant finishes the host activity and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    // 0 provides the list view model, any other value finishes the activity.
    public final int variant;
    public final ExternalShareFragment fragment;

    public FragmentAction(ExternalShareFragment externalShareFragment, int variant) {
        this.variant = variant;
        this.fragment = externalShareFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return ExternalShareFragment.provideListViewModel(this.fragment);
            default:
                // getActivity is null while the fragment is not attached; in that case finish is
                // skipped and the call simply returns Unit.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return unit;
        }
    }
}
