/*
 * Supplies a CallEmotionStateDataSource by handing a TridentScope from its provider to
 * CallLanguagesModule.providesCallEmotionStateDataSource. Unlike the CurrentCallModule factories,
 * the constructor is public, so the factory can be built directly or through create; get resolves
 * the scope and calls the static method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesCallEmotionStateDataSourceFactory implements Factory<CallEmotionStateDataSource> {
  private final CallLanguagesModule module;

  private final Provider<TridentScope> tridentScopeProvider;

  public CallLanguagesModule_ProvidesCallEmotionStateDataSourceFactory(CallLanguagesModule module, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public CallEmotionStateDataSource get() {
    // The scope is fetched and the module called on every get; no instance is kept, so this class
    // does not enforce the Singleton scope metadata.
    return providesCallEmotionStateDataSource(module, tridentScopeProvider.get());
  }

  public static CallLanguagesModule_ProvidesCallEmotionStateDataSourceFactory create(CallLanguagesModule module, Provider<TridentScope> tridentScopeProvider) {
    return new CallLanguagesModule_ProvidesCallEmotionStateDataSourceFactory(module, tridentScopeProvider);
  }

  public static CallEmotionStateDataSource providesCallEmotionStateDataSource(CallLanguagesModule instance, TridentScope tridentScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallEmotionStateDataSource(tridentScope));
  }
}
