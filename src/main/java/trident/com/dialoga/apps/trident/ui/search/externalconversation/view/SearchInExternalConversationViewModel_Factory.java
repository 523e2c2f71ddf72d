/*
 * Holds the providers needed to build SearchInExternalConversationViewModel and combines their
 * values with a conversation id given at call time. It implements no Factory interface, because
 * its get needs a String that Factory.get cannot take.
 * SearchInExternalConversationViewModel_Factory_Impl wraps it and forwards create calls to get.
 * Each get call asks all four providers for values and passes them, with the id, to newInstance,
 * which calls the constructor.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases.DownloadAndCacheImageUseCase;
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.usecases.SearchInExternalConversationUseCase;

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
public final class SearchInExternalConversationViewModel_Factory {
  // Supplies the search use case on each get call.
  private final Provider<SearchInExternalConversationUseCase> searchInExternalConversationUseCaseProvider;

  // Supplies the contact list data source on each get call.
  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  // Supplies the image download use case on each get call.
  private final Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider;

  // Supplies the logger on each get call.
  private final Provider<LoggerApi> loggerApiProvider;

  // Public, so this factory can be built with new as well as through create.
  public SearchInExternalConversationViewModel_Factory(Provider<SearchInExternalConversationUseCase> searchInExternalConversationUseCaseProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    this.searchInExternalConversationUseCaseProvider = searchInExternalConversationUseCaseProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.downloadAndCacheImageUseCaseProvider = downloadAndCacheImageUseCaseProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  // The id passes through unchanged, null or empty included. For example, create("abc") on the
  // Impl lands here and builds a new view model for "abc" with one value from each provider.
  public SearchInExternalConversationViewModel get(String convId) {
    return newInstance(convId, searchInExternalConversationUseCaseProvider.get(), imContactListDataSourceProvider.get(), downloadAndCacheImageUseCaseProvider.get(), loggerApiProvider.get());
  }

  public static SearchInExternalConversationViewModel_Factory create(Provider<SearchInExternalConversationUseCase> searchInExternalConversationUseCaseProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<DownloadAndCacheImageUseCase> downloadAndCacheImageUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SearchInExternalConversationViewModel_Factory(searchInExternalConversationUseCaseProvider, imContactListDataSourceProvider, downloadAndCacheImageUseCaseProvider, loggerApiProvider);
  }

  // Argument order follows the view model's constructor: the id first, then the use case, the
  // contact list source, the image use case and the logger.
  public static SearchInExternalConversationViewModel newInstance(String convId, SearchInExternalConversationUseCase searchInExternalConversationUseCase, IMContactListDataSource imContactListDataSource, DownloadAndCacheImageUseCase downloadAndCacheImageUseCase, LoggerApi loggerApi) {
    return new SearchInExternalConversationViewModel(convId, searchInExternalConversationUseCase, imContactListDataSource, downloadAndCacheImageUseCase, loggerApi);
  }
}
