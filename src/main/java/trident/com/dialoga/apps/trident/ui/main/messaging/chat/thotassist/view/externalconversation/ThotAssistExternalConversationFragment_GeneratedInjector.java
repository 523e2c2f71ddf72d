/*
 * Entry point installed in the fragment component. Both onAttach overloads cast the component to
 * this type and call its single method to fill the fragment's injected fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistExternalConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistExternalConversationFragment_GeneratedInjector {
  void injectThotAssistExternalConversationFragment(ThotAssistExternalConversationFragment thotAssistExternalConversationFragment);
}
