/*
 * Supplies MezuHallesLogSocketHandler. get() resolves six collaborators: Moshi, a video mapper, a
 * video record store, a history index mapper, a total history data source and a logger. The
 * repository module builds the handler from them. The class holds only providers, so every request
 * runs the module method afresh.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuVideoMapper
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.socket.MezuHallesLogSocketHandler
import trident.com.dialoga.apps.trident.logger.LoggerApi


/**
 * Provider fields are named by role, so videoMapperProvider carries a MezuVideoMapper and
 * historyIndexMapperProvider a HistoryIndexMapper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesHallesLogSocketHandlerFactory(
  private val module: TridentRepositoryModule,
  private val moshiProvider: Provider<Moshi>,
  private val videoMapperProvider: Provider<MezuVideoMapper>,
  private val videoRecordDataStoreProvider: Provider<VideoRecordDataStore>,
  private val historyIndexMapperProvider: Provider<HistoryIndexMapper>,
  private val totalHistoryDataSourceProvider: Provider<TotalHistoryDataSource>,
  private val loggerApiProvider: Provider<LoggerApi>
) : Factory<MezuHallesLogSocketHandler> {
  /**
   * Each call makes six lookups, Moshi first and logger last. An exception from any provider stops
   * the chain before the module is reached.
   */
  override fun get(): MezuHallesLogSocketHandler = providesHallesLogSocketHandler(module, moshiProvider.get(), videoMapperProvider.get(), videoRecordDataStoreProvider.get(), historyIndexMapperProvider.get(), totalHistoryDataSourceProvider.get(), loggerApiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, moshiProvider: Provider<Moshi>, videoMapperProvider: Provider<MezuVideoMapper>, videoRecordDataStoreProvider: Provider<VideoRecordDataStore>, historyIndexMapperProvider: Provider<HistoryIndexMapper>, totalHistoryDataSourceProvider: Provider<TotalHistoryDataSource>, loggerApiProvider: Provider<LoggerApi>): TridentRepositoryModule_ProvidesHallesLogSocketHandlerFactory = TridentRepositoryModule_ProvidesHallesLogSocketHandlerFactory(module, moshiProvider, videoMapperProvider, videoRecordDataStoreProvider, historyIndexMapperProvider, totalHistoryDataSourceProvider, loggerApiProvider)

    // Forwards its six values by position, so any reordering of the module's parameters must be
    // mirrored here, in get() and in create().
    @JvmStatic
    fun providesHallesLogSocketHandler(module: TridentRepositoryModule, moshi: Moshi, videoMapper: MezuVideoMapper, videoRecordDataStore: VideoRecordDataStore, historyIndexMapper: HistoryIndexMapper, totalHistoryDataSource: TotalHistoryDataSource, loggerApi: LoggerApi): MezuHallesLogSocketHandler = module.providesHallesLogSocketHandler(moshi, videoMapper, videoRecordDataStore, historyIndexMapper, totalHistoryDataSource, loggerApi)
  }
}
