/*
 * Binds a subscriber to one rollouts state so that running this notifier, on whatever thread an
 * executor picks, delivers that state to the subscriber.
 */
package rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    public final int mode;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state, int mode) {
        this.mode = mode;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        // Both branches pass the stored state to onRolloutsStateChanged exactly once, so the mode
        // only selects the branch.
        switch (this.mode) {
            case 0:

                RolloutsState state = this.state;
                this.subscriber.onRolloutsStateChanged(state);
                return;
            default:
                this.subscriber.onRolloutsStateChanged(this.state);
                return;
        }

    }
}
