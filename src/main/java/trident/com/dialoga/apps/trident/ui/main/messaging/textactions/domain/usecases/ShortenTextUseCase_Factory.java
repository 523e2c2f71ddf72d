/*
 * Dagger factory building ShortenTextUseCase from a TextActionsAPI and an
 * ImLanguageProfileDataSource. Its fields are named apiProvider and languageProfileSourceProvider,
 * but they play the same roles as in the sibling factories. create() stores them, get() resolves
 * both, and newInstance() calls the constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionsAPI;

@ScopeMetadata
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
public final class ShortenTextUseCase_Factory implements Factory<ShortenTextUseCase> {
  private final Provider<TextActionsAPI> apiProvider;

  private final Provider<ImLanguageProfileDataSource> languageProfileSourceProvider;

  // Private; create() is the only caller, and the providers are stored unchecked.
  private ShortenTextUseCase_Factory(Provider<TextActionsAPI> apiProvider, Provider<ImLanguageProfileDataSource> languageProfileSourceProvider) {
    this.apiProvider = apiProvider;
    this.languageProfileSourceProvider = languageProfileSourceProvider;
  }

  @Override
  public ShortenTextUseCase get() {
    // Both providers are asked on every call, API first, so each call returns a new
    // ShortenTextUseCase.
    return newInstance(apiProvider.get(), languageProfileSourceProvider.get());
  }

  public static ShortenTextUseCase_Factory create(Provider<TextActionsAPI> apiProvider, Provider<ImLanguageProfileDataSource> languageProfileSourceProvider) {
    return new ShortenTextUseCase_Factory(apiProvider, languageProfileSourceProvider);
  }

  public static ShortenTextUseCase newInstance(TextActionsAPI api, ImLanguageProfileDataSource languageProfileSource) {
    return new ShortenTextUseCase(api, languageProfileSource);
  }
}
