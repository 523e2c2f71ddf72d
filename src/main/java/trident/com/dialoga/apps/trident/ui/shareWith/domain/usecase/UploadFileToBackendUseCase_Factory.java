/*
 * Assembles UploadFileToBackendUseCase objects from seven dependencies. These are a local MIME
 * type resolver, a file size calculator, an upload metadata fetcher, a cached file resolver, a
 * file copier, a downloaded file data source and a message id generator. get() resolves all seven
 * from their providers in that order and passes them to newInstance, which calls the use case
 * constructor. Nothing is cached, so each get() builds a new use case. Whether the underlying
 * helpers are shared between use cases is decided by how each provider is scoped.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher;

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
public final class UploadFileToBackendUseCase_Factory implements Factory<UploadFileToBackendUseCase> {
  // Provider for the MIME type resolver; first to be resolved.
  private final Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider;

  // Provider for the file size calculator.
  private final Provider<FileSizeCalculator> fileSizeCalculatorProvider;

  // Provider for the upload metadata fetcher.
  private final Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider;

  // Provider for the cached file resolver.
  private final Provider<CachedFileResolver> cachedFileResolverProvider;

  // Provider for the file copier.
  private final Provider<FileCopier> fileCopierProvider;

  // Provider for the downloaded file data source.
  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  // Provider for the message id generator; resolved last.
  private final Provider<GenerateMessageId> generateMessageIdProvider;

  // Stores the seven providers without calling any of them; resolution waits until get().
  private UploadFileToBackendUseCase_Factory(Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<FileSizeCalculator> fileSizeCalculatorProvider, Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<FileCopier> fileCopierProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<GenerateMessageId> generateMessageIdProvider) {
    this.localFileMimeTypeResolverProvider = localFileMimeTypeResolverProvider;
    this.fileSizeCalculatorProvider = fileSizeCalculatorProvider;
    this.fileUploadMetadataFetcherProvider = fileUploadMetadataFetcherProvider;
    this.cachedFileResolverProvider = cachedFileResolverProvider;
    this.fileCopierProvider = fileCopierProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.generateMessageIdProvider = generateMessageIdProvider;
  }

  @Override
  public UploadFileToBackendUseCase get() {
    // The seven providers are asked strictly left to right, from MIME resolver to id generator. If
    // one throws, those after it are never asked and no use case is built.
    return newInstance(localFileMimeTypeResolverProvider.get(), fileSizeCalculatorProvider.get(), fileUploadMetadataFetcherProvider.get(), cachedFileResolverProvider.get(), fileCopierProvider.get(), downloadedFileDataSourceProvider.get(), generateMessageIdProvider.get());
  }

  // Only way to obtain the factory, since the constructor is private. Parameter order must match
  // the fields so each provider lands in the right slot.
  public static UploadFileToBackendUseCase_Factory create(Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<FileSizeCalculator> fileSizeCalculatorProvider, Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<FileCopier> fileCopierProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<GenerateMessageId> generateMessageIdProvider) {
    return new UploadFileToBackendUseCase_Factory(localFileMimeTypeResolverProvider, fileSizeCalculatorProvider, fileUploadMetadataFetcherProvider, cachedFileResolverProvider, fileCopierProvider, downloadedFileDataSourceProvider, generateMessageIdProvider);
  }

  public static UploadFileToBackendUseCase newInstance(LocalFileMimeTypeResolver localFileMimeTypeResolver, FileSizeCalculator fileSizeCalculator, FileUploadMetadataFetcher fileUploadMetadataFetcher, CachedFileResolver cachedFileResolver, FileCopier fileCopier, DownloadedFileDataSource downloadedFileDataSource, GenerateMessageId generateMessageId) {
    // Argument order mirrors the constructor exactly. Each of the seven parameters has a distinct
    // type, so a swap fails to compile instead of wiring the wrong helper.
    return new UploadFileToBackendUseCase(localFileMimeTypeResolver, fileSizeCalculator, fileUploadMetadataFetcher, cachedFileResolver, fileCopier, downloadedFileDataSource, generateMessageId);
  }
}
