/*
 * Calls injectIfNeeded on the owning Hilt_CallActivity when its context becomes available.
 * ComponentActivity signals this at the start of its onCreate, so injection happens inside the
 * super.onCreate chain.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CallActivity$1 implements OnContextAvailableListener {
    final Hilt_CallActivity hiltActivity;

    Hilt_CallActivity$1(final Hilt_CallActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context componentActivity) {
        this.hiltActivity.injectIfNeeded();
    }
}
