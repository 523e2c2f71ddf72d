/*
 * Hilt entry-point interface for the fragment component. The generated fragment base class casts
 * its component to this type and calls the inject method to fill the fragment's injected members.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateExternalConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateExternalConversationFragment_GeneratedInjector {
  void injectCreateExternalConversationFragment(CreateExternalConversationFragment createExternalConversationFragment);
}
