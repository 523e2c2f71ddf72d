/*
 * Kotlin one-argument function that sends observed values to the fragment; the action index chosen
 * at construction picks the callback, and each branch casts the value to the type that callback
 * needs.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.utils.Event;

public final class IncomingWidgetCallEventHandler implements Function1 {
    public final int action;
    public final IncomingWidgetCallFragment fragment;

    public IncomingWidgetCallEventHandler(IncomingWidgetCallFragment incomingWidgetCallFragment, int i) {
        this.action = i;
        this.fragment = incomingWidgetCallFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The action index picks which observer callback of the fragment receives the value.
        switch (action) {
            case 0:
                // A value of any other type makes the cast throw ClassCastException before the
                // callback runs.
                return IncomingWidgetCallFragment.renderState$lambda$13(this.fragment, (IncomingWidgetCallViewModelState) obj);
            case 1:
                return IncomingWidgetCallFragment.onStart$lambda$6$lambda$2(this.fragment, (Event) obj);
            // Any index other than 0 or 1 lands here, so the value must be an Event.
            default:
                return IncomingWidgetCallFragment.onStart$lambda$6$lambda$4(this.fragment, (Event) obj);
        }
    }
}
