/*
 * Entry point in the fragment component through which Hilt injects
 * ExternalConversationListViewDialogFragment. Hilt_ExternalConversationListViewDialogFragment
 * casts its component to this interface and calls the method once per fragment instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalConversationListViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalConversationListViewDialogFragment_GeneratedInjector {
  void injectExternalConversationListViewDialogFragment(ExternalConversationListViewDialogFragment externalConversationListViewDialogFragment);
}
