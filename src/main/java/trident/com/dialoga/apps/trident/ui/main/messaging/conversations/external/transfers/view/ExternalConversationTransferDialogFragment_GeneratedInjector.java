/*
 * Declares the entry point the fragment component uses to inject
 * ExternalConversationTransferDialogFragment; Hilt_ExternalConversationTransferDialogFragment
 * casts its component to this interface and calls it once, on first attach.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalConversationTransferDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalConversationTransferDialogFragment_GeneratedInjector {
  void injectExternalConversationTransferDialogFragment(ExternalConversationTransferDialogFragment externalConversationTransferDialogFragment);
}
