/*
 * Builds TotalHistoryListViewModel for dependency injection from sixteen providers kept since
 * create(). Each get() asks every provider for one value and passes all sixteen, in the
 * constructor's parameter order, to newInstance, which calls the view model's constructor. Each
 * call therefore makes a new view model, while whether its dependencies are shared with other view
 * models is left to the providers. newInstance can also build the view model from ready values
 * without providers.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore;
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore;
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.services.TotalHistoryRecordRequester;
import trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases.SearchInTridentUseCase;
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;
import trident.com.dialoga.apps.trident.utils.TildeOptions;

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
public final class TotalHistoryListViewModel_Factory implements Factory<TotalHistoryListViewModel> {
  // First constructor argument; like every provider field here, it is read only inside get().
  private final Provider<CallDataSource> callDataSourceProvider;

  // Second argument; the same UserDataSource type also feeds CleanUpOldIndexesUseCase through that
  // use case's own factory.
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<TotalHistoryDataSource> totalHistoryDataSourceProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // ThotAvailableDataSource is the sixth argument and comes from the thot domain services package.
  private final Provider<ThotAvailableDataSource> thotAvailableDataSourceProvider;

  // DomainToCellControllerMapper lives in this same package, which is why it has no import; it is
  // the seventh argument.
  private final Provider<DomainToCellControllerMapper> domainToCellControllerMapperProvider;

  // The widget log store, ImLogDataStore and video record store are the eighth to tenth arguments
  // and keep that order in get(), create() and newInstance().
  private final Provider<WidgetLogDataStore> widgetLogDataStoreProvider;

  private final Provider<ImLogDataStore> imLogDataStoreProvider;

  private final Provider<VideoRecordDataStore> videoRecordDataStoreProvider;

  private final Provider<TildeOptions> tildeOptionsProvider;

  private final Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider;

  // The record requester, the thirteenth argument, comes from the history list's domain services
  // package.
  private final Provider<TotalHistoryRecordRequester> totalHistoryRecordRequesterProvider;

  // NavigationCoordinator is the fourteenth argument; the fragment's members injector has a
  // provider of the same type for its own field.
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // SearchInTridentUseCase, the fifteenth argument, comes from the search feature's use case
  // package.
  private final Provider<SearchInTridentUseCase> searchInTridentUseCaseProvider;

  // Last argument; every method here ends its list of sixteen with the outgoing audio call use
  // case.
  private final Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider;

  // Private, so outside code goes through create(). It only stores the providers, so building the
  // factory resolves no dependency and cannot fail on one.
  private TotalHistoryListViewModel_Factory(Provider<CallDataSource> callDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<TotalHistoryDataSource> totalHistoryDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<ThotAvailableDataSource> thotAvailableDataSourceProvider, Provider<DomainToCellControllerMapper> domainToCellControllerMapperProvider, Provider<WidgetLogDataStore> widgetLogDataStoreProvider, Provider<ImLogDataStore> imLogDataStoreProvider, Provider<VideoRecordDataStore> videoRecordDataStoreProvider, Provider<TildeOptions> tildeOptionsProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<TotalHistoryRecordRequester> totalHistoryRecordRequesterProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<SearchInTridentUseCase> searchInTridentUseCaseProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider) {
    this.callDataSourceProvider = callDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.totalHistoryDataSourceProvider = totalHistoryDataSourceProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.thotAvailableDataSourceProvider = thotAvailableDataSourceProvider;
    this.domainToCellControllerMapperProvider = domainToCellControllerMapperProvider;
    this.widgetLogDataStoreProvider = widgetLogDataStoreProvider;
    this.imLogDataStoreProvider = imLogDataStoreProvider;
    this.videoRecordDataStoreProvider = videoRecordDataStoreProvider;
    this.tildeOptionsProvider = tildeOptionsProvider;
    this.apiRequestIntervalStoreProvider = apiRequestIntervalStoreProvider;
    this.totalHistoryRecordRequesterProvider = totalHistoryRecordRequesterProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.searchInTridentUseCaseProvider = searchInTridentUseCaseProvider;
    this.makeOutgoingAudioCallUseCaseProvider = makeOutgoingAudioCallUseCaseProvider;
  }

  @Override
  public TotalHistoryListViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, from
    // the call data source to the audio call use case. If any provider throws, the later providers
    // are not called and no view model is made. Two calls to get() call every provider twice and
    // produce two separate view models.
    return newInstance(callDataSourceProvider.get(), userDataSourceProvider.get(), preferenceUtilsProvider.get(), totalHistoryDataSourceProvider.get(), loggerApiProvider.get(), thotAvailableDataSourceProvider.get(), domainToCellControllerMapperProvider.get(), widgetLogDataStoreProvider.get(), imLogDataStoreProvider.get(), videoRecordDataStoreProvider.get(), tildeOptionsProvider.get(), apiRequestIntervalStoreProvider.get(), totalHistoryRecordRequesterProvider.get(), navigationCoordinatorProvider.get(), searchInTridentUseCaseProvider.get(), makeOutgoingAudioCallUseCaseProvider.get());
  }

  // Returns a new factory on each call; the providers are stored as given, with no null check, so
  // a null provider only fails later, in get().
  public static TotalHistoryListViewModel_Factory create(Provider<CallDataSource> callDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<TotalHistoryDataSource> totalHistoryDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<ThotAvailableDataSource> thotAvailableDataSourceProvider, Provider<DomainToCellControllerMapper> domainToCellControllerMapperProvider, Provider<WidgetLogDataStore> widgetLogDataStoreProvider, Provider<ImLogDataStore> imLogDataStoreProvider, Provider<VideoRecordDataStore> videoRecordDataStoreProvider, Provider<TildeOptions> tildeOptionsProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<TotalHistoryRecordRequester> totalHistoryRecordRequesterProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<SearchInTridentUseCase> searchInTridentUseCaseProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider) {
    return new TotalHistoryListViewModel_Factory(callDataSourceProvider, userDataSourceProvider, preferenceUtilsProvider, totalHistoryDataSourceProvider, loggerApiProvider, thotAvailableDataSourceProvider, domainToCellControllerMapperProvider, widgetLogDataStoreProvider, imLogDataStoreProvider, videoRecordDataStoreProvider, tildeOptionsProvider, apiRequestIntervalStoreProvider, totalHistoryRecordRequesterProvider, navigationCoordinatorProvider, searchInTridentUseCaseProvider, makeOutgoingAudioCallUseCaseProvider);
  }

  // Takes already built values, so no provider is involved; they are passed straight through in
  // the same sixteen-slot order, with no checks of their own here.
  public static TotalHistoryListViewModel newInstance(CallDataSource callDataSource, UserDataSource userDataSource, PreferenceUtils preferenceUtils, TotalHistoryDataSource totalHistoryDataSource, LoggerApi loggerApi, ThotAvailableDataSource thotAvailableDataSource, DomainToCellControllerMapper domainToCellControllerMapper, WidgetLogDataStore widgetLogDataStore, ImLogDataStore imLogDataStore, VideoRecordDataStore videoRecordDataStore, TildeOptions tildeOptions, APIRequestIntervalStore apiRequestIntervalStore, TotalHistoryRecordRequester totalHistoryRecordRequester, NavigationCoordinator navigationCoordinator, SearchInTridentUseCase searchInTridentUseCase, MakeOutgoingAudioCallUseCase makeOutgoingAudioCallUseCase) {
    return new TotalHistoryListViewModel(callDataSource, userDataSource, preferenceUtils, totalHistoryDataSource, loggerApi, thotAvailableDataSource, domainToCellControllerMapper, widgetLogDataStore, imLogDataStore, videoRecordDataStore, tildeOptions, apiRequestIntervalStore, totalHistoryRecordRequester, navigationCoordinator, searchInTridentUseCase, makeOutgoingAudioCallUseCase);
  }
}
