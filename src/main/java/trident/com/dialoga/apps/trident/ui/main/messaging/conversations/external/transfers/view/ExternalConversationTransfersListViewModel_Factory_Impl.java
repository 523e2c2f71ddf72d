package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ExternalConversationTransfersListViewModel_Factory_Impl implements ExternalConversationTransfersListViewModel.Factory {
  @Override
  public final ExternalConversationTransfersListViewModel create(
      String nonAssistedConversationId) {
    throw null;
  }
}
