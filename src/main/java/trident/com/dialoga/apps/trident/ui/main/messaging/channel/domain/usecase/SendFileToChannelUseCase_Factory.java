/*
 * Supplies SendFileToChannelUseCase with fifteen dependencies. These cover the local file (MIME
 * type, name and size resolvers), upload metadata, notification, cached file lookup, copying,
 * downloaded-file records, a TridentScope, multi-upload handling, the channel message source,
 * message id generation, network connectivity and the channel send API. create stores the
 * providers, get reads each once and passes them to newInstance, and newInstance calls the
 * constructor, so each get returns a new use case. No provider is read before get.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI;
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
public final class SendFileToChannelUseCase_Factory implements Factory<SendFileToChannelUseCase> {
  // Fifteen final providers in one fixed order. The constructor, create, get and newInstance all
  // list them in that order, so adding a dependency means changing all four.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Unlike ReSendFileToChannelUseCase_Factory, this factory also takes the three local-file
  // resolvers and GenerateMessageId, four providers the resend factory does not have.
  private final Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider;

  private final Provider<LocalFileNameResolver> fileNameResolverProvider;

  private final Provider<FileSizeCalculator> fileSizeCalculatorProvider;

  private final Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider;

  // The resend factory holds this same notifier type under the name uploadNotifierProvider.
  private final Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider;

  private final Provider<CachedFileResolver> cachedFileResolverProvider;

  private final Provider<FileCopier> fileCopierProvider;

  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  // The TridentScope is passed on like any other dependency; the factory keeps no scope of its
  // own.
  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<MultiUploadManager> multiUploadManagerProvider;

  private final Provider<ChannelMessageDataSource> channelMessageDataSourceProvider;

  // GenerateMessageId comes through a provider like the rest, so the factory neither creates ids
  // nor holds any id state.
  private final Provider<GenerateMessageId> generateMessageIdProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider;

  // Private, so create is the only way in. Nothing is validated, so a null provider would only
  // fail when get calls it.
  private SendFileToChannelUseCase_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<LocalFileNameResolver> fileNameResolverProvider, Provider<FileSizeCalculator> fileSizeCalculatorProvider, Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<FileCopier> fileCopierProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<MultiUploadManager> multiUploadManagerProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.localFileMimeTypeResolverProvider = localFileMimeTypeResolverProvider;
    this.fileNameResolverProvider = fileNameResolverProvider;
    this.fileSizeCalculatorProvider = fileSizeCalculatorProvider;
    this.fileUploadMetadataFetcherProvider = fileUploadMetadataFetcherProvider;
    this.uploadConversationFileNotifierProvider = uploadConversationFileNotifierProvider;
    this.cachedFileResolverProvider = cachedFileResolverProvider;
    this.fileCopierProvider = fileCopierProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.multiUploadManagerProvider = multiUploadManagerProvider;
    this.channelMessageDataSourceProvider = channelMessageDataSourceProvider;
    this.generateMessageIdProvider = generateMessageIdProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.sendChannelMessagesAPIProvider = sendChannelMessagesAPIProvider;
  }

  @Override
  public SendFileToChannelUseCase get() {
    // Arguments are evaluated left to right, from the user data source to the send API. If one
    // provider throws, the providers before it have already run and no use case is returned. Every
    // get reads all fifteen providers, and whether the resolvers, copier, upload manager and other
    // dependencies are shared across use cases depends on how they are bound.
    return newInstance(userDataSourceProvider.get(), localFileMimeTypeResolverProvider.get(), fileNameResolverProvider.get(), fileSizeCalculatorProvider.get(), fileUploadMetadataFetcherProvider.get(), uploadConversationFileNotifierProvider.get(), cachedFileResolverProvider.get(), fileCopierProvider.get(), downloadedFileDataSourceProvider.get(), tridentScopeProvider.get(), multiUploadManagerProvider.get(), channelMessageDataSourceProvider.get(), generateMessageIdProvider.get(), networkConnectivityObserverProvider.get(), sendChannelMessagesAPIProvider.get());
  }

  // Wires the factory into the Dagger graph by storing the providers without reading them. All
  // parameter types are distinct, so a misordered call does not compile.
  public static SendFileToChannelUseCase_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<LocalFileNameResolver> fileNameResolverProvider, Provider<FileSizeCalculator> fileSizeCalculatorProvider, Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<FileCopier> fileCopierProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<MultiUploadManager> multiUploadManagerProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider) {
    return new SendFileToChannelUseCase_Factory(userDataSourceProvider, localFileMimeTypeResolverProvider, fileNameResolverProvider, fileSizeCalculatorProvider, fileUploadMetadataFetcherProvider, uploadConversationFileNotifierProvider, cachedFileResolverProvider, fileCopierProvider, downloadedFileDataSourceProvider, tridentScopeProvider, multiUploadManagerProvider, channelMessageDataSourceProvider, generateMessageIdProvider, networkConnectivityObserverProvider, sendChannelMessagesAPIProvider);
  }

  // Builds the use case from instances already at hand, without providers, passing all fifteen
  // straight to the constructor in the same order.
  public static SendFileToChannelUseCase newInstance(UserDataSource userDataSource, LocalFileMimeTypeResolver localFileMimeTypeResolver, LocalFileNameResolver fileNameResolver, FileSizeCalculator fileSizeCalculator, FileUploadMetadataFetcher fileUploadMetadataFetcher, UploadConversationFileNotifier uploadConversationFileNotifier, CachedFileResolver cachedFileResolver, FileCopier fileCopier, DownloadedFileDataSource downloadedFileDataSource, TridentScope tridentScope, MultiUploadManager multiUploadManager, ChannelMessageDataSource channelMessageDataSource, GenerateMessageId generateMessageId, NetworkConnectivityObserver networkConnectivityObserver, SendChannelMessagesAPI sendChannelMessagesAPI) {
    return new SendFileToChannelUseCase(userDataSource, localFileMimeTypeResolver, fileNameResolver, fileSizeCalculator, fileUploadMetadataFetcher, uploadConversationFileNotifier, cachedFileResolver, fileCopier, downloadedFileDataSource, tridentScope, multiUploadManager, channelMessageDataSource, generateMessageId, networkConnectivityObserver, sendChannelMessagesAPI);
  }
}
