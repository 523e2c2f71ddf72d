/*
 * Turns an owner object and a kind into a no-argument callback for the incoming screen-sharing
 * call UI. Kinds 0 and 1 accept or decline the call through the fragment's view model, 2 forwards
 * to the fragment's listener, and any other kind finishes the activity. The owner must be the
 * fragment for kinds 0 to 2 and the activity otherwise, or the cast throws.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncomingScreenSharingVideoAction implements Function0 {
    public final int kind;
    public final Object owner;

    public IncomingScreenSharingVideoAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                IncomingScreenSharingVideoFragment.viewModelOf((IncomingScreenSharingVideoFragment) owner).acceptCall();
                return Unit.INSTANCE;
            }
            case 1: {
                IncomingScreenSharingVideoFragment.viewModelOf((IncomingScreenSharingVideoFragment) owner).declineCall();
                return Unit.INSTANCE;
            }
            case 2: {
                Function0<Unit> listener = ((IncomingScreenSharingVideoFragment) owner).getListener();
                // The listener is optional; with none set, this kind does nothing.
                if (listener != null) {
                    listener.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                int companion = IncomingScreenSharingVideoActivity.companion;
                ((IncomingScreenSharingVideoActivity) owner).finish();
                return Unit.INSTANCE;
            }
        }
    }
}
