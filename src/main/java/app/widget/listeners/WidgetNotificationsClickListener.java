/*
 * Handles clicks on a widget notification row by passing both the view holder and the ZenleLin
 * record it shows to a static holder method. Kind 0 calls showWidgetData, and any other kind calls
 * showWidgetDetail.
 */
package app.widget.listeners;

import android.view.View;

import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLin;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.viewholder.WidgetNotificationsViewHolder;

public final class WidgetNotificationsClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetNotificationsViewHolder holder;
    /**
     * Fixed at construction, so clicks act on this record even if the holder is later bound to
     * another, unless a new listener is set.
     */
    public final ZenleLin record;

    public WidgetNotificationsClickListener(WidgetNotificationsViewHolder holder, ZenleLin record, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WidgetNotificationsViewHolder.showWidgetData(holder, record);
                return;
            // Every kind besides 0, including unexpected values, opens the detail view.
            default:
                WidgetNotificationsViewHolder.showWidgetDetail(holder, record);
                return;
        }
    }
}
