package trident.com.dialoga.apps.trident.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuVideoMapper
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.socket.MezuHallesLogSocketHandler
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * Dagger factory for the socket handler of Halles log events.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesHallesLogSocketHandlerFactory : Factory<MezuHallesLogSocketHandler> {
  override fun `get`(): MezuHallesLogSocketHandler = throw NullPointerException()

  public companion object {
    // Builds the handler from Moshi, the video and history index mappers, the video record store
    // and the total history source. The six arguments pass in declared order, and each instance
    // comes from the graph.
    @JvmStatic
    public fun provideHallesLogSocketHandler(
      module: TridentRepositoryModule,
      moshi: Moshi,
      videoMapper: MezuVideoMapper,
      videoRecordDataStore: VideoRecordDataStore,
      historyIndexMapper: HistoryIndexMapper,
      totalHistoryDataSource: TotalHistoryDataSource,
      loggerApi: LoggerApi,
    ): MezuHallesLogSocketHandler = MezuHallesLogSocketHandler(
      moshi,
      videoMapper,
      videoRecordDataStore,
      historyIndexMapper,
      totalHistoryDataSource,
      loggerApi,
    )
  }
}
