/*
 * Builds ChannelViewModel instances for Dagger assisted injection. The channel id comes from the
 * caller, while the twenty-three other dependencies come from providers held by this factory. The
 * constructor, or the static create that only calls it, stores the providers. get(channelId)
 * resolves every provider once per call and passes the results, with the id, to newInstance, which
 * calls the ChannelViewModel constructor. ChannelViewModel_Factory_Impl wraps this class so
 * callers see only ChannelViewModel.Factory.create(channelId).
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore;
import trident.com.dialoga.apps.trident.domain.mezu.CleanNotificationCenterChannelMessagesUseCase;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.ForwardChannelMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.MarkAsReadChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.RequestPreviousChannelMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.SendFileToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToGroupUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesUpdater;

/**
 * ScopeMetadata and QualifierMetadata carry no values, so no scope or qualifier name is recorded
 * for this binding.
 */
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
public final class ChannelViewModel_Factory {
  // Supplies the Application that becomes the second ChannelViewModel constructor argument, right
  // after the channel id. The field is named context although its type is Application.
  private final Provider<Application> contextProvider;

  // Each remaining provider field feeds the next constructor argument in declaration order. This
  // one supplies the third argument, the DownloadedFileDataSource.
  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  // Fifth constructor argument. The same IMContactListDataSource type is also injected directly
  // into MainChannelMessagingFragment by its members injector, through a separate provider.
  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Seventh argument. ChannelDataStore is likewise injected into the fragment, so the view model
  // and the fragment each receive one from their own provider.
  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider;

  private final Provider<ChannelMessageDataSource> channelMessageDataSourceProvider;

  // Tenth argument, the TridentScope the view model receives.
  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<UnreadChannelMessagesUpdater> unreadChannelMessagesUpdaterProvider;

  private final Provider<MarkAsReadChannelUseCase> markAsReadChannelUseCaseProvider;

  private final Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider;

  private final Provider<CleanNotificationCenterChannelMessagesUseCase> cleanNotificationCenterChannelMessagesUseCaseProvider;

  // Fifteenth argument: the ChannelMessageCellControllerMapper whose static helpers are called by
  // the action classes in this package.
  private final Provider<ChannelMessageCellControllerMapper> channelMessageCellControllerMapperProvider;

  private final Provider<FileProgressDataSource> fileProgressDataSourceProvider;

  private final Provider<RequestPreviousChannelMessagesUseCase> requestPreviousChannelMessagesUseCaseProvider;

  private final Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider;

  private final Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider;

  private final Provider<GetImageURLUseCase> getImageURLUseCaseProvider;

  private final Provider<ForwardChannelMessagesUseCase> forwardChannelMessagesUseCaseProvider;

  private final Provider<EmitMessageToChannelUseCase> emitMessageToChannelUseCaseProvider;

  private final Provider<EmitMessageToGroupUseCase> emitMessageToGroupUseCaseProvider;

  // The last provider, feeding the twenty-fourth and final constructor argument.
  private final Provider<SendFileToChannelUseCase> sendFileToChannelUseCaseProvider;

