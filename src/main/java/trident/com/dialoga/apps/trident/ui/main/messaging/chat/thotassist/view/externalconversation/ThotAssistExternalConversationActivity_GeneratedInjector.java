/*
 * Entry point installed in the activity component. injectOnce in the generated base activity casts
 * its component to this type and calls its one method to fill the activity's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistExternalConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistExternalConversationActivity_GeneratedInjector {
  void injectThotAssistExternalConversationActivity(ThotAssistExternalConversationActivity thotAssistExternalConversationActivity);
}
