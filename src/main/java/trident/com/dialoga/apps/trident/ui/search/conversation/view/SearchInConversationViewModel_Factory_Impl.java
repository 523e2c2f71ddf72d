/*
 * Implements SearchInConversationViewModel.Factory by forwarding each create(memberId) to a
 * wrapped SearchInConversationViewModel_Factory, so callers hand over only the member id while the
 * wrapped factory resolves the other dependencies.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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
public final class SearchInConversationViewModel_Factory_Impl implements SearchInConversationViewModel.Factory {
  private final SearchInConversationViewModel_Factory delegateFactory;

  SearchInConversationViewModel_Factory_Impl(SearchInConversationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchInConversationViewModel create(String memberId) {
    return delegateFactory.get(memberId);
  }

  // Each static method wraps one new Impl in InstanceFactory, so every get on the returned
  // provider yields that same Impl; the two differ only in which Provider type they return.
  public static Provider<SearchInConversationViewModel.Factory> create(SearchInConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchInConversationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchInConversationViewModel.Factory> createFactoryProvider(SearchInConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchInConversationViewModel_Factory_Impl(delegateFactory));
  }
}
