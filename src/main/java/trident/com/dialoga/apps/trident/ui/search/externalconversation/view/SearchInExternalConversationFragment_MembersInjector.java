/*
 * Fills the factory field of SearchInExternalConversationFragment with a
 * SearchInExternalConversationViewModel.Factory taken from a provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectFactory. injectFactory writes
 * the field directly, so that field must be reachable from this package.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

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
public final class SearchInExternalConversationFragment_MembersInjector implements MembersInjector<SearchInExternalConversationFragment> {
  // Asked once per injectMembers call; this class keeps no factory of its own.
  private final Provider<SearchInExternalConversationViewModel.Factory> factoryProvider;

  public SearchInExternalConversationFragment_MembersInjector(Provider<SearchInExternalConversationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchInExternalConversationFragment> create(Provider<SearchInExternalConversationViewModel.Factory> factoryProvider) {
    return new SearchInExternalConversationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchInExternalConversationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationFragment.factory")
  public static void injectFactory(SearchInExternalConversationFragment instance, SearchInExternalConversationViewModel.Factory factory) {
    // Plain field assignment, so a later call replaces any earlier factory.
    instance.factory = factory;
  }
}
