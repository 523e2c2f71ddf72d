package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExternalConversationTransferDialogFragment_MembersInjector implements MembersInjector<ExternalConversationTransferDialogFragment> {
  @Override
  public void injectMembers(ExternalConversationTransferDialogFragment instance) {
  }
}
