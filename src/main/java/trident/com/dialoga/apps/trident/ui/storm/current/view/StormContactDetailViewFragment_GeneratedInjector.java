package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment's onAttach casts T() to this type, so a mismatch throws ClassCastException.
 */
@OriginatingElement(
        topLevelClass = StormContactDetailViewFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface StormContactDetailViewFragment_GeneratedInjector {
}
