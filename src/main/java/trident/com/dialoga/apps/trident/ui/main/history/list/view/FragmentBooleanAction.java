/*
 * Wraps a TotalHistoryListFragment static call as a Kotlin one-argument function, with the target
 * chosen by caseIndex.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import kotlin.jvm.functions.Function1;

// Like an FragmentClickAction but accepting a boolean parameter
public final class FragmentBooleanAction implements Function1 {

    public final TotalHistoryListFragment fragment;
    public final int caseIndex;

    public FragmentBooleanAction(TotalHistoryListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {

        // 0 updates the status tint and every other value updates loading visibility; a
        // non-Boolean argument fails the cast with ClassCastException.
        switch (caseIndex) {
            case 0:
                return TotalHistoryListFragment.updateStatusTint(fragment, (Boolean) o);
            default:
                return TotalHistoryListFragment.updateLoadingVisibility(fragment, (Boolean) o);
        }
    }
}
