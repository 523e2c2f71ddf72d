/*
 * Listener that the base activity's constructor registers so that member injection runs once the
 * activity's context becomes available.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import android.content.Context;


/**
 * Runs the activity's one-time injection once a context is available.
 */
class Hilt_ThotAssistExternalConversationActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    Hilt_ThotAssistExternalConversationActivity$1(Hilt_ThotAssistExternalConversationActivity host) {
        hostActivity=host;
    }
    final Hilt_ThotAssistExternalConversationActivity hostActivity;
    @java.lang.Override
    public final void onContextAvailable(Context activity) {
        // Calls injectOnce, whose flag turns any repeated callback into a no-op.
        this.hostActivity.injectOnce();
    }
}
