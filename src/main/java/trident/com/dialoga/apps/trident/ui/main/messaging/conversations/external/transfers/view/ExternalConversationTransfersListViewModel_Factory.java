/*
 * Builds ExternalConversationTransfersListViewModel for a conversation ID that is known only at
 * call time, combining it with eight dependencies taken from providers. The ID comes in through
 * get, each provider is read there, and newInstance passes the ID and the eight values to the view
 * model constructor in the same order. The class implements no factory interface itself.
 * ExternalConversationTransfersListViewModel_Factory_Impl exposes it as
 * ExternalConversationTransfersListViewModel.Factory by forwarding create to get.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.TransferWhatsappToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.TransferWhatsappToGroupUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.TransferWhatsappToMemberUseCase;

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
public final class ExternalConversationTransfersListViewModel_Factory {
  // The eight provider fields mirror the view model constructor's parameters after the ID. Each
  // one is kept for the factory's lifetime and read again on every get.
  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider;

  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ExternalConversationDataStore> externalConversationDataStoreProvider;

  // The three transfer use-case providers come last, member then group then channel, and get and
  // newInstance must keep that same order.
  private final Provider<TransferWhatsappToMemberUseCase> transferWhatsappToMemberUseCaseProvider;

  private final Provider<TransferWhatsappToGroupUseCase> transferWhatsappToGroupUseCaseProvider;

  private final Provider<TransferWhatsappToChannelUseCase> transferWhatsappToChannelUseCaseProvider;

  // Providers are only stored here; none is read until get, so building the factory creates no
  // dependency.
  public ExternalConversationTransfersListViewModel_Factory(Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<TransferWhatsappToMemberUseCase> transferWhatsappToMemberUseCaseProvider, Provider<TransferWhatsappToGroupUseCase> transferWhatsappToGroupUseCaseProvider, Provider<TransferWhatsappToChannelUseCase> transferWhatsappToChannelUseCaseProvider) {
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.groupMemberStatusDataSourceProvider = groupMemberStatusDataSourceProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.externalConversationDataStoreProvider = externalConversationDataStoreProvider;
    this.transferWhatsappToMemberUseCaseProvider = transferWhatsappToMemberUseCaseProvider;
    this.transferWhatsappToGroupUseCaseProvider = transferWhatsappToGroupUseCaseProvider;
    this.transferWhatsappToChannelUseCaseProvider = transferWhatsappToChannelUseCaseProvider;
  }

  // The conversationId is not checked here; it is passed on as given. Each call reads all eight
  // providers once, in declaration order, so each view model gets what the providers return at
  // that moment: a new object, or a shared one if a provider returns a scoped instance.
  public ExternalConversationTransfersListViewModel get(String conversationId) {
    return newInstance(conversationId, imContactListDataSourceProvider.get(), groupMemberStatusDataSourceProvider.get(), channelDataStoreProvider.get(), userDataSourceProvider.get(), externalConversationDataStoreProvider.get(), transferWhatsappToMemberUseCaseProvider.get(), transferWhatsappToGroupUseCaseProvider.get(), transferWhatsappToChannelUseCaseProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory on each call.
  public static ExternalConversationTransfersListViewModel_Factory create(Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<TransferWhatsappToMemberUseCase> transferWhatsappToMemberUseCaseProvider, Provider<TransferWhatsappToGroupUseCase> transferWhatsappToGroupUseCaseProvider, Provider<TransferWhatsappToChannelUseCase> transferWhatsappToChannelUseCaseProvider) {
    return new ExternalConversationTransfersListViewModel_Factory(imContactListDataSourceProvider, groupMemberStatusDataSourceProvider, channelDataStoreProvider, userDataSourceProvider, externalConversationDataStoreProvider, transferWhatsappToMemberUseCaseProvider, transferWhatsappToGroupUseCaseProvider, transferWhatsappToChannelUseCaseProvider);
  }

  // Bypasses the providers: the caller supplies the ID and all eight dependencies, and they go to
  // the constructor in this parameter order.
  public static ExternalConversationTransfersListViewModel newInstance(String conversationId, IMContactListDataSource imContactListDataSource, GroupMemberStatusDataSource groupMemberStatusDataSource, ChannelDataStore channelDataStore, UserDataSource userDataSource, ExternalConversationDataStore externalConversationDataStore, TransferWhatsappToMemberUseCase transferWhatsappToMemberUseCase, TransferWhatsappToGroupUseCase transferWhatsappToGroupUseCase, TransferWhatsappToChannelUseCase transferWhatsappToChannelUseCase) {
    return new ExternalConversationTransfersListViewModel(conversationId, imContactListDataSource, groupMemberStatusDataSource, channelDataStore, userDataSource, externalConversationDataStore, transferWhatsappToMemberUseCase, transferWhatsappToGroupUseCase, transferWhatsappToChannelUseCase);
  }
}
