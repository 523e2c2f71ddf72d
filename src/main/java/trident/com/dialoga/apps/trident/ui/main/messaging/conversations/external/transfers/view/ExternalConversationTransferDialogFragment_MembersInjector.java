/*
 * Fills the factory field of ExternalConversationTransferDialogFragment with an
 * ExternalConversationTransfersListViewModel.Factory taken from a provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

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
public final class ExternalConversationTransferDialogFragment_MembersInjector implements MembersInjector<ExternalConversationTransferDialogFragment> {
  private final Provider<ExternalConversationTransfersListViewModel.Factory> factoryProvider;

  public ExternalConversationTransferDialogFragment_MembersInjector(Provider<ExternalConversationTransfersListViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  // Only wraps the provider; nothing is read until injectMembers runs.
  public static MembersInjector<ExternalConversationTransferDialogFragment> create(Provider<ExternalConversationTransfersListViewModel.Factory> factoryProvider) {
    return new ExternalConversationTransferDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ExternalConversationTransferDialogFragment instance) {
    // The provider is read on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns at that time.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransferDialogFragment.factory")
  public static void injectFactory(ExternalConversationTransferDialogFragment instance, ExternalConversationTransfersListViewModel.Factory factory) {
    // Assigns the field directly, so factory must stay visible within this package; making it
    // private would break this line.
    instance.factory = factory;
  }
}
