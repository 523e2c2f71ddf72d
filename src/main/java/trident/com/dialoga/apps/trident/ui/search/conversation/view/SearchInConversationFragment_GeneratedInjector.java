/*
 * Declares the entry point through which the fragment component injects
 * SearchInConversationFragment. Hilt_SearchInConversationFragment casts its component to this type
 * and calls the method once, from onAttach.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchInConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchInConversationFragment_GeneratedInjector {
  void injectSearchInConversationFragment(SearchInConversationFragment searchInConversationFragment);
}
