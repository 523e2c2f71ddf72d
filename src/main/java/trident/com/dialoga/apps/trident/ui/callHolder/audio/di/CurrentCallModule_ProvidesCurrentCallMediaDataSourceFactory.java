/*
 * Supplies a CurrentCallMediaDataSource by passing a MezuPresenceManager, taken from its provider,
 * to CurrentCallModule.providesCurrentCallMediaDataSource. The module reference and the provider
 * are fixed at construction through create; get resolves the manager and then runs the static
 * method, which rejects a null result.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.CurrentCallMediaDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CurrentCallModule_ProvidesCurrentCallMediaDataSourceFactory implements Factory<CurrentCallMediaDataSource> {
  private final CurrentCallModule module;

  // Held as a provider rather than an instance, so the manager is looked up only when get runs,
  // not when the factory is built.
  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private CurrentCallModule_ProvidesCurrentCallMediaDataSourceFactory(CurrentCallModule module, Provider<MezuPresenceManager> mezuPresenceManagerProvider) {
    this.module = module;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
  }

  @Override
  public CurrentCallMediaDataSource get() {
    // The manager is resolved before the module method runs; an exception from the provider stops
    // the call before the module is reached.
    return providesCurrentCallMediaDataSource(module, mezuPresenceManagerProvider.get());
  }

  public static CurrentCallModule_ProvidesCurrentCallMediaDataSourceFactory create(CurrentCallModule module, Provider<MezuPresenceManager> mezuPresenceManagerProvider) {
    return new CurrentCallModule_ProvidesCurrentCallMediaDataSourceFactory(module, mezuPresenceManagerProvider);
  }

  public static CurrentCallMediaDataSource providesCurrentCallMediaDataSource(CurrentCallModule instance, MezuPresenceManager mezuPresenceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentCallMediaDataSource(mezuPresenceManager));
  }
}
