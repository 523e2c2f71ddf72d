/*
 * Entry point in the fragment component. Hilt_MainFragment casts its component to this interface
 * and uses it, on first attach, to inject MainFragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.dualPane.main;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
