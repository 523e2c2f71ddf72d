/*
 * Dagger factory that builds ThotMessagesViewModel from twenty-six providers. These span message,
 * user, contact-status and read-state data, bot thinking, audio, files and images, logging,
 * paging, calls, forwarding, and the Thot send, command and next-request use cases. Providers are
 * stored as given and read only inside get, so constructing the factory resolves nothing. get
 * reads each provider exactly once, in field order, and passes the values positionally to
 * newInstance, which calls the view model constructor in the same order. No instance is kept
 * between calls.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingDataSource;
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingHandler;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore;
import trident.com.dialoga.apps.trident.domain.mezu.CleanNotificationCenterMessagesUseCase;
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.MarkAsReadToTMessageUseCase;
import trident.com.dialoga.apps.trident.domain.useCases.messaging.DownloadThotAudioFileUseCase;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.common.FileOpener;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ImMessageCellControllerMapper;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ForwardMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.GetNextRequestThotMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase.GetThotModelCommandFromMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource;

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
public final class ThotMessagesViewModel_Factory implements Factory<ThotMessagesViewModel> {
  // Holds the Application under the name contextProvider; it is the first constructor argument and
  // the only Android framework type among the dependencies.
  private final Provider<Application> contextProvider;

  // Second argument, the MessiClient, read right after the Application; if this provider throws,
  // every later provider is left untouched.
  private final Provider<MessiClient> messiClientProvider;

  // Third argument, the IM message data source. The same type also feeds SendMessageToThotUseCase
  // and PersistThotFileUploadUseCase, and whether they share one instance depends on the scope of
  // its binding.
  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  // Fourth argument, a MezuPresenceNotifier, a different type from the MezuPresenceManager that
  // ThotMessagingFragment_MembersInjector puts into the fragment.
  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  // Fifth argument, the user data source; SendMessageToThotUseCase, itself the twenty-fourth
  // argument, also takes a UserDataSource.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Sixth argument; its type comes from the members-list package rather than the chat package.
  private final Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider;

  // Seventh argument, the FileOpener from the common UI package.
  private final Provider<FileOpener> fileOpenerProvider;

  // Eighth argument, a local contact status data source, placed between the file opener and the
  // bot thinking pair.
  private final Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider;

  // The bot thinking data source and handler are two separate bindings, the ninth and tenth
  // arguments, always read in that order.
  private final Provider<BotIsThinkingDataSource> botIsThinkingDataSourceProvider;

  private final Provider<BotIsThinkingHandler> botIsThinkingHandlerProvider;

  // Eleventh argument, the audio player data source.
  private final Provider<AudioPlayerDataSource> audioPlayerDataSourceProvider;

  // Twelfth argument, the Thot audio download use case, read right after the audio player data
  // source.
  private final Provider<DownloadThotAudioFileUseCase> downloadThotAudioFileUseCaseProvider;

  private final Provider<MarkAsReadToTMessageUseCase> markAsReadToTMessageUseCaseProvider;

  private final Provider<CleanNotificationCenterMessagesUseCase> cleanNotificationCenterMessagesUseCaseProvider;

  // Fifteenth argument, a LoggerApi; ThotReadAckHandler_Factory takes the same type under the name
  // logger.
  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<ImMessageCellControllerMapper> imMessageCellControllerMapperProvider;

  // The seventeenth and eighteenth arguments are the file progress and downloaded-file sources;
  // the latter type is also a dependency of SendFileToThotUseCase.
  private final Provider<FileProgressDataSource> fileProgressDataSourceProvider;

  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  // Nineteenth argument, the image URL use case from the file resolver package.
  private final Provider<GetImageURLUseCase> getImageURLUseCaseProvider;

  // Twentieth argument; it comes from the shared chat domain package, not the Thot-specific one.
  private final Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider;

  private final Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider;

  // Twenty-second argument, taken from the video call package.
  private final Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider;

  // Twenty-third argument; forwarding comes from the member chat package, as does the
  // HandlePreviousThotMessagesUseCase used by GetNextRequestThotMessagesUseCase.
  private final Provider<ForwardMessagesUseCase> forwardMessagesUseCaseProvider;

  // The last three arguments, twenty-fourth to twenty-sixth, are the Thot send, model-command and
  // next-request use cases; SendMessageToThotUseCase and GetNextRequestThotMessagesUseCase have
  // their own factories in the domain use case package.
  private final Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider;

  private final Provider<GetThotModelCommandFromMessageUseCase> getThotModelCommandFromMessageUseCaseProvider;

  private final Provider<GetNextRequestThotMessagesUseCase> getNextRequestThotMessagesUseCaseProvider;

  // Public constructor taking the same twenty-six providers as create, in the same order. Each
  // parameter has a distinct generic type, so a misplaced provider fails to compile instead of
  // mis-wiring at run time.
  public ThotMessagesViewModel_Factory(Provider<Application> contextProvider,
      Provider<MessiClient> messiClientProvider,
      Provider<ImMessageDataSource> imMessageDataSourceProvider,
      Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider,
      Provider<FileOpener> fileOpenerProvider,
      Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider,
      Provider<BotIsThinkingDataSource> botIsThinkingDataSourceProvider,
      Provider<BotIsThinkingHandler> botIsThinkingHandlerProvider,
      Provider<AudioPlayerDataSource> audioPlayerDataSourceProvider,
      Provider<DownloadThotAudioFileUseCase> downloadThotAudioFileUseCaseProvider,
      Provider<MarkAsReadToTMessageUseCase> markAsReadToTMessageUseCaseProvider,
      Provider<CleanNotificationCenterMessagesUseCase> cleanNotificationCenterMessagesUseCaseProvider,
      Provider<LoggerApi> loggerApiProvider,
      Provider<ImMessageCellControllerMapper> imMessageCellControllerMapperProvider,
      Provider<FileProgressDataSource> fileProgressDataSourceProvider,
      Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider,
      Provider<GetImageURLUseCase> getImageURLUseCaseProvider,
      Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider,
      Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider,
      Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider,
      Provider<ForwardMessagesUseCase> forwardMessagesUseCaseProvider,
      Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider,
      Provider<GetThotModelCommandFromMessageUseCase> getThotModelCommandFromMessageUseCaseProvider,
      Provider<GetNextRequestThotMessagesUseCase> getNextRequestThotMessagesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.messiClientProvider = messiClientProvider;
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.readMessagesStateDataSourceProvider = readMessagesStateDataSourceProvider;
    this.fileOpenerProvider = fileOpenerProvider;
    this.localContactStatusDataSourceProvider = localContactStatusDataSourceProvider;
    this.botIsThinkingDataSourceProvider = botIsThinkingDataSourceProvider;
    this.botIsThinkingHandlerProvider = botIsThinkingHandlerProvider;
    this.audioPlayerDataSourceProvider = audioPlayerDataSourceProvider;
    this.downloadThotAudioFileUseCaseProvider = downloadThotAudioFileUseCaseProvider;
    this.markAsReadToTMessageUseCaseProvider = markAsReadToTMessageUseCaseProvider;
    this.cleanNotificationCenterMessagesUseCaseProvider = cleanNotificationCenterMessagesUseCaseProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.imMessageCellControllerMapperProvider = imMessageCellControllerMapperProvider;
    this.fileProgressDataSourceProvider = fileProgressDataSourceProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.getImageURLUseCaseProvider = getImageURLUseCaseProvider;
    this.nextMessageRequestLoadingStateDataSourceProvider = nextMessageRequestLoadingStateDataSourceProvider;
    this.apiRequestIntervalStoreProvider = apiRequestIntervalStoreProvider;
    this.finishVideoCallUseCaseProvider = finishVideoCallUseCaseProvider;
    this.forwardMessagesUseCaseProvider = forwardMessagesUseCaseProvider;
    this.sendMessageToThotUseCaseProvider = sendMessageToThotUseCaseProvider;
    this.getThotModelCommandFromMessageUseCaseProvider = getThotModelCommandFromMessageUseCaseProvider;
    this.getNextRequestThotMessagesUseCaseProvider = getNextRequestThotMessagesUseCaseProvider;
  }

  @Override
  public ThotMessagesViewModel get() {
    // Each get calls every provider once, in field order, and then builds a new view model. An
    // exception from any provider propagates, and no partial view model is returned. Repeated
    // calls create distinct view models, while whether dependencies are shared depends on the
    // scopes of their bindings.
    return newInstance(contextProvider.get(), messiClientProvider.get(), imMessageDataSourceProvider.get(), mezuPresenceNotifierProvider.get(), userDataSourceProvider.get(), readMessagesStateDataSourceProvider.get(), fileOpenerProvider.get(), localContactStatusDataSourceProvider.get(), botIsThinkingDataSourceProvider.get(), botIsThinkingHandlerProvider.get(), audioPlayerDataSourceProvider.get(), downloadThotAudioFileUseCaseProvider.get(), markAsReadToTMessageUseCaseProvider.get(), cleanNotificationCenterMessagesUseCaseProvider.get(), loggerApiProvider.get(), imMessageCellControllerMapperProvider.get(), fileProgressDataSourceProvider.get(), downloadedFileDataSourceProvider.get(), getImageURLUseCaseProvider.get(), nextMessageRequestLoadingStateDataSourceProvider.get(), apiRequestIntervalStoreProvider.get(), finishVideoCallUseCaseProvider.get(), forwardMessagesUseCaseProvider.get(), sendMessageToThotUseCaseProvider.get(), getThotModelCommandFromMessageUseCaseProvider.get(), getNextRequestThotMessagesUseCaseProvider.get());
  }

  // Static entry point equivalent to the public constructor; it reads none of the providers.
  public static ThotMessagesViewModel_Factory create(Provider<Application> contextProvider,
      Provider<MessiClient> messiClientProvider,
      Provider<ImMessageDataSource> imMessageDataSourceProvider,
      Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ReadMessagesStateDataSource> readMessagesStateDataSourceProvider,
      Provider<FileOpener> fileOpenerProvider,
      Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider,
      Provider<BotIsThinkingDataSource> botIsThinkingDataSourceProvider,
      Provider<BotIsThinkingHandler> botIsThinkingHandlerProvider,
      Provider<AudioPlayerDataSource> audioPlayerDataSourceProvider,
      Provider<DownloadThotAudioFileUseCase> downloadThotAudioFileUseCaseProvider,
      Provider<MarkAsReadToTMessageUseCase> markAsReadToTMessageUseCaseProvider,
      Provider<CleanNotificationCenterMessagesUseCase> cleanNotificationCenterMessagesUseCaseProvider,
      Provider<LoggerApi> loggerApiProvider,
      Provider<ImMessageCellControllerMapper> imMessageCellControllerMapperProvider,
      Provider<FileProgressDataSource> fileProgressDataSourceProvider,
      Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider,
      Provider<GetImageURLUseCase> getImageURLUseCaseProvider,
      Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider,
      Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider,
      Provider<FinishVideoCallUseCase> finishVideoCallUseCaseProvider,
      Provider<ForwardMessagesUseCase> forwardMessagesUseCaseProvider,
      Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider,
      Provider<GetThotModelCommandFromMessageUseCase> getThotModelCommandFromMessageUseCaseProvider,
      Provider<GetNextRequestThotMessagesUseCase> getNextRequestThotMessagesUseCaseProvider) {
    return new ThotMessagesViewModel_Factory(contextProvider, messiClientProvider, imMessageDataSourceProvider, mezuPresenceNotifierProvider, userDataSourceProvider, readMessagesStateDataSourceProvider, fileOpenerProvider, localContactStatusDataSourceProvider, botIsThinkingDataSourceProvider, botIsThinkingHandlerProvider, audioPlayerDataSourceProvider, downloadThotAudioFileUseCaseProvider, markAsReadToTMessageUseCaseProvider, cleanNotificationCenterMessagesUseCaseProvider, loggerApiProvider, imMessageCellControllerMapperProvider, fileProgressDataSourceProvider, downloadedFileDataSourceProvider, getImageURLUseCaseProvider, nextMessageRequestLoadingStateDataSourceProvider, apiRequestIntervalStoreProvider, finishVideoCallUseCaseProvider, forwardMessagesUseCaseProvider, sendMessageToThotUseCaseProvider, getThotModelCommandFromMessageUseCaseProvider, getNextRequestThotMessagesUseCaseProvider);
  }

  // Builds the view model from already-resolved values; the parameter named context receives the
  // Application, and every argument passes straight to the constructor in the same order.
  public static ThotMessagesViewModel newInstance(Application context, MessiClient messiClient,
      ImMessageDataSource imMessageDataSource, MezuPresenceNotifier mezuPresenceNotifier,
      UserDataSource userDataSource, ReadMessagesStateDataSource readMessagesStateDataSource,
      FileOpener fileOpener, LocalContactStatusDataSource localContactStatusDataSource,
      BotIsThinkingDataSource botIsThinkingDataSource, BotIsThinkingHandler botIsThinkingHandler,
      AudioPlayerDataSource audioPlayerDataSource,
      DownloadThotAudioFileUseCase downloadThotAudioFileUseCase,
      MarkAsReadToTMessageUseCase markAsReadToTMessageUseCase,
      CleanNotificationCenterMessagesUseCase cleanNotificationCenterMessagesUseCase,
      LoggerApi loggerApi, ImMessageCellControllerMapper imMessageCellControllerMapper,
      FileProgressDataSource fileProgressDataSource,
      DownloadedFileDataSource downloadedFileDataSource, GetImageURLUseCase getImageURLUseCase,
      NextMessageRequestLoadingStateDataSource nextMessageRequestLoadingStateDataSource,
      APIRequestIntervalStore apiRequestIntervalStore,
      FinishVideoCallUseCase finishVideoCallUseCase, ForwardMessagesUseCase forwardMessagesUseCase,
      SendMessageToThotUseCase sendMessageToThotUseCase,
      GetThotModelCommandFromMessageUseCase getThotModelCommandFromMessageUseCase,
      GetNextRequestThotMessagesUseCase getNextRequestThotMessagesUseCase) {
    return new ThotMessagesViewModel(context, messiClient, imMessageDataSource, mezuPresenceNotifier, userDataSource, readMessagesStateDataSource, fileOpener, localContactStatusDataSource, botIsThinkingDataSource, botIsThinkingHandler, audioPlayerDataSource, downloadThotAudioFileUseCase, markAsReadToTMessageUseCase, cleanNotificationCenterMessagesUseCase, loggerApi, imMessageCellControllerMapper, fileProgressDataSource, downloadedFileDataSource, getImageURLUseCase, nextMessageRequestLoadingStateDataSource, apiRequestIntervalStore, finishVideoCallUseCase, forwardMessagesUseCase, sendMessageToThotUseCase, getThotModelCommandFromMessageUseCase, getNextRequestThotMessagesUseCase);
  }
}
