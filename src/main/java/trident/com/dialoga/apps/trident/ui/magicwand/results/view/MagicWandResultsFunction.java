/*
 * Serves as several no-argument functions in one class, chosen by kind. Kind 0 reads the
 * fragment's message id, 1 builds its view-model provider, 2 finishes its activity, and any other
 * value runs a wrapped Function0.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import android.app.Activity;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagicWandResultsFunction implements Function0 {
    public final int kind;
    public final Object target;

    public MagicWandResultsFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                MagicWandResultsFragment.Companion companion = MagicWandResultsFragment.Companion;
                BaseBundle arguments = ((MagicWandResultsFragment) target).getArguments();
                String messageId;
                // Missing arguments and a missing MESSAGE_ID key both fall back to an empty
                // string, so null is never returned.
                if (arguments == null || (messageId = arguments.getString("MESSAGE_ID")) == null) {
                    messageId = "";
                }
                return messageId;
            }
            case 1:
                return MagicWandResultsFragment.createViewModelProvider((MagicWandResultsFragment) target);
            case 2: {
                Activity activity = ((MagicWandResultsFragment) target).getActivity();
                // A detached fragment has no activity, so nothing is finished; Unit is returned
                // either way.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // target must be a Function0 here, otherwise the cast throws ClassCastException; its
            // result is discarded.
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
