/*
 * Creates SearchInTridentUseCase objects. get() resolves a SearchInTridentAPI and an
 * APIRequestIntervalStore from their providers and passes them to newInstance, which calls the use
 * case constructor. No instance is kept, so each get() returns a new use case. Whether the
 * interval store is shared between those use cases depends on how its provider is scoped.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore;
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInTridentAPI;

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
public final class SearchInTridentUseCase_Factory implements Factory<SearchInTridentUseCase> {
  // Provider of the API the use case calls; stored, not resolved, until get().
  private final Provider<SearchInTridentAPI> apiProvider;

  // Provider of the interval store handed to each new use case.
  private final Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider;

  private SearchInTridentUseCase_Factory(Provider<SearchInTridentAPI> apiProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider) {
    this.apiProvider = apiProvider;
    this.apiRequestIntervalStoreProvider = apiRequestIntervalStoreProvider;
  }

  @Override
  public SearchInTridentUseCase get() {
    // API first, then interval store, matching the constructor's parameter order.
    return newInstance(apiProvider.get(), apiRequestIntervalStoreProvider.get());
  }

  public static SearchInTridentUseCase_Factory create(Provider<SearchInTridentAPI> apiProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider) {
    return new SearchInTridentUseCase_Factory(apiProvider, apiRequestIntervalStoreProvider);
  }

  // Static path that builds the use case from values already resolved, skipping the providers.
  public static SearchInTridentUseCase newInstance(SearchInTridentAPI api, APIRequestIntervalStore apiRequestIntervalStore) {
    return new SearchInTridentUseCase(api, apiRequestIntervalStore);
  }
}
