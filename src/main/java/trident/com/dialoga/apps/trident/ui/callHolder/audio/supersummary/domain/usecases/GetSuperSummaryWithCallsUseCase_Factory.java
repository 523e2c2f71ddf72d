/*
 * Builds GetSuperSummaryWithCallsUseCase instances from a SuperSummaryAPI and the language profile
 * source. Each get resolves both providers and passes the values to newInstance, which calls the
 * constructor. Every call returns a new use case that shares whatever instances the providers hand
 * out.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api.SuperSummaryAPI;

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
public final class GetSuperSummaryWithCallsUseCase_Factory implements Factory<GetSuperSummaryWithCallsUseCase> {
  // Providers rather than values are held, so resolution is deferred until get is called.
  private final Provider<SuperSummaryAPI> superSummaryAPIProvider;

  private final Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider;

  private GetSuperSummaryWithCallsUseCase_Factory(Provider<SuperSummaryAPI> superSummaryAPIProvider, Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider) {
    this.superSummaryAPIProvider = superSummaryAPIProvider;
    this.imLanguageProfileDataSourceProvider = imLanguageProfileDataSourceProvider;
  }

  @Override
  public GetSuperSummaryWithCallsUseCase get() {
    // The API provider is queried first, then the language profile source, in constructor order.
    return newInstance(superSummaryAPIProvider.get(), imLanguageProfileDataSourceProvider.get());
  }

  public static GetSuperSummaryWithCallsUseCase_Factory create(Provider<SuperSummaryAPI> superSummaryAPIProvider, Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider) {
    return new GetSuperSummaryWithCallsUseCase_Factory(superSummaryAPIProvider, imLanguageProfileDataSourceProvider);
  }

  // Static builder for callers that already hold both dependencies; it skips providers and runs
  // the constructor directly.
  public static GetSuperSummaryWithCallsUseCase newInstance(SuperSummaryAPI superSummaryAPI, ImLanguageProfileDataSource imLanguageProfileDataSource) {
    return new GetSuperSummaryWithCallsUseCase(superSummaryAPI, imLanguageProfileDataSource);
  }
}
