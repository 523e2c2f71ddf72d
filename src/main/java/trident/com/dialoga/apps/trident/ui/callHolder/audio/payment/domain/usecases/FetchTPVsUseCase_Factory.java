package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies FetchTPVsUseCase to the graph through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchTPVsUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
