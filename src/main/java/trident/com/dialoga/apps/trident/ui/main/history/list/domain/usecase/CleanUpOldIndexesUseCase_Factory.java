package trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Every call to get() ends in a throw; this factory never yields an instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanUpOldIndexesUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
