/*
 * Bridges the context-available callback to Hilt injection: the activity registers this listener
 * in its constructor, and each callback calls injectIfNecessary, whose flag keeps injection to one
 * run.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class InjectionContextListener implements OnContextAvailableListener {
    final Hilt_ThotAssistCallActivity hiltActivity;

    InjectionContextListener(Hilt_ThotAssistCallActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        hiltActivity.injectIfNecessary();
    }
}
