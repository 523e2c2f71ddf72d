/*
 * Builds SearchInConversationViewModel instances for a caller-given member id, drawing seven
 * further dependencies from Providers. The constructor and create only store the providers; they
 * are resolved inside get, once each per call, before newInstance runs the constructor.
 * SearchInConversationViewModel_Factory_Impl wraps this class and forwards create(memberId) to
 * get. This is how a runtime value reaches the view model alongside the injected ones.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.DownloadAndCacheImageUseCase;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetCachedFileURLUseCase;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.GetFileUriForKeyUseCase;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.SearchInConversationUseCase;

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
public final class SearchInConversationViewModel_Factory {
  // Each field holds a provider, not an instance, so a dependency is only created or fetched when
  // a view model is built.
  private final Provider<SearchInConversationUseCase> searchInConversationUseCaseProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<FileMessageChecker> fileMessageCheckerProvider;

  private final Provider<GetCachedFileURLUseCase> getCachedFileURLUseCaseProvider;

  private final Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider;

  private final Provider<GetFileUriForKeyUseCase> getFileUriForKeyUseCaseProvider;

  // The logger is resolved per view model like the other dependencies, so whether view models
  // share one LoggerApi is decided by its provider.
  private final Provider<LoggerApi> loggerApiProvider;

  public SearchInConversationViewModel_Factory(Provider<SearchInConversationUseCase> searchInConversationUseCaseProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<FileMessageChecker> fileMessageCheckerProvider, Provider<GetCachedFileURLUseCase> getCachedFileURLUseCaseProvider, Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider, Provider<GetFileUriForKeyUseCase> getFileUriForKeyUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    this.searchInConversationUseCaseProvider = searchInConversationUseCaseProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.fileMessageCheckerProvider = fileMessageCheckerProvider;
    this.getCachedFileURLUseCaseProvider = getCachedFileURLUseCaseProvider;
    this.downloadAndCacheImageUseCaseProvider = downloadAndCacheImageUseCaseProvider;
    this.getFileUriForKeyUseCaseProvider = getFileUriForKeyUseCaseProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  // Resolves the seven providers in parameter order and passes them with memberId to newInstance.
  // If any provider throws, no view model is built and the providers after it are not called.
  public SearchInConversationViewModel get(String memberId) {
    return newInstance(memberId, searchInConversationUseCaseProvider.get(), imContactListDataSourceProvider.get(), fileMessageCheckerProvider.get(), getCachedFileURLUseCaseProvider.get(), downloadAndCacheImageUseCaseProvider.get(), getFileUriForKeyUseCaseProvider.get(), loggerApiProvider.get());
  }

  // Stores the seven providers without resolving any of them, so nothing is created until get
  // runs.
  public static SearchInConversationViewModel_Factory create(Provider<SearchInConversationUseCase> searchInConversationUseCaseProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<FileMessageChecker> fileMessageCheckerProvider, Provider<GetCachedFileURLUseCase> getCachedFileURLUseCaseProvider, Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider, Provider<GetFileUriForKeyUseCase> getFileUriForKeyUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SearchInConversationViewModel_Factory(searchInConversationUseCaseProvider, imContactListDataSourceProvider, fileMessageCheckerProvider, getCachedFileURLUseCaseProvider, downloadAndCacheImageUseCaseProvider, getFileUriForKeyUseCaseProvider, loggerApiProvider);
  }

  // Direct constructor call with all eight arguments already resolved; memberId is passed first,
  // matching the view model's constructor order.
  public static SearchInConversationViewModel newInstance(String memberId, SearchInConversationUseCase searchInConversationUseCase, IMContactListDataSource imContactListDataSource, FileMessageChecker fileMessageChecker, GetCachedFileURLUseCase getCachedFileURLUseCase, DownloadAndCacheImageUseCase downloadAndCacheImageUseCase, GetFileUriForKeyUseCase getFileUriForKeyUseCase, LoggerApi loggerApi) {
    return new SearchInConversationViewModel(memberId, searchInConversationUseCase, imContactListDataSource, fileMessageChecker, getCachedFileURLUseCase, downloadAndCacheImageUseCase, getFileUriForKeyUseCase, loggerApi);
  }
}
