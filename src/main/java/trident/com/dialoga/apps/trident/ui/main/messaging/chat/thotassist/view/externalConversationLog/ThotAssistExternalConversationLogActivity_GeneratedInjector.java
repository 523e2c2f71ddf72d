package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This entry point declares no methods, so casting the activity component to it injects nothing.
 * injectOnce only performs the cast.
 */
@OriginatingElement(
    topLevelClass = ThotAssistExternalConversationLogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistExternalConversationLogActivity_GeneratedInjector {
}
