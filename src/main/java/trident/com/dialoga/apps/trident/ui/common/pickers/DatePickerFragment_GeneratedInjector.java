/*
 * Entry point Hilt installs in the fragment component. The component implements it, so
 * Hilt_DatePickerFragment can cast its component to this type and inject a DatePickerFragment's
 * fields.
 */
package trident.com.dialoga.apps.trident.ui.common.pickers;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DatePickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DatePickerFragment_GeneratedInjector {
  void injectDatePickerFragment(DatePickerFragment datePickerFragment);
}
