package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the module's provider, typed to the concrete LastCallSummaryDataSourceImpl
 * rather than an interface.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LastCallSummaryModule_ProvidesLastCallWithSummaryDataSourceFactory implements Factory<LastCallSummaryDataSourceImpl> {
  @Override
  public final LastCallSummaryDataSourceImpl get() {
    throw null;
  }
}
