package trident.com.dialoga.apps.trident.ui.storm.detail.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory registered for the call record details use case binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetStormCallRecordDetailsUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
