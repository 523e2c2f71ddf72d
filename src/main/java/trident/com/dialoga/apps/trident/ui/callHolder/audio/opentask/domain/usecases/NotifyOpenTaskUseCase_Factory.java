package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies NotifyOpenTaskUseCase to the graph; Dagger calls get() when it
 * needs one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotifyOpenTaskUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
