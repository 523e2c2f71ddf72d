/*
 * Declares the Hilt entry point in the fragment component that the dial phone fragment's base
 * class uses to inject a DialPhoneFragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialPhoneFragment_GeneratedInjector {
  void injectDialPhoneFragment(DialPhoneFragment dialPhoneFragment);
}
