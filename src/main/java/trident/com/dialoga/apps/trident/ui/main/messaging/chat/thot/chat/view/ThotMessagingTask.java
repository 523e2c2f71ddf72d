/*
 * Runnable that carries a message list and a fragment and, when run, hands both to one of five
 * static scroll helpers on ThotMessagingFragment chosen by mode. All fields are final, so the
 * helper and its arguments are fixed once the task is built.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import java.util.List;

public final class ThotMessagingTask implements Runnable {
    public final int mode;

    public final ThotMessagingFragment fragment;
    public final List messages;

    /**
     * The mode selects the helper in run: 0, 1, 2 and 3 each map to their own helper, and every
     * other value goes to the default branch.
     */
    public ThotMessagingTask(List list, ThotMessagingFragment thotMessagingFragment, int i) {
        this.mode = i;
        this.messages = list;
        this.fragment = thotMessagingFragment;
    }

    /**
     * Shortcut constructor that fixes mode at 3, so run always calls scrollAdapterToEnd.
     */
    public ThotMessagingTask(List messages, ThotMessagingFragment fragment) {
        this.mode = 3;
        this.fragment = fragment;
        this.messages = messages;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ThotMessagingFragment fragment = this.fragment;
                ThotMessagingFragment.scrollListToEndDeferred(messages, fragment);
                return;
            }
            case 1: {
                ThotMessagingFragment fragment = this.fragment;
                ThotMessagingFragment.scrollChatToEnd(messages, fragment);
                return;
            }
            case 2: {
                ThotMessagingFragment fragment = this.fragment;
                ThotMessagingFragment.scrollMessagesToEnd(messages, fragment);
                return;
            }
            case 3: {
                ThotMessagingFragment fragment = this.fragment;
                ThotMessagingFragment.scrollAdapterToEnd(messages, fragment);
                return;
            }
            // Any mode outside 0 to 3, for example 4 or -1, lands here and calls
            // scrollActionsToEnd.
            default: {
                ThotMessagingFragment fragment = this.fragment;
                ThotMessagingFragment.scrollActionsToEnd(messages, fragment);
                return;
            }
        }
    }
}
