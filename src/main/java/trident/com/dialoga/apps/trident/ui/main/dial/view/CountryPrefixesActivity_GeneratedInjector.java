/*
 * Declares the Hilt entry point in the activity component that the activity's base class casts its
 * component to, so it can inject a CountryPrefixesActivity's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryPrefixesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountryPrefixesActivity_GeneratedInjector {
  void injectCountryPrefixesActivity(CountryPrefixesActivity countryPrefixesActivity);
}
