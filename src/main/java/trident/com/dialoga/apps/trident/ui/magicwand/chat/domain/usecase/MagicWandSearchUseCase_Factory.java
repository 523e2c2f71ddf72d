package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated provider; regenerate it from its source rather than editing by hand.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MagicWandSearchUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
