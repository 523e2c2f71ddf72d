/*
 * Dagger entry point installed in FragmentComponent; Hilt_StormCallRecordContactDetailFragment
 * casts its component to this type during onAttach to call the inject method below.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StormCallRecordContactDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StormCallRecordContactDetailFragment_GeneratedInjector {
  void injectStormCallRecordContactDetailFragment(StormCallRecordContactDetailFragment stormCallRecordContactDetailFragment);
}
