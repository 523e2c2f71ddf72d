/*
 * Supplies a CallTranscriptionLanguagesAPI by giving a MezuPresenceManager to
 * CallLanguagesModule.providesCallTranscriptionLanguagesDataSource; the factory and method names
 * say data source, but the type produced is the API interface. get resolves the manager from its
 * provider each time and hands it to the static method, which turns a null module result into a
 * NullPointerException.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranscriptionLanguagesAPI;

@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesCallTranscriptionLanguagesDataSourceFactory implements Factory<CallTranscriptionLanguagesAPI> {
  private final CallLanguagesModule module;

  /**
   * The same MezuPresenceManager type also feeds CurrentCallModule's media data source factory;
   * whether both receive one instance depends on how that provider is scoped.
   */
  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  public CallLanguagesModule_ProvidesCallTranscriptionLanguagesDataSourceFactory(CallLanguagesModule module, Provider<MezuPresenceManager> mezuPresenceManagerProvider) {
    this.module = module;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
  }

  @Override
  public CallTranscriptionLanguagesAPI get() {
    return providesCallTranscriptionLanguagesDataSource(module, mezuPresenceManagerProvider.get());
  }

  public static CallLanguagesModule_ProvidesCallTranscriptionLanguagesDataSourceFactory create(CallLanguagesModule module, Provider<MezuPresenceManager> mezuPresenceManagerProvider) {
    return new CallLanguagesModule_ProvidesCallTranscriptionLanguagesDataSourceFactory(module, mezuPresenceManagerProvider);
  }

  public static CallTranscriptionLanguagesAPI providesCallTranscriptionLanguagesDataSource(CallLanguagesModule instance, MezuPresenceManager mezuPresenceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallTranscriptionLanguagesDataSource(mezuPresenceManager));
  }
}
