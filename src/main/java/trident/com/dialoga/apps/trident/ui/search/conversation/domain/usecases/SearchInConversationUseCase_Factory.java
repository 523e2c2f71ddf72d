/*
 * Supplies SearchInConversationUseCase instances built around a SearchInConversationAPI: create
 * stores the API provider, get resolves it on every call, and newInstance wraps the result in a
 * new use case.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SearchInConversationAPI;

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
public final class SearchInConversationUseCase_Factory implements Factory<SearchInConversationUseCase> {
  private final Provider<SearchInConversationAPI> apiProvider;

  private SearchInConversationUseCase_Factory(Provider<SearchInConversationAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchInConversationUseCase get() {
    // One provider lookup per call; the use case does not hold the provider itself, only the API
    // object the provider returned at creation.
    return newInstance(apiProvider.get());
  }

  public static SearchInConversationUseCase_Factory create(Provider<SearchInConversationAPI> apiProvider) {
    return new SearchInConversationUseCase_Factory(apiProvider);
  }

  public static SearchInConversationUseCase newInstance(SearchInConversationAPI api) {
    return new SearchInConversationUseCase(api);
  }
}
