package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies GetLastNCallsWithSummaryUseCase to the graph; Dagger calls get()
 * when it needs one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLastNCallsWithSummaryUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
