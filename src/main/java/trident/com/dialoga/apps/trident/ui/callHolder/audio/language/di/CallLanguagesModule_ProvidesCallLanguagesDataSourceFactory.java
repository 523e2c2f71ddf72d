/*
 * Supplies a CallLanguagesDataSource by passing an InMemoryCallLanguagesDataSource to
 * CallLanguagesModule.providesCallLanguagesDataSource, so the interface binding is derived from
 * the in-memory source. Its ScopeMetadata names no scope, and get calls the module every time.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory.InMemoryCallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesDataSource;

@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesCallLanguagesDataSourceFactory implements Factory<CallLanguagesDataSource> {
  private final CallLanguagesModule module;

  private final Provider<InMemoryCallLanguagesDataSource> inMemoryProvider;

  public CallLanguagesModule_ProvidesCallLanguagesDataSourceFactory(CallLanguagesModule module, Provider<InMemoryCallLanguagesDataSource> inMemoryProvider) {
    this.module = module;
    this.inMemoryProvider = inMemoryProvider;
  }

  @Override
  public CallLanguagesDataSource get() {
    // The in-memory source comes from its own provider, so how long it lives depends on that
    // provider, not on this factory.
    return providesCallLanguagesDataSource(module, inMemoryProvider.get());
  }

  public static CallLanguagesModule_ProvidesCallLanguagesDataSourceFactory create(CallLanguagesModule module, Provider<InMemoryCallLanguagesDataSource> inMemoryProvider) {
    return new CallLanguagesModule_ProvidesCallLanguagesDataSourceFactory(module, inMemoryProvider);
  }

  public static CallLanguagesDataSource providesCallLanguagesDataSource(CallLanguagesModule instance, InMemoryCallLanguagesDataSource inMemory) {
    // A null from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesCallLanguagesDataSource(inMemory));
  }
}
