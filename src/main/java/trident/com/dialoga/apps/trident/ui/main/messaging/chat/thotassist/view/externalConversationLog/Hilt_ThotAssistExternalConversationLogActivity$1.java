/*
 * Listener that the base activity's constructor registers so that member injection starts once the
 * activity's context becomes available.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import android.content.Context;


/**
 * Runs the activity's one-time injection once a context is available.
 */
class Hilt_ThotAssistExternalConversationLogActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    Hilt_ThotAssistExternalConversationLogActivity$1(Hilt_ThotAssistExternalConversationLogActivity host) {
        hostActivity=host;
    }
    final Hilt_ThotAssistExternalConversationLogActivity hostActivity;
    @java.lang.Override
    public final void onContextAvailable(Context activity) {
        // Delegates to injectOnce, whose flag makes a repeated callback do nothing.
        this.hostActivity.injectOnce();
    }
}
