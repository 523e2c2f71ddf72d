package trident.com.dialoga.apps.trident.ui.main.dial.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CurrentSelectedCountryCodeDataSource, typed against the raw Factory
 * interface.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CurrentSelectedCountryCodeDataSource_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
