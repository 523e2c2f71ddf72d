/*
 * Entry point installed in the fragment component. Hilt_TimePickerFragment casts its component to
 * this interface to inject a TimePickerFragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.common.pickers;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimePickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimePickerFragment_GeneratedInjector {
  void injectTimePickerFragment(TimePickerFragment timePickerFragment);
}
