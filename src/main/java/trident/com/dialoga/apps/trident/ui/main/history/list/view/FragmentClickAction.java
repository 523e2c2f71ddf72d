/*
 * Turns a view click into one of three TotalHistoryListFragment static actions, picked by the
 * caseIndex fixed at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import android.view.View;

public final class FragmentClickAction implements View.OnClickListener {

    public final TotalHistoryListFragment fragment;
    public final int caseIndex;

    public FragmentClickAction(TotalHistoryListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // 0 reloads call logs, 1 resets the filter, and any other value, negatives included, opens
        // the status popup; the clicked view itself is ignored.
        switch (caseIndex) {
            case 0:
                TotalHistoryListFragment.reloadCallLogs(fragment);
                break;
            case 1:
                TotalHistoryListFragment.onFilterReset(fragment);
                break;
            default:
                TotalHistoryListFragment.showChangeStatusPopup(fragment);
                break;
        }

    }

}
