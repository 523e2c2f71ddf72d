/*
 * Runnable that runs one of ten static MainMessagingFragment scroll helpers with a stored
 * position, chosen by kind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

public final class MainMessagingTask implements Runnable {
    // Selects which task body runs
    public final int kind;
    public final MainMessagingFragment fragment;
    public final int position;

    /**
     * Argument order is position, fragment, kind.
     */
    public MainMessagingTask(int i, MainMessagingFragment mainMessagingFragment, int i2) {
        this.kind = i2;
        this.position = i;
        this.fragment = mainMessagingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainMessagingFragment mainMessagingFragment = this.fragment;
        int i = this.position;
        switch (this.kind) {
            case 0:
                MainMessagingFragment.scrollToPositionPosted$lambda$3(i, mainMessagingFragment);
                return;
            case 1:
                MainMessagingFragment.scrollToPositionDelayed$lambda$6(i, mainMessagingFragment);
                return;
            case 2:
                MainMessagingFragment.smoothScrollClamped(i, mainMessagingFragment);
                return;
            case 3:
                MainMessagingFragment.scrollToPositionClamped(i, mainMessagingFragment);
                return;
            case 4:
                MainMessagingFragment.smoothScrollToPositionInList(i, mainMessagingFragment);
                return;
            case 5:
                MainMessagingFragment.smoothScrollToPositionPosted$lambda$5(i, mainMessagingFragment);
                return;
            case 6:
                MainMessagingFragment.scrollToPositionSync$lambda$2(i, mainMessagingFragment);
                return;
            case 7:
                MainMessagingFragment.scrollToPositionNow$lambda$8(i, mainMessagingFragment);
                return;
            case 8:
                MainMessagingFragment.scrollToPositionImmediateAlt$lambda$10(i, mainMessagingFragment);
                return;
            // Kind 9, or any value outside 0 to 8, runs the scrollToPositionImmediate helper.
            default:
                MainMessagingFragment.scrollToPositionImmediate$lambda$4(i, mainMessagingFragment);
                return;
        }
    }

    /**
     * Same fields as the other constructor, but the argument order is fragment, position, kind.
     * For example, new MainMessagingTask(5, f, 2) and new MainMessagingTask(f, 5, 2) both run
     * smoothScrollClamped(5, f). However, new MainMessagingTask(2, f, 5) compiles too and runs
     * kind 5 with position 2, because both ints can be swapped silently.
     */
    public MainMessagingTask(MainMessagingFragment mainMessagingFragment, int i, int i2) {
        this.kind = i2;
        this.fragment = mainMessagingFragment;
        this.position = i;
    }
}
