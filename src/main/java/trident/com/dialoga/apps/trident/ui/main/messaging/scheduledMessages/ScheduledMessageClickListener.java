/*
 * Routes a click on a scheduled-message row to one of two static handlers on
 * ScheduledMessageViewHolder, passing the holder and message fixed at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import android.view.View;

import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage;

public final class ScheduledMessageClickListener implements View.OnClickListener {
    public final ScheduledMessageViewHolder holder;
    public final ScheduledMessage message;
    public final int action;

    public ScheduledMessageClickListener(ScheduledMessageViewHolder holder, ScheduledMessage message, int action) {
        this.action = action;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 starts editing the message; every other value, negatives included, counts as
        // selecting it.
        switch (this.action) {
            case 0:
                ScheduledMessageViewHolder.onEditMessageClick(holder, message);
                break;
            default:
                ScheduledMessageViewHolder.onScheduledMessageSelected(holder, message);
                break;
        }
    }
}
