package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This entry point has no methods, so the cast in injectOnce injects no members.
 */
@OriginatingElement(
    topLevelClass = ThotAssistExternalConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistExternalConversationActivity_GeneratedInjector {
}
