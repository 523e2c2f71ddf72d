package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Has no inject method, so the base class only casts the component to it.
 */
@OriginatingElement(
    topLevelClass = SearchInThotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchInThotFragment_GeneratedInjector {
}