  // Stores each provider without calling get() and without null checks, so a null provider fails
  // with a NullPointerException only when get(channelId) reaches it. The parameter order matches
  // both the field order and the order get uses.
  public ChannelViewModel_Factory(Provider<Application> contextProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<UnreadChannelMessagesUpdater> unreadChannelMessagesUpdaterProvider, Provider<MarkAsReadChannelUseCase> markAsReadChannelUseCaseProvider, Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider, Provider<CleanNotificationCenterChannelMessagesUseCase> cleanNotificationCenterChannelMessagesUseCaseProvider, Provider<ChannelMessageCellControllerMapper> channelMessageCellControllerMapperProvider, Provider<FileProgressDataSource> fileProgressDataSourceProvider, Provider<RequestPreviousChannelMessagesUseCase> requestPreviousChannelMessagesUseCaseProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider, Provider<GetImageURLUseCase> getImageURLUseCaseProvider, Provider<ForwardChannelMessagesUseCase> forwardChannelMessagesUseCaseProvider, Provider<EmitMessageToChannelUseCase> emitMessageToChannelUseCaseProvider, Provider<EmitMessageToGroupUseCase> emitMessageToGroupUseCaseProvider, Provider<SendFileToChannelUseCase> sendFileToChannelUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.readMessagesStateDataSourceProvider = readMessagesStateDataSourceProvider;
    this.channelMessageDataSourceProvider = channelMessageDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.unreadChannelMessagesUpdaterProvider = unreadChannelMessagesUpdaterProvider;
    this.markAsReadChannelUseCaseProvider = markAsReadChannelUseCaseProvider;
    this.uploadFileSizeValidatorProvider = uploadFileSizeValidatorProvider;
    this.cleanNotificationCenterChannelMessagesUseCaseProvider = cleanNotificationCenterChannelMessagesUseCaseProvider;
    this.channelMessageCellControllerMapperProvider = channelMessageCellControllerMapperProvider;
    this.fileProgressDataSourceProvider = fileProgressDataSourceProvider;
    this.requestPreviousChannelMessagesUseCaseProvider = requestPreviousChannelMessagesUseCaseProvider;
    this.apiRequestIntervalStoreProvider = apiRequestIntervalStoreProvider;
    this.nextMessageRequestLoadingStateDataSourceProvider = nextMessageRequestLoadingStateDataSourceProvider;
    this.getImageURLUseCaseProvider = getImageURLUseCaseProvider;
    this.forwardChannelMessagesUseCaseProvider = forwardChannelMessagesUseCaseProvider;
    this.emitMessageToChannelUseCaseProvider = emitMessageToChannelUseCaseProvider;
    this.emitMessageToGroupUseCaseProvider = emitMessageToGroupUseCaseProvider;
    this.sendFileToChannelUseCaseProvider = sendFileToChannelUseCaseProvider;
  }

  // Runs once per view model. Every provider's get() is called again on each call, so whether two
  // view models share a dependency depends on how that provider was bound, not on this class.
  public ChannelViewModel get(String channelId) {
    // Java evaluates arguments left to right, so providers are resolved in declared order from
    // contextProvider to sendFileToChannelUseCaseProvider. If one throws, the later ones are never
    // called and no view model is created. channelId is passed through unchanged, including null.
    return newInstance(channelId, contextProvider.get(), downloadedFileDataSourceProvider.get(), mezuPresenceNotifierProvider.get(), imContactListDataSourceProvider.get(), userDataSourceProvider.get(), channelDataStoreProvider.get(), readMessagesStateDataSourceProvider.get(), channelMessageDataSourceProvider.get(), tridentScopeProvider.get(), unreadChannelMessagesUpdaterProvider.get(), markAsReadChannelUseCaseProvider.get(), uploadFileSizeValidatorProvider.get(), cleanNotificationCenterChannelMessagesUseCaseProvider.get(), channelMessageCellControllerMapperProvider.get(), fileProgressDataSourceProvider.get(), requestPreviousChannelMessagesUseCaseProvider.get(), apiRequestIntervalStoreProvider.get(), nextMessageRequestLoadingStateDataSourceProvider.get(), getImageURLUseCaseProvider.get(), forwardChannelMessagesUseCaseProvider.get(), emitMessageToChannelUseCaseProvider.get(), emitMessageToGroupUseCaseProvider.get(), sendFileToChannelUseCaseProvider.get());
  }

