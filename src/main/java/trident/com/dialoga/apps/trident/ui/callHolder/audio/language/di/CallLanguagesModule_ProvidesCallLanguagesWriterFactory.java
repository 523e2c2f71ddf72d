/*
 * Supplies a CallLanguagesWriter built by CallLanguagesModule.providesCallLanguagesWriter from two
 * sources: a SharedPreferences-based one and an in-memory one. The two providers are stored at
 * construction and resolved on each get, the stored source first and then the in-memory one,
 * before the module method runs. The scope metadata is empty, so this binding carries no scope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory.InMemoryCallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences.SharedPreferencesCallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter;

@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesCallLanguagesWriterFactory implements Factory<CallLanguagesWriter> {
  private final CallLanguagesModule module;

  /**
   * Supplies the SharedPreferences-backed source, which is passed to the module as the stored
   * argument.
   */
  private final Provider<SharedPreferencesCallLanguagesDataSource> storedProvider;

  private final Provider<InMemoryCallLanguagesDataSource> inMemoryProvider;

  public CallLanguagesModule_ProvidesCallLanguagesWriterFactory(CallLanguagesModule module, Provider<SharedPreferencesCallLanguagesDataSource> storedProvider, Provider<InMemoryCallLanguagesDataSource> inMemoryProvider) {
    this.module = module;
    this.storedProvider = storedProvider;
    this.inMemoryProvider = inMemoryProvider;
  }

  @Override
  public CallLanguagesWriter get() {
    // Java evaluates arguments left to right, so the stored source is resolved before the
    // in-memory one, whose own factory also takes a stored source.
    return providesCallLanguagesWriter(module, storedProvider.get(), inMemoryProvider.get());
  }

  public static CallLanguagesModule_ProvidesCallLanguagesWriterFactory create(CallLanguagesModule module, Provider<SharedPreferencesCallLanguagesDataSource> storedProvider, Provider<InMemoryCallLanguagesDataSource> inMemoryProvider) {
    return new CallLanguagesModule_ProvidesCallLanguagesWriterFactory(module, storedProvider, inMemoryProvider);
  }

  public static CallLanguagesWriter providesCallLanguagesWriter(CallLanguagesModule instance, SharedPreferencesCallLanguagesDataSource stored, InMemoryCallLanguagesDataSource inMemory) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallLanguagesWriter(stored, inMemory));
  }
}
