/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fragment's
 * base class asks that component to inject a CountrySelectionFragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.countrySelection;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountrySelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountrySelectionFragment_GeneratedInjector {
  void injectCountrySelectionFragment(CountrySelectionFragment countrySelectionFragment);
}
