package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies LocalUserStatusViewModel instances for the Hilt view model
 * bindings.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalUserStatusViewModel_Factory implements Factory<LocalUserStatusViewModel> {
  @Override
  public final LocalUserStatusViewModel get() {
    throw null;
  }
}
