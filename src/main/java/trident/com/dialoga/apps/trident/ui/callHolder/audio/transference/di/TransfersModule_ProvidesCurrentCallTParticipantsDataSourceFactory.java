/*
 * Supplies CurrentCallTParticipantsDataSource by calling
 * TransfersModule.providesCurrentCallTParticipantsDataSource, which takes no inputs. The Singleton
 * scope is only metadata: get() calls the module each time. Any sharing of one instance has to
 * come from whatever holds this factory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransfersModule_ProvidesCurrentCallTParticipantsDataSourceFactory implements Factory<CurrentCallTParticipantsDataSource> {
  private final TransfersModule module;

  public TransfersModule_ProvidesCurrentCallTParticipantsDataSourceFactory(TransfersModule module) {
    this.module = module;
  }

  @Override
  public CurrentCallTParticipantsDataSource get() {
    return providesCurrentCallTParticipantsDataSource(module);
  }

  public static TransfersModule_ProvidesCurrentCallTParticipantsDataSourceFactory create(TransfersModule module) {
    return new TransfersModule_ProvidesCurrentCallTParticipantsDataSourceFactory(module);
  }

  public static CurrentCallTParticipantsDataSource providesCurrentCallTParticipantsDataSource(TransfersModule instance) {
    // Throws a NullPointerException if the module returns null. Because the method is static,
    // callers can build the value without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentCallTParticipantsDataSource());
  }
}
