package trident.com.dialoga.apps.trident.ui.common.pickers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The cast in Hilt_TimePickerFragment.onAttach fails unless the fragment component implements this
 * interface.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimePickerFragment.class
)
@GeneratedEntryPoint
public interface TimePickerFragment_GeneratedInjector {
}
