/*
 * Context-available listener that forwards to the activity's injectOnce, so field injection runs
 * once the activity's context becomes available. The once-only guard lives in injectOnce, not
 * here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MultiMediaPrevisualizationActivity$1 implements OnContextAvailableListener {
    final Hilt_MultiMediaPrevisualizationActivity activity;

    Hilt_MultiMediaPrevisualizationActivity$1(Hilt_MultiMediaPrevisualizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
