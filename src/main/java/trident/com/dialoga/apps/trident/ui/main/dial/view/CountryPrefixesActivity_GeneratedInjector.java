package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no inject method, so injectCountryPrefixes only casts and null-checks it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface CountryPrefixesActivity_GeneratedInjector {
}
