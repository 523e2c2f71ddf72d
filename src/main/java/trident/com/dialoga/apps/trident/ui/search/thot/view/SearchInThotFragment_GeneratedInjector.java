/*
 * Hilt entry point in FragmentComponent with one method that injects SearchInThotFragment.
 * Hilt_SearchInThotFragment casts its component to this type in onAttach.
 */
package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchInThotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchInThotFragment_GeneratedInjector {
  void injectSearchInThotFragment(SearchInThotFragment searchInThotFragment);
}
