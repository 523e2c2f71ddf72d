/*
 * Hilt entry point installed in FragmentComponent. Hilt_SearchInExternalConversationFragment casts
 * its component to this interface on the first attach and calls its single method to inject
 * SearchInExternalConversationFragment.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchInExternalConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchInExternalConversationFragment_GeneratedInjector {
  void injectSearchInExternalConversationFragment(SearchInExternalConversationFragment searchInExternalConversationFragment);
}
