/*
 * Runnable that passes a stored String to one of two static MainMessagingFragment helpers along
 * with the fragment, chosen by kind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

public final class StringUpdateTask implements Runnable {
    // Selects which task body runs
    public final int kind;
    public final MainMessagingFragment fragment;
    public final String text;

    public StringUpdateTask(MainMessagingFragment mainMessagingFragment, String str, int i) {
        this.kind = i;
        this.fragment = mainMessagingFragment;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainMessagingFragment mainMessagingFragment = this.fragment;
        String str = this.text;
        switch (this.kind) {
            case 0:
                MainMessagingFragment.setInputText$lambda$2(mainMessagingFragment, str);
                return;
            // Every kind other than 0 runs the updateLoadingState helper. The stored text is
            // passed unchanged, null included.
            default:
                MainMessagingFragment.updateLoadingState$lambda$7$lambda$6(mainMessagingFragment, str);
                return;
        }
    }
}
