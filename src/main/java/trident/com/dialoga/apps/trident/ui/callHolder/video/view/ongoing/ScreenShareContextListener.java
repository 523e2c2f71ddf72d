/*
 * Bridges the activity's context-available callback to Hilt injection. When the context becomes
 * available, it calls the owner's inject, which runs the injector at most once, so repeated
 * callbacks are harmless.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class ScreenShareContextListener implements OnContextAvailableListener {
    final Hilt_ScreenShareVideoConferenceActivity owner;

    ScreenShareContextListener(Hilt_ScreenShareVideoConferenceActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The supplied context is not used; the owner resolves its component through its own
        // component manager.
        owner.inject();
    }
}
