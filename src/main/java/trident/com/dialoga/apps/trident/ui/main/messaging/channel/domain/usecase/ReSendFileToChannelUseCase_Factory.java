/*
 * Supplies ReSendFileToChannelUseCase with eleven dependencies: user data, upload metadata
 * fetching, upload notification, cached file lookup, file copying, downloaded-file records, a
 * TridentScope, multi-upload handling, the channel message source, network connectivity and the
 * channel send API. create stores the providers, get reads each once and passes the values to
 * newInstance, and newInstance calls the constructor, so each get yields a new use case. Nothing
 * is resolved until get runs.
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
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI;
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
public final class ReSendFileToChannelUseCase_Factory implements Factory<ReSendFileToChannelUseCase> {
  // All eleven providers are final and set once. Their order here matches the constructor, create,
  // get and newInstance, and all of these must be kept in step when a dependency is added or
  // removed.
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider;

  private final Provider<UploadConversationFileNotifier> uploadNotifierProvider;

  private final Provider<CachedFileResolver> cachedFileResolverProvider;

  private final Provider<FileCopier> fileCopierProvider;

  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  // TridentScope is supplied like any other dependency; the factory itself keeps no scope and
  // caches nothing.
  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<MultiUploadManager> multiUploadManagerProvider;

  private final Provider<ChannelMessageDataSource> channelMessageDataSourceProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  // The send API provider is the last argument in every signature here, after the connectivity
  // observer.
  private final Provider<SendChannelMessagesAPI> sendChannelMessagesApiProvider;

  // Private; only create calls it, and it does no null checks.
  private ReSendFileToChannelUseCase_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<UploadConversationFileNotifier> uploadNotifierProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<FileCopier> fileCopierProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<MultiUploadManager> multiUploadManagerProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<SendChannelMessagesAPI> sendChannelMessagesApiProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.fileUploadMetadataFetcherProvider = fileUploadMetadataFetcherProvider;
    this.uploadNotifierProvider = uploadNotifierProvider;
    this.cachedFileResolverProvider = cachedFileResolverProvider;
    this.fileCopierProvider = fileCopierProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.multiUploadManagerProvider = multiUploadManagerProvider;
    this.channelMessageDataSourceProvider = channelMessageDataSourceProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.sendChannelMessagesApiProvider = sendChannelMessagesApiProvider;
  }

  @Override
  public ReSendFileToChannelUseCase get() {
    // Providers are read left to right, starting with the user data source and ending with the
    // send API. A provider that throws aborts the build after the earlier ones have been called.
    // Each get builds a fresh use case, but whether the resolver, copier, upload manager and other
    // dependencies are shared between use cases is decided by their bindings.
    return newInstance(userDataSourceProvider.get(), fileUploadMetadataFetcherProvider.get(), uploadNotifierProvider.get(), cachedFileResolverProvider.get(), fileCopierProvider.get(), downloadedFileDataSourceProvider.get(), tridentScopeProvider.get(), multiUploadManagerProvider.get(), channelMessageDataSourceProvider.get(), networkConnectivityObserverProvider.get(), sendChannelMessagesApiProvider.get());
  }

  // Wires the factory into the Dagger graph. It only stores the eleven providers, so a provider
  // that fails shows up later, at get, rather than here. Every parameter type is distinct, so a
  // misordered call does not compile.
  public static ReSendFileToChannelUseCase_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<UploadConversationFileNotifier> uploadNotifierProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<FileCopier> fileCopierProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<MultiUploadManager> multiUploadManagerProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<SendChannelMessagesAPI> sendChannelMessagesApiProvider) {
    return new ReSendFileToChannelUseCase_Factory(userDataSourceProvider, fileUploadMetadataFetcherProvider, uploadNotifierProvider, cachedFileResolverProvider, fileCopierProvider, downloadedFileDataSourceProvider, tridentScopeProvider, multiUploadManagerProvider, channelMessageDataSourceProvider, networkConnectivityObserverProvider, sendChannelMessagesApiProvider);
  }

  // Builds the use case from ready instances, for callers that hold all eleven dependencies and do
  // not use providers. Every argument is passed through unchanged in the same order.
  public static ReSendFileToChannelUseCase newInstance(UserDataSource userDataSource, FileUploadMetadataFetcher fileUploadMetadataFetcher, UploadConversationFileNotifier uploadNotifier, CachedFileResolver cachedFileResolver, FileCopier fileCopier, DownloadedFileDataSource downloadedFileDataSource, TridentScope tridentScope, MultiUploadManager multiUploadManager, ChannelMessageDataSource channelMessageDataSource, NetworkConnectivityObserver networkConnectivityObserver, SendChannelMessagesAPI sendChannelMessagesApi) {
    return new ReSendFileToChannelUseCase(userDataSource, fileUploadMetadataFetcher, uploadNotifier, cachedFileResolver, fileCopier, downloadedFileDataSource, tridentScope, multiUploadManager, channelMessageDataSource, networkConnectivityObserver, sendChannelMessagesApi);
  }
}
