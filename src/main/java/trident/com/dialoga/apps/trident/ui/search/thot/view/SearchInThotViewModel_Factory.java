/*
 * Builds SearchInThotViewModel for Dagger from five providers: the search use case, a file message
 * checker, a cached file URL use case, an image download use case and a logger. get asks every
 * provider for a value and passes the values in constructor order to newInstance, so each call
 * yields a new view model. It needs no runtime argument, so it implements Factory directly, unlike
 * the external conversation factory, which needs a conversation id.
 */
package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.DownloadAndCacheImageUseCase;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetCachedFileURLUseCase;
import trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases.SearchInThotUseCase;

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
public final class SearchInThotViewModel_Factory implements Factory<SearchInThotViewModel> {
  // Supplies the search use case each time get runs.
  private final Provider<SearchInThotUseCase> searchInThotUseCaseProvider;

  // Supplies the file message checker each time get runs.
  private final Provider<FileMessageChecker> fileMessageCheckerProvider;

  // Supplies the cached file URL use case each time get runs.
  private final Provider<GetCachedFileURLUseCase> getCachedFileURLUseCaseProvider;

  // Supplies the image download use case each time get runs.
  private final Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider;

  // Supplies the logger each time get runs.
  private final Provider<LoggerApi> loggerApiProvider;

  // Private, so callers must go through create.
  private SearchInThotViewModel_Factory(Provider<SearchInThotUseCase> searchInThotUseCaseProvider, Provider<FileMessageChecker> fileMessageCheckerProvider, Provider<GetCachedFileURLUseCase> getCachedFileURLUseCaseProvider, Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    this.searchInThotUseCaseProvider = searchInThotUseCaseProvider;
    this.fileMessageCheckerProvider = fileMessageCheckerProvider;
    this.getCachedFileURLUseCaseProvider = getCachedFileURLUseCaseProvider;
    this.downloadAndCacheImageUseCaseProvider = downloadAndCacheImageUseCaseProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public SearchInThotViewModel get() {
    // Providers are read left to right, in the same order as the constructor parameters; a
    // provider that throws stops construction before the view model exists.
    return newInstance(searchInThotUseCaseProvider.get(), fileMessageCheckerProvider.get(), getCachedFileURLUseCaseProvider.get(), downloadAndCacheImageUseCaseProvider.get(), loggerApiProvider.get());
  }

  public static SearchInThotViewModel_Factory create(Provider<SearchInThotUseCase> searchInThotUseCaseProvider, Provider<FileMessageChecker> fileMessageCheckerProvider, Provider<GetCachedFileURLUseCase> getCachedFileURLUseCaseProvider, Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SearchInThotViewModel_Factory(searchInThotUseCaseProvider, fileMessageCheckerProvider, getCachedFileURLUseCaseProvider, downloadAndCacheImageUseCaseProvider, loggerApiProvider);
  }

  // Builds the view model straight from values already in hand, with no providers involved.
  public static SearchInThotViewModel newInstance(SearchInThotUseCase searchInThotUseCase, FileMessageChecker fileMessageChecker, GetCachedFileURLUseCase getCachedFileURLUseCase, DownloadAndCacheImageUseCase downloadAndCacheImageUseCase, LoggerApi loggerApi) {
    return new SearchInThotViewModel(searchInThotUseCase, fileMessageChecker, getCachedFileURLUseCase, downloadAndCacheImageUseCase, loggerApi);
  }
}
