/*
 * Adapts a Kotlin one-argument callback to six static update handlers on CallLogDetailFragment,
 * chosen by the action index, and returns whatever the chosen handler returns.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.domain.models.CallLog;

public final class CallLogDetailCallback implements Function1 {
    public final int action;
    public final CallLogDetailFragment fragment;

    public CallLogDetailCallback(CallLogDetailFragment callLogDetailFragment, int i) {
        this.action = i;
        this.fragment = callLogDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast in each branch must match what the caller passes in: action 0 expects a String,
        // action 1 a CallLog, and the rest a Boolean. A mismatch throws ClassCastException.
        switch (this.action) {
            case 0:
                return CallLogDetailFragment.onTextChanged(this.fragment, (String) obj);
            case 1:
                return CallLogDetailFragment.onCallLogChanged(this.fragment, (CallLog) obj);
            case 2:
                return CallLogDetailFragment.onFirstFlagChanged(this.fragment, (Boolean) obj);
            case 3:
                return CallLogDetailFragment.onSecondFlagChanged(this.fragment, (Boolean) obj);
            case 4:
                return CallLogDetailFragment.onThirdFlagChanged(this.fragment, (Boolean) obj);
            // Any index above 4, and any negative index, is treated as the fourth flag.
            default:
                return CallLogDetailFragment.onFourthFlagChanged(this.fragment, (Boolean) obj);
        }
    }
}
