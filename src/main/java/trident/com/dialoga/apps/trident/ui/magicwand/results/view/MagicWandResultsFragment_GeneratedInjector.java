/*
 * Injection entry point in FragmentComponent. Both onAttach overloads of
 * Hilt_MagicWandResultsFragment cast the component to this type and call it, guarded by an
 * inject-once flag.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MagicWandResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MagicWandResultsFragment_GeneratedInjector {
  void injectMagicWandResultsFragment(MagicWandResultsFragment magicWandResultsFragment);
}
