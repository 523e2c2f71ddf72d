package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The entry point is installed in the fragment component. The base class casts its generated
 * component to this type to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SearchInExternalConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchInExternalConversationFragment_GeneratedInjector {
  void injectFragment(SearchInExternalConversationFragment searchInExternalConversationFragment);
}
