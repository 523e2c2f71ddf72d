/*
 * Entry point installed in the fragment component. Both onAttach overloads of the generated base
 * fragment cast the component to this type and call its one method to fill the log fragment's
 * injected fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistExternalConversationLogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistExternalConversationLogFragment_GeneratedInjector {
  void injectThotAssistExternalConversationLogFragment(ThotAssistExternalConversationLogFragment thotAssistExternalConversationLogFragment);
}
