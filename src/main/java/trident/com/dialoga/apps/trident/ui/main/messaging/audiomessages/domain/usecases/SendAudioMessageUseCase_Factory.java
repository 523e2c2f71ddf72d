/*
 * Supplies SendAudioMessageUseCase objects to a Dagger graph by holding one Provider for each of
 * the use case's fifteen constructor arguments. create() wires the providers once. Each later
 * get() pulls a value from every provider in constructor order and hands them to newInstance,
 * which calls the constructor. The factory keeps no state besides the final provider references,
 * and get() calls the constructor every time. Any sharing of dependencies between use cases
 * therefore comes from how the individual providers are scoped, not from this class.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessageConverter;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager;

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
public final class SendAudioMessageUseCase_Factory implements Factory<SendAudioMessageUseCase> {
  // Each provider field feeds exactly one constructor parameter. The fields are read only inside
  // get(), so nothing is resolved while the graph is being assembled.
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<AudioMessageConverter> audioMessageConverterProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider;

  private final Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider;

  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  private final Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider;

  private final Provider<CachedFileResolver> cachedFileResolverProvider;

  private final Provider<FileCopier> fileCopierProvider;

  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<MultiUploadManager> multiUploadManagerProvider;

  private final Provider<GenerateMessageId> generateMessageIdProvider;

  private final Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider;

  // Private, so the only way to obtain a factory is create(). It stores the fifteen providers and
  // calls none of them, so providers for dependencies that are not built yet can be handed in
  // without forcing their construction.
  private SendAudioMessageUseCase_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<AudioMessageConverter> audioMessageConverterProvider, Provider<LoggerApi> loggerApiProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<FileCopier> fileCopierProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<MultiUploadManager> multiUploadManagerProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.audioMessageConverterProvider = audioMessageConverterProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.fileUploadMetadataFetcherProvider = fileUploadMetadataFetcherProvider;
    this.localFileMimeTypeResolverProvider = localFileMimeTypeResolverProvider;
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.uploadConversationFileNotifierProvider = uploadConversationFileNotifierProvider;
    this.cachedFileResolverProvider = cachedFileResolverProvider;
    this.fileCopierProvider = fileCopierProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.multiUploadManagerProvider = multiUploadManagerProvider;
    this.generateMessageIdProvider = generateMessageIdProvider;
    // Every field is final, so the set of providers is fixed for the factory's lifetime.
    this.sendMemberMessagesAPIProvider = sendMemberMessagesAPIProvider;
  }

  // Resolves all fifteen dependencies and builds a new use case. If any provider throws, the
  // exception propagates to the caller and no use case is created.
  @Override
  public SendAudioMessageUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in exactly this order,
    // from userDataSourceProvider through sendMemberMessagesAPIProvider. Every parameter type is
    // distinct, so swapping two arguments fails to compile instead of wiring the wrong dependency.
    return newInstance(userDataSourceProvider.get(), audioMessageConverterProvider.get(), loggerApiProvider.get(), contactDataSourceProvider.get(), fileUploadMetadataFetcherProvider.get(), localFileMimeTypeResolverProvider.get(), imMessageDataSourceProvider.get(), uploadConversationFileNotifierProvider.get(), cachedFileResolverProvider.get(), fileCopierProvider.get(), downloadedFileDataSourceProvider.get(), tridentScopeProvider.get(), multiUploadManagerProvider.get(), generateMessageIdProvider.get(), sendMemberMessagesAPIProvider.get());
  }

  // Static entry point used when wiring the graph. It returns a new factory on each call, so two
  // calls with the same providers give two independent but equivalent factories.
  public static SendAudioMessageUseCase_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<AudioMessageConverter> audioMessageConverterProvider, Provider<LoggerApi> loggerApiProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<FileCopier> fileCopierProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<MultiUploadManager> multiUploadManagerProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider) {
    return new SendAudioMessageUseCase_Factory(userDataSourceProvider, audioMessageConverterProvider, loggerApiProvider, contactDataSourceProvider, fileUploadMetadataFetcherProvider, localFileMimeTypeResolverProvider, imMessageDataSourceProvider, uploadConversationFileNotifierProvider, cachedFileResolverProvider, fileCopierProvider, downloadedFileDataSourceProvider, tridentScopeProvider, multiUploadManagerProvider, generateMessageIdProvider, sendMemberMessagesAPIProvider);
  }

  // Builds the use case straight from already resolved dependencies and skips the providers. get()
  // delegates here, and code that already holds the fifteen objects can call it directly for the
  // same construction path.
  public static SendAudioMessageUseCase newInstance(UserDataSource userDataSource, AudioMessageConverter audioMessageConverter, LoggerApi loggerApi, ContactDataSource contactDataSource, FileUploadMetadataFetcher fileUploadMetadataFetcher, LocalFileMimeTypeResolver localFileMimeTypeResolver, ImMessageDataSource imMessageDataSource, UploadConversationFileNotifier uploadConversationFileNotifier, CachedFileResolver cachedFileResolver, FileCopier fileCopier, DownloadedFileDataSource downloadedFileDataSource, TridentScope tridentScope, MultiUploadManager multiUploadManager, GenerateMessageId generateMessageId, SendMemberMessagesAPI sendMemberMessagesAPI) {
    // This parameter order must stay in step with the SendAudioMessageUseCase constructor. Adding
    // or removing a dependency means changing the fields, the private constructor, create, get and
    // newInstance together.
    return new SendAudioMessageUseCase(userDataSource, audioMessageConverter, loggerApi, contactDataSource, fileUploadMetadataFetcher, localFileMimeTypeResolver, imMessageDataSource, uploadConversationFileNotifier, cachedFileResolver, fileCopier, downloadedFileDataSource, tridentScope, multiUploadManager, generateMessageId, sendMemberMessagesAPI);
  }
}
