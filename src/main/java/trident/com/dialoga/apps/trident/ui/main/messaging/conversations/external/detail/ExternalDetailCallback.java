/*
 * Single Function1 callback for ExternalDetailFragment: kind 0 passes a List to updateAdapter,
 * every other kind passes a String to showAttendedBy, and the callee's result becomes the
 * callback's result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ExternalDetailCallback implements Function1 {
    public final int kind;
    public final ExternalDetailFragment fragment;

    public ExternalDetailCallback(ExternalDetailFragment externalDetailFragment, int i) {
        this.kind = i;
        this.fragment = externalDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument, such as a String for kind 0, fails here with ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0:
                return ExternalDetailFragment.updateAdapter(this.fragment, (List) obj);
            default:
                return ExternalDetailFragment.showAttendedBy(this.fragment, (String) obj);
        }
    }
}