  // Static entry point that only forwards the twenty-three providers to the constructor, in the
  // same order.
  public static ChannelViewModel_Factory create(Provider<Application> contextProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<UnreadChannelMessagesUpdater> unreadChannelMessagesUpdaterProvider, Provider<MarkAsReadChannelUseCase> markAsReadChannelUseCaseProvider, Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider, Provider<CleanNotificationCenterChannelMessagesUseCase> cleanNotificationCenterChannelMessagesUseCaseProvider, Provider<ChannelMessageCellControllerMapper> channelMessageCellControllerMapperProvider, Provider<FileProgressDataSource> fileProgressDataSourceProvider, Provider<RequestPreviousChannelMessagesUseCase> requestPreviousChannelMessagesUseCaseProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider, Provider<GetImageURLUseCase> getImageURLUseCaseProvider, Provider<ForwardChannelMessagesUseCase> forwardChannelMessagesUseCaseProvider, Provider<EmitMessageToChannelUseCase> emitMessageToChannelUseCaseProvider, Provider<EmitMessageToGroupUseCase> emitMessageToGroupUseCaseProvider, Provider<SendFileToChannelUseCase> sendFileToChannelUseCaseProvider) {
    return new ChannelViewModel_Factory(contextProvider, downloadedFileDataSourceProvider, mezuPresenceNotifierProvider, imContactListDataSourceProvider, userDataSourceProvider, channelDataStoreProvider, readMessagesStateDataSourceProvider, channelMessageDataSourceProvider, tridentScopeProvider, unreadChannelMessagesUpdaterProvider, markAsReadChannelUseCaseProvider, uploadFileSizeValidatorProvider, cleanNotificationCenterChannelMessagesUseCaseProvider, channelMessageCellControllerMapperProvider, fileProgressDataSourceProvider, requestPreviousChannelMessagesUseCaseProvider, apiRequestIntervalStoreProvider, nextMessageRequestLoadingStateDataSourceProvider, getImageURLUseCaseProvider, forwardChannelMessagesUseCaseProvider, emitMessageToChannelUseCaseProvider, emitMessageToGroupUseCaseProvider, sendFileToChannelUseCaseProvider);
  }

  // Takes 24 arguments: channelId first, then the resolved dependencies in field order. It needs
  // no providers, so a view model can be built from ready-made objects. Every dependency has a
  // distinct type, so swapping two of them breaks compilation instead of silently miswiring.
  public static ChannelViewModel newInstance(String channelId, Application context, DownloadedFileDataSource downloadedFileDataSource, MezuPresenceNotifier mezuPresenceNotifier, IMContactListDataSource imContactListDataSource, UserDataSource userDataSource, ChannelDataStore channelDataStore, ReadMessagesStateDataSource readMessagesStateDataSource, ChannelMessageDataSource channelMessageDataSource, TridentScope tridentScope, UnreadChannelMessagesUpdater unreadChannelMessagesUpdater, MarkAsReadChannelUseCase markAsReadChannelUseCase, UploadFileSizeValidator uploadFileSizeValidator, CleanNotificationCenterChannelMessagesUseCase cleanNotificationCenterChannelMessagesUseCase, ChannelMessageCellControllerMapper channelMessageCellControllerMapper, FileProgressDataSource fileProgressDataSource, RequestPreviousChannelMessagesUseCase requestPreviousChannelMessagesUseCase, APIRequestIntervalStore apiRequestIntervalStore, NextMessageRequestLoadingStateDataSource nextMessageRequestLoadingStateDataSource, GetImageURLUseCase getImageURLUseCase, ForwardChannelMessagesUseCase forwardChannelMessagesUseCase, EmitMessageToChannelUseCase emitMessageToChannelUseCase, EmitMessageToGroupUseCase emitMessageToGroupUseCase, SendFileToChannelUseCase sendFileToChannelUseCase) {
    // The argument list goes unchanged to ChannelViewModel's constructor. Any change to that
    // constructor's parameters must be mirrored in get, create, newInstance and the provider
    // fields.
    return new ChannelViewModel(channelId, context, downloadedFileDataSource, mezuPresenceNotifier, imContactListDataSource, userDataSource, channelDataStore, readMessagesStateDataSource, channelMessageDataSource, tridentScope, unreadChannelMessagesUpdater, markAsReadChannelUseCase, uploadFileSizeValidator, cleanNotificationCenterChannelMessagesUseCase, channelMessageCellControllerMapper, fileProgressDataSource, requestPreviousChannelMessagesUseCase, apiRequestIntervalStore, nextMessageRequestLoadingStateDataSource, getImageURLUseCase, forwardChannelMessagesUseCase, emitMessageToChannelUseCase, emitMessageToGroupUseCase, sendFileToChannelUseCase);
  }
}
