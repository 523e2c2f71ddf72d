package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain GetLastCallWithSummaryUseCase instances on request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLastCallWithSummaryUseCase_Factory implements Factory<GetLastCallWithSummaryUseCase> {
  @Override
  public final GetLastCallWithSummaryUseCase get() {
    throw null;
  }
}
