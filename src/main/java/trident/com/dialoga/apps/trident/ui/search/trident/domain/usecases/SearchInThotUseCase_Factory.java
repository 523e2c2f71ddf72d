/*
 * Creates SearchInThotUseCase objects. It pulls a SearchInThotAPI and a UserDataSource from their
 * providers and hands them to the use case constructor through newInstance. There is no null check
 * because a constructor cannot return null. Nothing is cached, so every get() yields a new use
 * case.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInThotAPI;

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
public final class SearchInThotUseCase_Factory implements Factory<SearchInThotUseCase> {
  // Provider of the search API the use case is built on; asked once per get().
  private final Provider<SearchInThotAPI> apiProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private SearchInThotUseCase_Factory(Provider<SearchInThotAPI> apiProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public SearchInThotUseCase get() {
    // The API is resolved before the user data source, because arguments are evaluated left to
    // right.
    return newInstance(apiProvider.get(), userDataSourceProvider.get());
  }

  public static SearchInThotUseCase_Factory create(Provider<SearchInThotAPI> apiProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new SearchInThotUseCase_Factory(apiProvider, userDataSourceProvider);
  }

  // Argument order mirrors the constructor: API first, then user data source; it can be called
  // directly when both are already at hand.
  public static SearchInThotUseCase newInstance(SearchInThotAPI api, UserDataSource userDataSource) {
    return new SearchInThotUseCase(api, userDataSource);
  }
}
