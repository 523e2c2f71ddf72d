package trident.com.dialoga.apps.trident.ui.main.dial.countrySelection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for CountrySelectionFragment; its body declares nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class CountrySelectionFragment_MembersInjector implements MembersInjector<CountrySelectionFragment> {
}
