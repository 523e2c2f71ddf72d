/*
 * Dagger factory that creates LengthenTextUseCase instances from a TextActionsAPI provider and an
 * ImLanguageProfileDataSource provider. create() wraps the two providers. get() resolves them in
 * constructor order and delegates to newInstance(), which builds the use case directly. The
 * providers are the factory's only state.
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
public final class LengthenTextUseCase_Factory implements Factory<LengthenTextUseCase> {
  private final Provider<TextActionsAPI> textActionsApiProvider;

  private final Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider;

  // Private constructor; the factory is built only via create(), which stores the providers
  // without validating them.
  private LengthenTextUseCase_Factory(Provider<TextActionsAPI> textActionsApiProvider, Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider) {
    this.textActionsApiProvider = textActionsApiProvider;
    this.languageProfileDataSourceProvider = languageProfileDataSourceProvider;
  }

  @Override
  public LengthenTextUseCase get() {
    // Both providers are queried on every call, API first, and a new LengthenTextUseCase results
    // each time; no instance is kept between calls.
    return newInstance(textActionsApiProvider.get(), languageProfileDataSourceProvider.get());
  }

  public static LengthenTextUseCase_Factory create(Provider<TextActionsAPI> textActionsApiProvider, Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider) {
    return new LengthenTextUseCase_Factory(textActionsApiProvider, languageProfileDataSourceProvider);
  }

  public static LengthenTextUseCase newInstance(TextActionsAPI textActionsApi, ImLanguageProfileDataSource languageProfileDataSource) {
    return new LengthenTextUseCase(textActionsApi, languageProfileDataSource);
  }
}
