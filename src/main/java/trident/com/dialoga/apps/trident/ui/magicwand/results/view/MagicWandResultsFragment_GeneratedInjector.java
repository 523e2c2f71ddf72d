package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MagicWandResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MagicWandResultsFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component and called once from onAttach.
   */
  void injectFragment(MagicWandResultsFragment magicWandResultsFragment);
}
