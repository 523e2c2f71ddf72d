/*
 * Function0 that the dialog fragment uses for two deferred values, picked by variant: 0 reads the
 * call id from the fragment's arguments, and any other value builds the view model factory through
 * createViewModelFactory.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class SendCallResumeEmailLambda implements Function0 {
    public final int variant;
    public final SendCallResumeEmailDialogFragment fragment;

    public SendCallResumeEmailLambda(SendCallResumeEmailDialogFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SendCallResumeEmailDialogFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                SendCallResumeEmailDialogFragment.Companion companion = SendCallResumeEmailDialogFragment.Companion;
                BaseBundle arguments = fragment.getArguments();
                // A missing arguments bundle and a missing "callUid" key both end as "", so this
                // branch never returns null.
                String string = arguments != null ? arguments.getString("callUid") : null;
                return string == null ? "" : string;
            default:
                return SendCallResumeEmailDialogFragment.createViewModelFactory(fragment);
        }
    }
}
