/*
 * Runnable that passes a stored PresenceState to one of two static MainMessagingFragment helpers
 * along with the fragment, chosen by kind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import trident.com.dialoga.apps.trident.pojos.PresenceState;

public final class PresenceUpdateTask implements Runnable {
    // Selects which task body runs
    public final int kind;
    public final MainMessagingFragment fragment;
    public final PresenceState state;

    public PresenceUpdateTask(MainMessagingFragment mainMessagingFragment, PresenceState presenceState, int i) {
        this.kind = i;
        this.fragment = mainMessagingFragment;
        this.state = presenceState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainMessagingFragment mainMessagingFragment = this.fragment;
        PresenceState presenceState = this.state;
        switch (this.kind) {
            case 0:
                MainMessagingFragment.updateOnlineStatus$lambda$4(mainMessagingFragment, presenceState);
                return;
            // Every kind other than 0 runs the applyPresenceColor helper, so an unexpected kind
            // still runs that path.
            default:
                MainMessagingFragment.applyPresenceColor$lambda$8(mainMessagingFragment, presenceState);
                return;
        }
    }
}
