/*
 * Context-available listener that Hilt_RoutingActivity adds in its constructor. Its only job is to
 * call injectIfNecessary, which injects RoutingActivity's fields at most once.
 */
package trident.com.dialoga.apps.trident.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RoutingActivity$1 implements OnContextAvailableListener {
    final Hilt_RoutingActivity hiltRoutingActivity;

    Hilt_RoutingActivity$1(Hilt_RoutingActivity hilt_RoutingActivity) {
        this.hiltRoutingActivity = hilt_RoutingActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        this.hiltRoutingActivity.injectIfNecessary();
    }
}
