package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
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
 * Dagger factory for HandlePreviousGetTotalHistoryUseCase.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesHandlePreviousGetTotalHistoryUseCaseFactory : Factory<HandlePreviousGetTotalHistoryUseCase> {
  override fun `get`(): HandlePreviousGetTotalHistoryUseCase = throw NullPointerException()

  public companion object {
    // Takes every history store the use case touches: video records, widget logs, IM logs and
    // calls. It also takes the total history source, the index mapper and the request interval
    // store. All seven pass in declared order, so adding a store means changing this signature and
    // the constructor together.
    @JvmStatic
    public fun provideHandlePreviousGetTotalHistoryUseCase(
      module: TridentRepositoryModule,
      videoRecordDataStore: VideoRecordDataStore,
      widgetLogDataStore: WidgetLogDataStore,
      imLogDataStore: ImLogDataStore,
      callDataSource: CallDataSource,
      totalHistoryDataSource: TotalHistoryDataSource,
      historyIndexMapper: HistoryIndexMapper,
      apiRequestIntervalStore: APIRequestIntervalStore,
    ): HandlePreviousGetTotalHistoryUseCase = HandlePreviousGetTotalHistoryUseCase(
      videoRecordDataStore,
      widgetLogDataStore,
      imLogDataStore,
      callDataSource,
      totalHistoryDataSource,
      historyIndexMapper,
      apiRequestIntervalStore,
    )
  }
}
