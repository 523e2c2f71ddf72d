package trident.com.dialoga.apps.trident.domain.call.denoiser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains DenoiserUseCase instances by calling get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DenoiserUseCase_Factory implements Factory<DenoiserUseCase> {
  @Override
  public final DenoiserUseCase get() {
    throw null;
  }
}
