/*
 * Hilt entry point in FragmentComponent: the fragment base class casts its component to this
 * interface and calls the method to inject StormContactDetailViewFragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StormContactDetailViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StormContactDetailViewFragment_GeneratedInjector {
  void injectStormContactDetailViewFragment(StormContactDetailViewFragment stormContactDetailViewFragment);
}
