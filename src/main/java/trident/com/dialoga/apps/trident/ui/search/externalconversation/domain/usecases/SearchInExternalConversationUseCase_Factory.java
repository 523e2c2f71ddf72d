/*
 * Builds SearchInExternalConversationUseCase objects for Dagger from two providers, one for the
 * search API and one for the user data source. create stores the providers. Each get call asks
 * both providers for a value and passes them to newInstance, which calls the constructor directly,
 * so every get yields a new use case. newInstance can also be called on its own when both
 * dependencies are already in hand.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api.SearchInExternalConversationAPI;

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
public final class SearchInExternalConversationUseCase_Factory implements Factory<SearchInExternalConversationUseCase> {
  private final Provider<SearchInExternalConversationAPI> searchInExternalConversationAPIProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Private, so instances come only through create.
  private SearchInExternalConversationUseCase_Factory(Provider<SearchInExternalConversationAPI> searchInExternalConversationAPIProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.searchInExternalConversationAPIProvider = searchInExternalConversationAPIProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public SearchInExternalConversationUseCase get() {
    // Provider order matches the constructor: the API first, then the user data source.
    return newInstance(searchInExternalConversationAPIProvider.get(), userDataSourceProvider.get());
  }

  public static SearchInExternalConversationUseCase_Factory create(Provider<SearchInExternalConversationAPI> searchInExternalConversationAPIProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new SearchInExternalConversationUseCase_Factory(searchInExternalConversationAPIProvider, userDataSourceProvider);
  }

  // Skips the providers entirely and passes the arguments straight to the constructor.
  public static SearchInExternalConversationUseCase newInstance(SearchInExternalConversationAPI searchInExternalConversationAPI, UserDataSource userDataSource) {
    return new SearchInExternalConversationUseCase(searchInExternalConversationAPI, userDataSource);
  }
}
