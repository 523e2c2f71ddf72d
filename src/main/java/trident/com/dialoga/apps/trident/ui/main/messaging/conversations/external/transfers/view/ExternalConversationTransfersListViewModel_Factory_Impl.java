/*
 * Adapts ExternalConversationTransfersListViewModel_Factory to the
 * ExternalConversationTransfersListViewModel.Factory interface, so code holding that interface can
 * request a view model by conversation ID.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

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
public final class ExternalConversationTransfersListViewModel_Factory_Impl implements ExternalConversationTransfersListViewModel.Factory {
  private final ExternalConversationTransfersListViewModel_Factory delegateFactory;

  ExternalConversationTransfersListViewModel_Factory_Impl(ExternalConversationTransfersListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalConversationTransfersListViewModel create(String conversationId) {
    // Forwards the ID unchanged. The delegate reads its providers on each call, so each create
    // returns a new view model.
    return delegateFactory.get(conversationId);
  }

  // The two static methods differ only in the Provider type they return, javax.inject or
  // dagger.internal; each call wraps a new Impl in InstanceFactory.
  public static Provider<ExternalConversationTransfersListViewModel.Factory> create(ExternalConversationTransfersListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalConversationTransfersListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExternalConversationTransfersListViewModel.Factory> createFactoryProvider(ExternalConversationTransfersListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalConversationTransfersListViewModel_Factory_Impl(delegateFactory));
  }
}
