package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ExternalConversationTransfersListViewModel_Factory  {
}
