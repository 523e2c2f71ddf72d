/*
 * Posts one of four list-taking fragment helpers as a Runnable, each receiving the stored list and
 * fragment. Variant 0 shows new messages, 1 updates messages, 2 adds messages, and 3 or any other
 * value shows the files-not-sent toast.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import java.util.List;

public final class FragmentListRunnable implements Runnable {
    public final int variant;
    public final List list;
    public final MainChannelMessagingFragment fragment;

    /**
     * Shortcut constructor that takes the list first and fixes variant 3, so run always reaches
     * the default branch and showFilesNotSentToast.
     */
    public FragmentListRunnable(List list, MainChannelMessagingFragment mainChannelMessagingFragment) {
        this.variant = 3;
        this.list = list;
        this.fragment = mainChannelMessagingFragment;
    }

    /**
     * General constructor, with the fragment first and the variant last. new
     * FragmentListRunnable(f, items, 1) makes run call updateMessages(items, f).
     */
    public FragmentListRunnable(MainChannelMessagingFragment mainChannelMessagingFragment, List list, int i) {
        this.variant = i;
        this.fragment = mainChannelMessagingFragment;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (variant) {
            case 0: {
                MainChannelMessagingFragment fragment = this.fragment;
                MainChannelMessagingFragment.showNewMessages(list, fragment);
                return;
            }
            case 1: {
                MainChannelMessagingFragment fragment = this.fragment;
                MainChannelMessagingFragment.updateMessages(list, fragment);
                return;
            }
            case 2: {
                MainChannelMessagingFragment fragment = this.fragment;
                MainChannelMessagingFragment.addMessages(list, fragment);
                return;
            }
            default: {
                MainChannelMessagingFragment fragment = this.fragment;
                MainChannelMessagingFragment.showFilesNotSentToast(list, fragment);
                return;
            }
        }
    }
}
