package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. The casts in onAttach depend on the component
 * implementing it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchInConversationFragment.class
)
public interface SearchInConversationFragment_GeneratedInjector {
  void inject(SearchInConversationFragment searchInConversationFragment);
}
