package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent. The fragment base casts its component to this type and calls the
 * method once per instance.
 */
@OriginatingElement(
    topLevelClass = ThotAssistExternalConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistExternalConversationFragment_GeneratedInjector {
  void injectThotAssistExternalConversationFragment(
      ThotAssistExternalConversationFragment thotAssistExternalConversationFragment);
}
