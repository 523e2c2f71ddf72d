/*
 * Dagger factory that assembles SendFileToThotUseCase from thirteen providers. Between them they
 * supply user data, two sibling use cases for metadata sending and persistence, downloaded-file
 * storage and file resolution, local file details, upload notification, copying, multi-upload
 * management and a TridentScope. The providers are stored untouched at construction and only
 * dereferenced inside get, so building the factory creates no dependency.
 * SendUploadedFileMetadataToMezuUseCase and PersistThotFileUploadUseCase are use cases with their
 * own factories in this package, so resolving them can in turn resolve their dependencies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier;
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
public final class SendFileToThotUseCase_Factory implements Factory<SendFileToThotUseCase> {
  // Read first in get, so the user data source is resolved before any file-handling dependency.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Each get asks this provider for an instance, so a separate metadata sender is built for each
  // SendFileToThotUseCase unless its binding is scoped.
  private final Provider<SendUploadedFileMetadataToMezuUseCase> sendUploadedFileMetadataToMezuUseCaseProvider;

  private final Provider<PersistThotFileUploadUseCase> persistThotFileUploadUseCaseProvider;

  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  // The cached-file resolver and the upload-metadata fetcher are passed fifth and sixth, in that
  // order, to the use case constructor.
  private final Provider<CachedFileResolver> cachedFileResolverProvider;

  private final Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider;

  private final Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider;

  // The field and parameter are named fileNameResolver although the type is LocalFileNameResolver;
  // newInstance and the use case constructor receive it under that name.
  private final Provider<LocalFileNameResolver> fileNameResolverProvider;

  private final Provider<FileSizeCalculator> fileSizeCalculatorProvider;

  private final Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider;

  private final Provider<FileCopier> fileCopierProvider;

  // Supplies the MultiUploadManager; like every field here, it is read once per use case that get
  // builds.
  private final Provider<MultiUploadManager> multiUploadManagerProvider;

  // Last constructor argument, the TridentScope, read after all twelve other providers.
  private final Provider<TridentScope> tridentScopeProvider;

  // The public constructor and create take the same thirteen providers in the same order. Each
  // parameter has a distinct generic type, so putting one in the wrong place fails to compile
  // instead of mis-wiring at run time.
  public SendFileToThotUseCase_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<SendUploadedFileMetadataToMezuUseCase> sendUploadedFileMetadataToMezuUseCaseProvider,
      Provider<PersistThotFileUploadUseCase> persistThotFileUploadUseCaseProvider,
      Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider,
      Provider<CachedFileResolver> cachedFileResolverProvider,
      Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider,
      Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider,
      Provider<LocalFileNameResolver> fileNameResolverProvider,
      Provider<FileSizeCalculator> fileSizeCalculatorProvider,
      Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider,
      Provider<FileCopier> fileCopierProvider,
      Provider<MultiUploadManager> multiUploadManagerProvider,
      Provider<TridentScope> tridentScopeProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.sendUploadedFileMetadataToMezuUseCaseProvider = sendUploadedFileMetadataToMezuUseCaseProvider;
    this.persistThotFileUploadUseCaseProvider = persistThotFileUploadUseCaseProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.cachedFileResolverProvider = cachedFileResolverProvider;
    this.fileUploadMetadataFetcherProvider = fileUploadMetadataFetcherProvider;
    this.localFileMimeTypeResolverProvider = localFileMimeTypeResolverProvider;
    this.fileNameResolverProvider = fileNameResolverProvider;
    this.fileSizeCalculatorProvider = fileSizeCalculatorProvider;
    this.uploadConversationFileNotifierProvider = uploadConversationFileNotifierProvider;
    this.fileCopierProvider = fileCopierProvider;
    this.multiUploadManagerProvider = multiUploadManagerProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public SendFileToThotUseCase get() {
    // Providers are dereferenced left to right in field order, so an exception from an early one,
    // such as the user data source, aborts before later ones run. The thirteen values then go
    // straight to newInstance.
    return newInstance(userDataSourceProvider.get(), sendUploadedFileMetadataToMezuUseCaseProvider.get(), persistThotFileUploadUseCaseProvider.get(), downloadedFileDataSourceProvider.get(), cachedFileResolverProvider.get(), fileUploadMetadataFetcherProvider.get(), localFileMimeTypeResolverProvider.get(), fileNameResolverProvider.get(), fileSizeCalculatorProvider.get(), uploadConversationFileNotifierProvider.get(), fileCopierProvider.get(), multiUploadManagerProvider.get(), tridentScopeProvider.get());
  }

  // Static entry point for wiring the graph; it only wraps the providers and reads none of them.
  public static SendFileToThotUseCase_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SendUploadedFileMetadataToMezuUseCase> sendUploadedFileMetadataToMezuUseCaseProvider,
      Provider<PersistThotFileUploadUseCase> persistThotFileUploadUseCaseProvider,
      Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider,
      Provider<CachedFileResolver> cachedFileResolverProvider,
      Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider,
      Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider,
      Provider<LocalFileNameResolver> fileNameResolverProvider,
      Provider<FileSizeCalculator> fileSizeCalculatorProvider,
      Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider,
      Provider<FileCopier> fileCopierProvider,
      Provider<MultiUploadManager> multiUploadManagerProvider,
      Provider<TridentScope> tridentScopeProvider) {
    return new SendFileToThotUseCase_Factory(userDataSourceProvider, sendUploadedFileMetadataToMezuUseCaseProvider, persistThotFileUploadUseCaseProvider, downloadedFileDataSourceProvider, cachedFileResolverProvider, fileUploadMetadataFetcherProvider, localFileMimeTypeResolverProvider, fileNameResolverProvider, fileSizeCalculatorProvider, uploadConversationFileNotifierProvider, fileCopierProvider, multiUploadManagerProvider, tridentScopeProvider);
  }

  // Builds the use case from already-resolved dependencies, bypassing the providers; the parameter
  // order must match the SendFileToThotUseCase constructor.
  public static SendFileToThotUseCase newInstance(UserDataSource userDataSource,
      SendUploadedFileMetadataToMezuUseCase sendUploadedFileMetadataToMezuUseCase,
      PersistThotFileUploadUseCase persistThotFileUploadUseCase,
      DownloadedFileDataSource downloadedFileDataSource, CachedFileResolver cachedFileResolver,
      FileUploadMetadataFetcher fileUploadMetadataFetcher,
      LocalFileMimeTypeResolver localFileMimeTypeResolver, LocalFileNameResolver fileNameResolver,
      FileSizeCalculator fileSizeCalculator,
      UploadConversationFileNotifier uploadConversationFileNotifier, FileCopier fileCopier,
      MultiUploadManager multiUploadManager, TridentScope tridentScope) {
    return new SendFileToThotUseCase(userDataSource, sendUploadedFileMetadataToMezuUseCase, persistThotFileUploadUseCase, downloadedFileDataSource, cachedFileResolver, fileUploadMetadataFetcher, localFileMimeTypeResolver, fileNameResolver, fileSizeCalculator, uploadConversationFileNotifier, fileCopier, multiUploadManager, tridentScope);
  }
}
