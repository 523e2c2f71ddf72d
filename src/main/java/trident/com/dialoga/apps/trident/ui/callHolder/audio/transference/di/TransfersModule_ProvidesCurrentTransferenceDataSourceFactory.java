/*
 * Supplies CurrentTransferenceDataSource from TransfersModule and needs no other dependencies.
 * Five factories in this document take this type: AttendedTransferUseCase,
 * UnattendedTransferUseCase, CancelTransferUseCase, CompleteTransferUseCase and
 * ExchangeTransferRemoteEndUseCase. get() does no caching, so the recorded Singleton scope depends
 * on whatever holds this factory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransfersModule_ProvidesCurrentTransferenceDataSourceFactory implements Factory<CurrentTransferenceDataSource> {
  private final TransfersModule module;

  public TransfersModule_ProvidesCurrentTransferenceDataSourceFactory(TransfersModule module) {
    this.module = module;
  }

  @Override
  public CurrentTransferenceDataSource get() {
    return providesCurrentTransferenceDataSource(module);
  }

  public static TransfersModule_ProvidesCurrentTransferenceDataSourceFactory create(TransfersModule module) {
    return new TransfersModule_ProvidesCurrentTransferenceDataSourceFactory(module);
  }

  public static CurrentTransferenceDataSource providesCurrentTransferenceDataSource(TransfersModule instance) {
    // If the module method returns null, this fails here with a NullPointerException rather than
    // later inside a use case.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentTransferenceDataSource());
  }
}
