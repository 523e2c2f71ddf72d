/*
 * Routes clicks on a broadcast list row to static handlers on BroadcastListViewHolder. It passes
 * along the holder and the list item captured at construction. One class serves two click targets,
 * told apart by an index fixed per instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

import android.view.View;

import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList;

public final class BroadcastListItemClickListener implements View.OnClickListener {
    public final BroadcastListViewHolder holder;
    public final BroadcastList broadcastList;
    public final int index;

    public BroadcastListItemClickListener(final BroadcastListViewHolder holder,
                                          final BroadcastList broadcastList,
                                          final int index) {
        this.index = index;
        this.holder = holder;
        this.broadcastList = broadcastList;
    }

    // The index selects which holder action this listener triggers.
    @Override
    public void onClick(View v) {
        // Index 0 calls onItemSelected. Every other value, negative ones included, falls to
        // onOptionAvailableClicked, so a new action needs its own case placed before default.
        switch (this.index) {
            case 0: {
                BroadcastListViewHolder.onItemSelected(holder, broadcastList);
                break;
            }
            default: {
                BroadcastListViewHolder.onOptionAvailableClicked(holder, broadcastList);
            }
        }
    }
}
