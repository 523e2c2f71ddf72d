/*
 * Adapts SearchInExternalConversationViewModel_Factory to the
 * SearchInExternalConversationViewModel.Factory interface, so callers can build a view model from
 * a conversation id. Both static methods wrap one new adapter in InstanceFactory, which returns
 * that same adapter on every get.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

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
public final class SearchInExternalConversationViewModel_Factory_Impl implements SearchInExternalConversationViewModel.Factory {
  private final SearchInExternalConversationViewModel_Factory delegateFactory;

  SearchInExternalConversationViewModel_Factory_Impl(SearchInExternalConversationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchInExternalConversationViewModel create(String conversationId) {
    // The parameter name differs from the delegate's convId, but the value is forwarded as is.
    return delegateFactory.get(conversationId);
  }

  // Returns the adapter as a javax.inject.Provider.
  public static Provider<SearchInExternalConversationViewModel.Factory> create(SearchInExternalConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchInExternalConversationViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<SearchInExternalConversationViewModel.Factory> createFactoryProvider(SearchInExternalConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchInExternalConversationViewModel_Factory_Impl(delegateFactory));
  }
}
