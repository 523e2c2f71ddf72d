/*
 * Builds ImMessagesViewModel objects for a member id chosen at call time, taking every other
 * dependency from thirty-two stored providers. get(memberId) reads each provider once, in field
 * order, and passes memberId first and the thirty-two values after it to newInstance. newInstance
 * calls the view model constructor with the same thirty-three arguments. The class implements no
 * interface because its get needs that extra argument; ImMessagesViewModel_Factory_Impl wraps it
 * to expose it as ImMessagesViewModel.Factory. Only provider references are kept, and each get
 * call constructs a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore;
import trident.com.dialoga.apps.trident.domain.mezu.CleanNotificationCenterMessagesUseCase;
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.MarkAsReadMessageUseCase;
import trident.com.dialoga.apps.trident.domain.useCases.messaging.DownloadThotAudioFileUseCase;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.common.FileOpener;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ImMessageCellControllerMapper;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ForwardMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.GetInSearchNextRequestMemberMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.GetInSearchPreviousRequestMemberMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.GetNextRequestMemberMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.LoadNextAndPreviousMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource;
import trident.com.dialoga.apps.trident.utils.PermissionRequester;

/**
 * Unlike SendFileToMemberUseCase_Factory, this class has a public constructor as well as create,
 * and neither path reads any provider.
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
public final class ImMessagesViewModel_Factory {
  // Second argument, right after memberId; the view model's appContext parameter receives the
  // Application object itself.
  private final Provider<Application> appContextProvider;

  // Third argument. Like every provider field here it is final and set once in the constructor, so
  // the dependency set is fixed for the factory's lifetime.
  private final Provider<MessiClient> messiClientProvider;

  // Fourth argument. SendFileToMemberUseCase_Factory keeps a separate provider field for this same
  // ImMessageDataSource type.
  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  // Fifth argument. MainMessagingFragment_MembersInjector also injects a MezuPresenceNotifier,
  // directly into the fragment.
  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  // Sixth argument, an IMContactListDataSource, a type the fragment injector and the top bar view
  // model factory also declare providers for.
  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  // Seventh argument, the UserDataSource. Both sibling factories and the fragment injector declare
  // a provider for this type as well.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Eighth argument, the ReadMessagesStateDataSource, passed through as returned.
  private final Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider;

  // Ninth argument. The top bar factory stores this same GroupMemberStatusDataSource type under
  // the name memberStatusDataSourceProvider.
  private final Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider;

  // Tenth argument, the FileOpener.
  private final Provider<FileOpener> fileOpenerProvider;

  // Eleventh argument, a LocalContactStatusDataSource, which the top bar view model also takes.
  private final Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider;

  // Twelfth argument, the UploadFileSizeValidator.
  private final Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider;

  // Thirteenth argument, the DownloadThotAudioFileUseCase.
  private final Provider<DownloadThotAudioFileUseCase> downloadThotAudioFileUseCaseProvider;

  // Fourteenth argument. A null from this provider, as from any here, is not checked and goes
  // straight to the constructor.
  private final Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider;

  // Fifteenth argument, the CleanNotificationCenterMessagesUseCase.
  private final Provider<CleanNotificationCenterMessagesUseCase> cleanNotificationCenterMessagesUseCaseProvider;

  // Sixteenth argument. A LoggerApi is also injected into the fragment and passed to the top bar
  // view model.
  private final Provider<LoggerApi> loggerApiProvider;

  // Seventeenth argument, the ImMessageCellControllerMapper.
  private final Provider<ImMessageCellControllerMapper> imMessageCellControllerMapperProvider;

  // Eighteenth argument, the FileProgressDataSource.
  private final Provider<FileProgressDataSource> fileProgressDataSourceProvider;

  // Nineteenth argument. SendFileToMemberUseCase also takes a DownloadedFileDataSource through its
  // own provider.
  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  // Twentieth argument. The fragment injector also supplies a GetImageURLUseCase to the fragment
  // directly.
  private final Provider<GetImageURLUseCase> getImageURLUseCaseProvider;

  // Twenty-first argument, the NextMessageRequestLoadingStateDataSource.
  private final Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider;

  // Twenty-second argument, the APIRequestIntervalStore.
  private final Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider;

  // Twenty-third argument, the VideoCallToMemberUseCase.
  private final Provider<VideoCallToMemberUseCase> videoCallToMemberUseCaseProvider;

  // Twenty-fourth argument. The top bar view model takes a FinishVideoCallUseCase too.
  private final Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider;

  // Twenty-fifth argument, the ForwardMessagesUseCase.
  private final Provider<ForwardMessagesUseCase> forwardMessagesUseCaseProvider;

  // Twenty-sixth argument, the PermissionRequester.
  private final Provider<PermissionRequester> permissionRequesterProvider;

  // Twenty-seventh argument, the LoadNextAndPreviousMessagesUseCase.
  private final Provider<LoadNextAndPreviousMessagesUseCase> loadNextAndPreviousMessagesUseCaseProvider;

  // Twenty-eighth argument, the GetNextRequestMemberMessagesUseCase.
  private final Provider<GetNextRequestMemberMessagesUseCase> getNextRequestMemberMessagesUseCaseProvider;

  // Twenty-ninth argument. Its name and the next one differ only in Next and Previous, but their
  // declared types differ too, so swapping them in get is caught by the compiler unless one type
  // is assignable to the other.
  private final Provider<GetInSearchNextRequestMemberMessagesUseCase> getInSearchNextRequestMemberMessagesUseCaseProvider;

  // Thirtieth argument, the GetInSearchPreviousRequestMemberMessagesUseCase.
  private final Provider<GetInSearchPreviousRequestMemberMessagesUseCase> getInSearchPreviousRequestMemberMessagesUseCaseProvider;

  // Thirty-first argument, the EmitMessageToMemberUseCase.
  private final Provider<EmitMessageToMemberUseCase> emitMessageToMemberUseCaseProvider;

  // Thirty-second argument: a SendFileToMemberUseCase, the type SendFileToMemberUseCase_Factory
  // can build, handed to this view model.
  private final Provider<SendFileToMemberUseCase> sendFileToMemberUseCaseProvider;

  // Last provider, giving the thirty-third and final argument. SendFileToMemberUseCase and the
  // fragment injector also take a TridentScope.
  private final Provider<TridentScope> tridentScopeProvider;

  // Stores the thirty-two providers without reading any, so creating the factory builds no
  // dependency. A failing provider only shows up on get(memberId).
  public ImMessagesViewModel_Factory(Provider<Application> appContextProvider, Provider<MessiClient> messiClientProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<FileOpener> fileOpenerProvider, Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider, Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider, Provider<DownloadThotAudioFileUseCase> downloadThotAudioFileUseCaseProvider, Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider, Provider<CleanNotificationCenterMessagesUseCase> cleanNotificationCenterMessagesUseCaseProvider, Provider<LoggerApi> loggerApiProvider, Provider<ImMessageCellControllerMapper> imMessageCellControllerMapperProvider, Provider<FileProgressDataSource> fileProgressDataSourceProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<GetImageURLUseCase> getImageURLUseCaseProvider, Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<VideoCallToMemberUseCase> videoCallToMemberUseCaseProvider, Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider, Provider<ForwardMessagesUseCase> forwardMessagesUseCaseProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<LoadNextAndPreviousMessagesUseCase> loadNextAndPreviousMessagesUseCaseProvider, Provider<GetNextRequestMemberMessagesUseCase> getNextRequestMemberMessagesUseCaseProvider, Provider<GetInSearchNextRequestMemberMessagesUseCase> getInSearchNextRequestMemberMessagesUseCaseProvider, Provider<GetInSearchPreviousRequestMemberMessagesUseCase> getInSearchPreviousRequestMemberMessagesUseCaseProvider, Provider<EmitMessageToMemberUseCase> emitMessageToMemberUseCaseProvider, Provider<SendFileToMemberUseCase> sendFileToMemberUseCaseProvider, Provider<TridentScope> tridentScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.messiClientProvider = messiClientProvider;
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.readMessagesStateDataSourceProvider = readMessagesStateDataSourceProvider;
    this.groupMemberStatusDataSourceProvider = groupMemberStatusDataSourceProvider;
    this.fileOpenerProvider = fileOpenerProvider;
    this.localContactStatusDataSourceProvider = localContactStatusDataSourceProvider;
    this.uploadFileSizeValidatorProvider = uploadFileSizeValidatorProvider;
    this.downloadThotAudioFileUseCaseProvider = downloadThotAudioFileUseCaseProvider;
    this.markAsReadMessageUseCaseProvider = markAsReadMessageUseCaseProvider;
    this.cleanNotificationCenterMessagesUseCaseProvider = cleanNotificationCenterMessagesUseCaseProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.imMessageCellControllerMapperProvider = imMessageCellControllerMapperProvider;
    this.fileProgressDataSourceProvider = fileProgressDataSourceProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.getImageURLUseCaseProvider = getImageURLUseCaseProvider;
    this.nextMessageRequestLoadingStateDataSourceProvider = nextMessageRequestLoadingStateDataSourceProvider;
    this.apiRequestIntervalStoreProvider = apiRequestIntervalStoreProvider;
    this.videoCallToMemberUseCaseProvider = videoCallToMemberUseCaseProvider;
    this.finishVideoCallUseCaseProvider = finishVideoCallUseCaseProvider;
    this.forwardMessagesUseCaseProvider = forwardMessagesUseCaseProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.loadNextAndPreviousMessagesUseCaseProvider = loadNextAndPreviousMessagesUseCaseProvider;
    this.getNextRequestMemberMessagesUseCaseProvider = getNextRequestMemberMessagesUseCaseProvider;
    this.getInSearchNextRequestMemberMessagesUseCaseProvider = getInSearchNextRequestMemberMessagesUseCaseProvider;
    this.getInSearchPreviousRequestMemberMessagesUseCaseProvider = getInSearchPreviousRequestMemberMessagesUseCaseProvider;
    this.emitMessageToMemberUseCaseProvider = emitMessageToMemberUseCaseProvider;
    this.sendFileToMemberUseCaseProvider = sendFileToMemberUseCaseProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  // memberId is passed through with no null or empty check, so whatever the caller gives, null
  // included, reaches the view model constructor first. Providers are then read left to right; if
  // one throws, later ones are never read and no view model is built. For example, get("m1") calls
  // each of the thirty-two providers once and returns a view model built from "m1" and those
  // values.
  public ImMessagesViewModel get(String memberId) {
    return newInstance(memberId, appContextProvider.get(), messiClientProvider.get(), imMessageDataSourceProvider.get(), mezuPresenceNotifierProvider.get(), imContactListDataSourceProvider.get(), userDataSourceProvider.get(), readMessagesStateDataSourceProvider.get(), groupMemberStatusDataSourceProvider.get(), fileOpenerProvider.get(), localContactStatusDataSourceProvider.get(), uploadFileSizeValidatorProvider.get(), downloadThotAudioFileUseCaseProvider.get(), markAsReadMessageUseCaseProvider.get(), cleanNotificationCenterMessagesUseCaseProvider.get(), loggerApiProvider.get(), imMessageCellControllerMapperProvider.get(), fileProgressDataSourceProvider.get(), downloadedFileDataSourceProvider.get(), getImageURLUseCaseProvider.get(), nextMessageRequestLoadingStateDataSourceProvider.get(), apiRequestIntervalStoreProvider.get(), videoCallToMemberUseCaseProvider.get(), finishVideoCallUseCaseProvider.get(), forwardMessagesUseCaseProvider.get(), permissionRequesterProvider.get(), loadNextAndPreviousMessagesUseCaseProvider.get(), getNextRequestMemberMessagesUseCaseProvider.get(), getInSearchNextRequestMemberMessagesUseCaseProvider.get(), getInSearchPreviousRequestMemberMessagesUseCaseProvider.get(), emitMessageToMemberUseCaseProvider.get(), sendFileToMemberUseCaseProvider.get(), tridentScopeProvider.get());
  }

  // Static counterpart of the public constructor. It forwards the providers in the same order and
  // adds no checks.
  public static ImMessagesViewModel_Factory create(Provider<Application> appContextProvider, Provider<MessiClient> messiClientProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<FileOpener> fileOpenerProvider, Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider, Provider<UploadFileSizeValidator> uploadFileSizeValidatorProvider, Provider<DownloadThotAudioFileUseCase> downloadThotAudioFileUseCaseProvider, Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider, Provider<CleanNotificationCenterMessagesUseCase> cleanNotificationCenterMessagesUseCaseProvider, Provider<LoggerApi> loggerApiProvider, Provider<ImMessageCellControllerMapper> imMessageCellControllerMapperProvider, Provider<FileProgressDataSource> fileProgressDataSourceProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<GetImageURLUseCase> getImageURLUseCaseProvider, Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<VideoCallToMemberUseCase> videoCallToMemberUseCaseProvider, Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider, Provider<ForwardMessagesUseCase> forwardMessagesUseCaseProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<LoadNextAndPreviousMessagesUseCase> loadNextAndPreviousMessagesUseCaseProvider, Provider<GetNextRequestMemberMessagesUseCase> getNextRequestMemberMessagesUseCaseProvider, Provider<GetInSearchNextRequestMemberMessagesUseCase> getInSearchNextRequestMemberMessagesUseCaseProvider, Provider<GetInSearchPreviousRequestMemberMessagesUseCase> getInSearchPreviousRequestMemberMessagesUseCaseProvider, Provider<EmitMessageToMemberUseCase> emitMessageToMemberUseCaseProvider, Provider<SendFileToMemberUseCase> sendFileToMemberUseCaseProvider, Provider<TridentScope> tridentScopeProvider) {
    return new ImMessagesViewModel_Factory(appContextProvider, messiClientProvider, imMessageDataSourceProvider, mezuPresenceNotifierProvider, imContactListDataSourceProvider, userDataSourceProvider, readMessagesStateDataSourceProvider, groupMemberStatusDataSourceProvider, fileOpenerProvider, localContactStatusDataSourceProvider, uploadFileSizeValidatorProvider, downloadThotAudioFileUseCaseProvider, markAsReadMessageUseCaseProvider, cleanNotificationCenterMessagesUseCaseProvider, loggerApiProvider, imMessageCellControllerMapperProvider, fileProgressDataSourceProvider, downloadedFileDataSourceProvider, getImageURLUseCaseProvider, nextMessageRequestLoadingStateDataSourceProvider, apiRequestIntervalStoreProvider, videoCallToMemberUseCaseProvider, finishVideoCallUseCaseProvider, forwardMessagesUseCaseProvider, permissionRequesterProvider, loadNextAndPreviousMessagesUseCaseProvider, getNextRequestMemberMessagesUseCaseProvider, getInSearchNextRequestMemberMessagesUseCaseProvider, getInSearchPreviousRequestMemberMessagesUseCaseProvider, emitMessageToMemberUseCaseProvider, sendFileToMemberUseCaseProvider, tridentScopeProvider);
  }

  // Builds the view model from ready values, bypassing the providers. memberId is the only String
  // parameter and the thirty-three declared types all differ, so a misordered argument list is
  // caught by the compiler unless one type is assignable to another.
  public static ImMessagesViewModel newInstance(String memberId, Application appContext, MessiClient messiClient, ImMessageDataSource imMessageDataSource, MezuPresenceNotifier mezuPresenceNotifier, IMContactListDataSource imContactListDataSource, UserDataSource userDataSource, ReadMessagesStateDataSource readMessagesStateDataSource, GroupMemberStatusDataSource groupMemberStatusDataSource, FileOpener fileOpener, LocalContactStatusDataSource localContactStatusDataSource, UploadFileSizeValidator uploadFileSizeValidator, DownloadThotAudioFileUseCase downloadThotAudioFileUseCase, MarkAsReadMessageUseCase markAsReadMessageUseCase, CleanNotificationCenterMessagesUseCase cleanNotificationCenterMessagesUseCase, LoggerApi loggerApi, ImMessageCellControllerMapper imMessageCellControllerMapper, FileProgressDataSource fileProgressDataSource, DownloadedFileDataSource downloadedFileDataSource, GetImageURLUseCase getImageURLUseCase, NextMessageRequestLoadingStateDataSource nextMessageRequestLoadingStateDataSource, APIRequestIntervalStore apiRequestIntervalStore, VideoCallToMemberUseCase videoCallToMemberUseCase, FinishVideoCallUseCase finishVideoCallUseCase, ForwardMessagesUseCase forwardMessagesUseCase, PermissionRequester permissionRequester, LoadNextAndPreviousMessagesUseCase loadNextAndPreviousMessagesUseCase, GetNextRequestMemberMessagesUseCase getNextRequestMemberMessagesUseCase, GetInSearchNextRequestMemberMessagesUseCase getInSearchNextRequestMemberMessagesUseCase, GetInSearchPreviousRequestMemberMessagesUseCase getInSearchPreviousRequestMemberMessagesUseCase, EmitMessageToMemberUseCase emitMessageToMemberUseCase, SendFileToMemberUseCase sendFileToMemberUseCase, TridentScope tridentScope) {
    return new ImMessagesViewModel(memberId, appContext, messiClient, imMessageDataSource, mezuPresenceNotifier, imContactListDataSource, userDataSource, readMessagesStateDataSource, groupMemberStatusDataSource, fileOpener, localContactStatusDataSource, uploadFileSizeValidator, downloadThotAudioFileUseCase, markAsReadMessageUseCase, cleanNotificationCenterMessagesUseCase, loggerApi, imMessageCellControllerMapper, fileProgressDataSource, downloadedFileDataSource, getImageURLUseCase, nextMessageRequestLoadingStateDataSource, apiRequestIntervalStore, videoCallToMemberUseCase, finishVideoCallUseCase, forwardMessagesUseCase, permissionRequester, loadNextAndPreviousMessagesUseCase, getNextRequestMemberMessagesUseCase, getInSearchNextRequestMemberMessagesUseCase, getInSearchPreviousRequestMemberMessagesUseCase, emitMessageToMemberUseCase, sendFileToMemberUseCase, tridentScope);
  }
}
