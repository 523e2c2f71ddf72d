/*
 * Kotlin Function0 whose kind selects one of eight fragment tasks. Five of them post a
 * ThotFragmentRunnable to the UI thread and return Unit, one requests storage permission, one
 * reads the initial_content argument and one builds the message list layout manager. The posted
 * work runs on the UI thread whichever thread invokes the supplier.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThotFragmentSupplier implements Function0 {
    public final int kind;
    public final ThotMessagingFragment fragment;

    public ThotFragmentSupplier(ThotMessagingFragment thotMessagingFragment, int i) {
        this.kind = i;
        this.fragment = thotMessagingFragment;
    }

    @Override
    public final Object invoke() {
        ThotMessagingFragment thotMessagingFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ThotMessagingFragment.Companion.getClass();
                Activity activity = thotMessagingFragment.getActivity();
                // A detached fragment has no activity; in that case nothing is posted and the
                // supplier still returns Unit.
                if (activity != null) {
                    // Supplier kinds map to different runnable kinds: 0 posts 3 (clear input), 2
                    // posts 1 (show keyboard), 3 posts 5 (start action mode), 4 posts 2 (hide
                    // selected file view) and 5 posts 0 (finish action mode).
                    activity.runOnUiThread(new ThotFragmentRunnable(thotMessagingFragment, 3));
                }
                return Unit.INSTANCE;
            case 1:
                return ThotMessagingFragment.requestStoragePermission(thotMessagingFragment);
            case 2:
                ThotMessagingFragment.Companion.getClass();
                Activity activity2 = thotMessagingFragment.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new ThotFragmentRunnable(thotMessagingFragment, 1));
                }
                return Unit.INSTANCE;
            case 3:
                ThotMessagingFragment.Companion.getClass();
                Activity activity3 = thotMessagingFragment.getActivity();
                if (activity3 != null) {
                    activity3.runOnUiThread(new ThotFragmentRunnable(thotMessagingFragment, 5));
                }
                return Unit.INSTANCE;
            case 4:
                ThotMessagingFragment.Companion.getClass();
                Activity activity4 = thotMessagingFragment.getActivity();
                if (activity4 != null) {
                    activity4.runOnUiThread(new ThotFragmentRunnable(thotMessagingFragment, 2));
                }
                return Unit.INSTANCE;
            case 5:
                ThotMessagingFragment.Companion.getClass();
                Activity activity5 = thotMessagingFragment.getActivity();
                if (activity5 != null) {
                    activity5.runOnUiThread(new ThotFragmentRunnable(thotMessagingFragment, 0));
                }
                return Unit.INSTANCE;
            case 6:
                ThotMessagingFragment.Companion.getClass();
                BaseBundle arguments = thotMessagingFragment.getArguments();
                if (arguments != null) {
                    // Yields null when the argument bundle is missing or has no initial_content
                    // entry.
                    return arguments.getString("initial_content");
                }
                return null;
            default:
                ThotMessagingFragment.Companion.getClass();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(thotMessagingFragment.getActivity());
                // Stacking from the end keeps the list anchored to its last item, so a short
                // message list sits at the bottom of the view.
                linearLayoutManager.setStackFromEnd(true);
                return linearLayoutManager;
        }
    }
}
