/*
 * Runnable that carries a position for one of six scroll operations on ThotMessagingFragment's
 * list, selected by kind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

public final class ThotIntRunnable implements Runnable {
    public final int kind;
    public final ThotMessagingFragment fragment;
    public final int position;

    /**
     * Watch the argument order: the second parameter is the position and the third is the kind,
     * the reverse of the field order, so swapping them still compiles.
     */
    public ThotIntRunnable(ThotMessagingFragment thotMessagingFragment, int i, int i2) {
        this.kind = i2;
        this.fragment = thotMessagingFragment;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 4 pick the named scroll helpers; any other kind falls to scrollToPositionNow.
        switch (this.kind) {
            case 0:
                ThotMessagingFragment.scrollRecyclerToSafeIndex(this.fragment, this.position);
                return;
            case 1:
                ThotMessagingFragment.scrollToPosition(this.fragment, this.position);
                return;
            case 2:
                ThotMessagingFragment.smoothScrollToPosition(this.fragment, this.position);
                return;
            case 3:
                ThotMessagingFragment.scrollToPositionAt(this.fragment, this.position);
                return;
            case 4:
                ThotMessagingFragment.scrollToPositionIndex(this.fragment, this.position);
                return;
            default:
                ThotMessagingFragment.scrollToPositionNow(this.fragment, this.position);
                return;
        }
    }
}
