/*
 * Entry point installed in the activity component. The generated base activity casts its component
 * to this type in injectOnce and calls its single method to fill the activity's injected fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistExternalConversationLogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistExternalConversationLogActivity_GeneratedInjector {
  void injectThotAssistExternalConversationLogActivity(ThotAssistExternalConversationLogActivity thotAssistExternalConversationLogActivity);
}
