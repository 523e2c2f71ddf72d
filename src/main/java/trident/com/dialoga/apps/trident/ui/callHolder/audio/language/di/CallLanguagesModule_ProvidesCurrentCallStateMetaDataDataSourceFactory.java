/*
 * Supplies a CurrentCallStateMetaDataDataSource from
 * CallLanguagesModule.providesCurrentCallStateMetaDataDataSource, which takes no arguments. The
 * factory holds only the module reference; get forwards to the static method, which turns a null
 * return into a NullPointerException.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallStateMetaDataDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesCurrentCallStateMetaDataDataSourceFactory implements Factory<CurrentCallStateMetaDataDataSource> {
  /**
   * The only state; with no dependencies, the factory needs nothing else to produce the source.
   */
  private final CallLanguagesModule module;

  public CallLanguagesModule_ProvidesCurrentCallStateMetaDataDataSourceFactory(CallLanguagesModule module) {
    this.module = module;
  }

  @Override
  public CurrentCallStateMetaDataDataSource get() {
    // Each call reaches the module anew; this class keeps no instance despite the Singleton scope
    // metadata.
    return providesCurrentCallStateMetaDataDataSource(module);
  }

  public static CallLanguagesModule_ProvidesCurrentCallStateMetaDataDataSourceFactory create(CallLanguagesModule module) {
    return new CallLanguagesModule_ProvidesCurrentCallStateMetaDataDataSourceFactory(module);
  }

  public static CurrentCallStateMetaDataDataSource providesCurrentCallStateMetaDataDataSource(CallLanguagesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentCallStateMetaDataDataSource());
  }
}
