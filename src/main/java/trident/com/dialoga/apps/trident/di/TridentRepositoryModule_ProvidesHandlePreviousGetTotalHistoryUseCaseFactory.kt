/*
 * Supplies the use case that handles previous total history retrieval. It draws on seven
 * dependencies: the video record, widget log and IM log stores, a call data source, the total
 * history data source, a history index mapper and an API request interval store. get() resolves
 * them in that order and the repository module builds the use case. The factory stores providers
 * only and keeps no use case between calls.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase.HandlePreviousGetTotalHistoryUseCase


/**
 * This is the widest binding among these factories, with seven providers alongside the module. The
 * total history data source and the history index mapper are the same types the Halles log socket
 * handler factory takes.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesHandlePreviousGetTotalHistoryUseCaseFactory(
  private val module: TridentRepositoryModule,
  private val videoRecordDataStoreProvider: Provider<VideoRecordDataStore>,
  private val widgetLogDataStoreProvider: Provider<WidgetLogDataStore>,
  private val imLogDataStoreProvider: Provider<ImLogDataStore>,
  private val callDataSourceProvider: Provider<CallDataSource>,
  private val totalHistoryDataSourceProvider: Provider<TotalHistoryDataSource>,
  private val historyIndexMapperProvider: Provider<HistoryIndexMapper>,
  private val apiRequestIntervalStoreProvider: Provider<APIRequestIntervalStore>
) : Factory<HandlePreviousGetTotalHistoryUseCase> {
  /**
   * One call means seven provider lookups and one module call, so three calls mean twenty-one
   * lookups. Callers needing a single use case must cache it themselves.
   */
  override fun get(): HandlePreviousGetTotalHistoryUseCase = providesHandlePreviousGetTotalHistoryUseCase(module, videoRecordDataStoreProvider.get(), widgetLogDataStoreProvider.get(), imLogDataStoreProvider.get(), callDataSourceProvider.get(), totalHistoryDataSourceProvider.get(), historyIndexMapperProvider.get(), apiRequestIntervalStoreProvider.get())

  companion object {
    // create() only passes its eight arguments to the constructor in the same order. It resolves
    // nothing.
    @JvmStatic
    fun create(module: TridentRepositoryModule, videoRecordDataStoreProvider: Provider<VideoRecordDataStore>, widgetLogDataStoreProvider: Provider<WidgetLogDataStore>, imLogDataStoreProvider: Provider<ImLogDataStore>, callDataSourceProvider: Provider<CallDataSource>, totalHistoryDataSourceProvider: Provider<TotalHistoryDataSource>, historyIndexMapperProvider: Provider<HistoryIndexMapper>, apiRequestIntervalStoreProvider: Provider<APIRequestIntervalStore>): TridentRepositoryModule_ProvidesHandlePreviousGetTotalHistoryUseCaseFactory = TridentRepositoryModule_ProvidesHandlePreviousGetTotalHistoryUseCaseFactory(module, videoRecordDataStoreProvider, widgetLogDataStoreProvider, imLogDataStoreProvider, callDataSourceProvider, totalHistoryDataSourceProvider, historyIndexMapperProvider, apiRequestIntervalStoreProvider)

    // Values reach module.providesHandlePreviousGetTotalHistoryUseCase by position, video store
    // first and interval store last.
    @JvmStatic
    fun providesHandlePreviousGetTotalHistoryUseCase(module: TridentRepositoryModule, videoRecordDataStore: VideoRecordDataStore, widgetLogDataStore: WidgetLogDataStore, imLogDataStore: ImLogDataStore, callDataSource: CallDataSource, totalHistoryDataSource: TotalHistoryDataSource, historyIndexMapper: HistoryIndexMapper, apiRequestIntervalStore: APIRequestIntervalStore): HandlePreviousGetTotalHistoryUseCase = module.providesHandlePreviousGetTotalHistoryUseCase(videoRecordDataStore, widgetLogDataStore, imLogDataStore, callDataSource, totalHistoryDataSource, historyIndexMapper, apiRequestIntervalStore)
  }
}
