package trident.com.dialoga.apps.trident.ui.magicwand.results.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for OnCallSelectedUseCase; the component calls get() to obtain an instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnCallSelectedUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
