/*
 * Runnable for short deferred fragment tasks, selected by kind. The target is untyped: kinds 0 to
 * 4 cast it to MainWidgetMessagingFragment, and any other kind casts it to the view binding and
 * scrolls the message list to the top. Kinds 1 to 3 show a toast from a string resource, and kind
 * 4 opens the barcode capture dialog as a child fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import androidx.fragment.app.Fragment;

import io.dialoga.barcodereader.BarcodeCaptureDialog;

import trident.com.dialoga.apps.trident.R;
import trident.com.dialoga.apps.trident.databinding.FragmentMainWidgetMessagingBinding;
import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

public final class MainWidgetMessagingTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Its real type must match the kind: a fragment with a kind of 5 or more, or a binding with
     * kind 0 to 4, fails with ClassCastException in run().
     */
    public final Object target;

    public MainWidgetMessagingTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        int i = this.kind;
        if (i == 0) {
            MainWidgetMessagingFragment.runDeferredAction((MainWidgetMessagingFragment) target);
        } else if (i == 1) {
            MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
            // getContext from the Hilt base returns null for a detached fragment unless its
            // get-context flag is set, and that value is what reaches the toast helper.
            ToastUtilsKt.showToastFromResource(((MainWidgetMessagingFragment) target).getContext(), R.string.widget_permission_denied, 0);
        } else if (i == 2) {
            MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
            ToastUtilsKt.showToastFromResource(((MainWidgetMessagingFragment) target).getContext(), R.string.widget_request_failed, 0);
        } else if (i == 3) {
            MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
            ToastUtilsKt.showToastFromResource(((MainWidgetMessagingFragment) target).getContext(), R.string.widget_error, 0);
        } else if (i != 4) {
            MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
            ((FragmentMainWidgetMessagingBinding) target).recyclerMessages.scrollToPosition(0);
        } else {
            Fragment fragment = (MainWidgetMessagingFragment) target;
            MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
            try {
                // Showing through the child fragment manager ties the dialog's lifecycle to this
                // fragment; the empty string is its tag.
                new BarcodeCaptureDialog().show(fragment.getChildFragmentManager(), "");
            } catch (IllegalStateException ignored) {
                // The scanner is simply not shown when the fragment manager rejects the transaction.
            }
        }
    }
}
