package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for TCallUseCase; raw Factory, so get() returns Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TCallUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
