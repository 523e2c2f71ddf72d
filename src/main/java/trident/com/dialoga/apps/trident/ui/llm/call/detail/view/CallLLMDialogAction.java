/*
 * Wraps a CallLLMDialogFragment and an integer selector so that one Function0 object can act as
 * any of four fragment callbacks. invoke reads actionId on every call and switches on it.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import android.app.Activity;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One callback class for several fragment actions, chosen by actionId
public final class CallLLMDialogAction implements Function0 {
    public final int actionId;
    public final CallLLMDialogFragment fragment;

    public CallLLMDialogAction(CallLLMDialogFragment callLLMDialogFragment, int i) {
        this.actionId = i;
        this.fragment = callLLMDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        CallLLMDialogFragment callLLMDialogFragment = this.fragment;
        switch (i) {
            // Id 0 finishes the hosting activity, and does nothing when the fragment has no
            // activity.
            case 0:
                Activity activity = callLLMDialogFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            // Id 1 returns the CALL_UID argument as a String. It falls back to an empty string
            // when there are no arguments or no such key.
            case 1:
                BaseBundle arguments = callLLMDialogFragment.getArguments();
                if (arguments != null) {
                    String callUid = arguments.getString("CALL_UID");
                    if (callUid != null) {
                        return callUid;
                    }
                }
                return "";
            // Id 2 builds the view-model factory through the fragment's static helper.
            case 2:
                return CallLLMDialogFragment.createViewModelFactory(callLLMDialogFragment);
            // Every other id, negatives included, runs the view model's dismiss callback only if
            // one is set.
            default:
                Function0 dismissCallback = CallLLMDialogFragment.getViewModel(callLLMDialogFragment).getDismissCallback();
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
