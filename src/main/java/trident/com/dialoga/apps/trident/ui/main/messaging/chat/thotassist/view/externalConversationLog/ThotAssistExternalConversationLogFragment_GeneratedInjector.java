package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent. The Hilt fragment base casts its component to this type and
 * calls the method at most once per fragment instance.
 */
@OriginatingElement(
    topLevelClass = ThotAssistExternalConversationLogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistExternalConversationLogFragment_GeneratedInjector {
  void injectThotAssistExternalConversationLogFragment(
      ThotAssistExternalConversationLogFragment thotAssistExternalConversationLogFragment);
}
