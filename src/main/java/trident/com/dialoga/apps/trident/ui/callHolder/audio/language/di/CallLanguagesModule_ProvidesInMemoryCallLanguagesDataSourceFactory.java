/*
 * Supplies an InMemoryCallLanguagesDataSource built by CallLanguagesModule from a
 * SharedPreferencesCallLanguagesDataSource and a TridentScope. get resolves the stored source,
 * then the scope, and passes both to the static method. The in-memory source it yields is in turn
 * consumed by the CallLanguagesDataSource and CallLanguagesWriter factories, so the sources form a
 * chain: SharedPreferences, then the stored source, then this one.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory.InMemoryCallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences.SharedPreferencesCallLanguagesDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesInMemoryCallLanguagesDataSourceFactory implements Factory<InMemoryCallLanguagesDataSource> {
  private final CallLanguagesModule module;

  /**
   * Named stored to match the module parameter; it yields the SharedPreferences-backed source that
   * the in-memory one is built from.
   */
  private final Provider<SharedPreferencesCallLanguagesDataSource> storedProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  public CallLanguagesModule_ProvidesInMemoryCallLanguagesDataSourceFactory(CallLanguagesModule module, Provider<SharedPreferencesCallLanguagesDataSource> storedProvider, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.storedProvider = storedProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public InMemoryCallLanguagesDataSource get() {
    // The stored source is resolved first, then the scope; both are fetched on every call because
    // nothing is cached.
    return providesInMemoryCallLanguagesDataSource(module, storedProvider.get(), tridentScopeProvider.get());
  }

  public static CallLanguagesModule_ProvidesInMemoryCallLanguagesDataSourceFactory create(CallLanguagesModule module, Provider<SharedPreferencesCallLanguagesDataSource> storedProvider, Provider<TridentScope> tridentScopeProvider) {
    return new CallLanguagesModule_ProvidesInMemoryCallLanguagesDataSourceFactory(module, storedProvider, tridentScopeProvider);
  }

  public static InMemoryCallLanguagesDataSource providesInMemoryCallLanguagesDataSource(CallLanguagesModule instance, SharedPreferencesCallLanguagesDataSource stored, TridentScope tridentScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesInMemoryCallLanguagesDataSource(stored, tridentScope));
  }
}
