/*
 * Listener that Hilt_MainActivity registers in its constructor. When the activity's context
 * becomes available, it triggers the one-time field injection.
 */
package trident.com.dialoga.apps.trident.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    final Hilt_MainActivity hiltMainActivity;

    Hilt_MainActivity$1(Hilt_MainActivity hilt_MainActivity) {
        this.hiltMainActivity = hilt_MainActivity;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        this.hiltMainActivity.injectIfNecessary();
    }
}
