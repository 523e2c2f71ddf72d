/*
 * Injects SearchInConversationFragment's factory field from a provider of
 * SearchInConversationViewModel.Factory. injectMembers resolves the provider once per call and
 * delegates to the static injectFactory, which writes the field directly.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchInConversationFragment_MembersInjector implements MembersInjector<SearchInConversationFragment> {
  private final Provider<SearchInConversationViewModel.Factory> factoryProvider;

  public SearchInConversationFragment_MembersInjector(Provider<SearchInConversationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchInConversationFragment> create(Provider<SearchInConversationViewModel.Factory> factoryProvider) {
    return new SearchInConversationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchInConversationFragment instance) {
    // Each injection asks the provider again, so how fresh the factory is depends on that
    // provider's scoping.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationFragment.factory")
  public static void injectFactory(SearchInConversationFragment instance, SearchInConversationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
