/*
 * Assisted-injection factory for MultiMediaPrevisualizationViewModel. Seven providers cover MIME
 * type, file name, file size, copying, cached file lookup, message id generation and logging,
 * while the caller supplies the initial URIs and a destination description at creation time. get
 * merges both groups and newInstance calls the view model constructor. It does not implement
 * Dagger's Factory, because construction needs those runtime arguments;
 * MultiMediaPrevisualizationViewModel_Factory_Impl exposes it through the view model's Factory
 * interface.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import android.net.Uri;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver;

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
public final class MultiMediaPrevisualizationViewModel_Factory {
  // Every provider is queried again on each get, so each view model receives dependencies resolved
  // at its own creation.
  private final Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider;

  private final Provider<LocalFileNameResolver> fileNameResolverProvider;

  private final Provider<FileSizeCalculator> fileSizeCalculatorProvider;

  private final Provider<FileCopier> fileCopierProvider;

  private final Provider<CachedFileResolver> cachedFileResolverProvider;

  private final Provider<GenerateMessageId> generateMessageIdProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // Public, and create only calls it. The parameter order must match create and get.
  public MultiMediaPrevisualizationViewModel_Factory(Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<LocalFileNameResolver> fileNameResolverProvider, Provider<FileSizeCalculator> fileSizeCalculatorProvider, Provider<FileCopier> fileCopierProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<LoggerApi> loggerApiProvider) {
    this.localFileMimeTypeResolverProvider = localFileMimeTypeResolverProvider;
    this.fileNameResolverProvider = fileNameResolverProvider;
    this.fileSizeCalculatorProvider = fileSizeCalculatorProvider;
    this.fileCopierProvider = fileCopierProvider;
    this.cachedFileResolverProvider = cachedFileResolverProvider;
    this.generateMessageIdProvider = generateMessageIdProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  // The runtime arguments come first, initialUris then destinationDescription. For example,
  // get(uris, "Chat") builds a view model whose first two constructor arguments are uris and
  // "Chat". The providers are then resolved in field order.
  public MultiMediaPrevisualizationViewModel get(List<? extends Uri> initialUris, String destinationDescription) {
    return newInstance(initialUris, destinationDescription, localFileMimeTypeResolverProvider.get(), fileNameResolverProvider.get(), fileSizeCalculatorProvider.get(), fileCopierProvider.get(), cachedFileResolverProvider.get(), generateMessageIdProvider.get(), loggerApiProvider.get());
  }

  // Static entry used when wiring the graph; it only stores the providers.
  public static MultiMediaPrevisualizationViewModel_Factory create(Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<LocalFileNameResolver> fileNameResolverProvider, Provider<FileSizeCalculator> fileSizeCalculatorProvider, Provider<FileCopier> fileCopierProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<LoggerApi> loggerApiProvider) {
    return new MultiMediaPrevisualizationViewModel_Factory(localFileMimeTypeResolverProvider, fileNameResolverProvider, fileSizeCalculatorProvider, fileCopierProvider, cachedFileResolverProvider, generateMessageIdProvider, loggerApiProvider);
  }

  // Takes all nine values already resolved. The two runtime arguments are passed through
  // unchanged, so an empty URI list reaches the view model as given.
  public static MultiMediaPrevisualizationViewModel newInstance(List<? extends Uri> initialUris, String destinationDescription, LocalFileMimeTypeResolver localFileMimeTypeResolver, LocalFileNameResolver fileNameResolver, FileSizeCalculator fileSizeCalculator, FileCopier fileCopier, CachedFileResolver cachedFileResolver, GenerateMessageId generateMessageId, LoggerApi loggerApi) {
    return new MultiMediaPrevisualizationViewModel(initialUris, destinationDescription, localFileMimeTypeResolver, fileNameResolver, fileSizeCalculator, fileCopier, cachedFileResolver, generateMessageId, loggerApi);
  }
}
