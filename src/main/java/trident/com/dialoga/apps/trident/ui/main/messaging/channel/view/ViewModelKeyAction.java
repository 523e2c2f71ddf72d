/*
 * Forwards a callback argument to one of two static ChannelViewModel methods, together with the
 * stored view model and string. Variant 0 calls onMessageUpdated; any other variant calls
 * updateFileProgress with the argument cast to ProgressStatus.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus;

public final class ViewModelKeyAction implements Function1 {
    public final int variant;
    public final ChannelViewModel model;
    public final String text;

    public ViewModelKeyAction(ChannelViewModel channelViewModel, String str, int i) {
        this.variant = i;
        this.model = channelViewModel;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                ((Integer) obj).getClass();
                // The line above only checks that the argument is a non-null Integer; the number
                // itself is not passed on.
                return ChannelViewModel.onMessageUpdated(this.model, this.text);
            default:
                // A cast lets null through, so updateFileProgress can receive a null status.
                ProgressStatus progressStatus = (ProgressStatus) obj;
                return ChannelViewModel.updateFileProgress(this.model, this.text, progressStatus);
        }
    }
}
