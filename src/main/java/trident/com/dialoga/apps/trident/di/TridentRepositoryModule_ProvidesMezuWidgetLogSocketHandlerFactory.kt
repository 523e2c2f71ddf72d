package trident.com.dialoga.apps.trident.di

import com.squareup.moshi.Moshi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuWidgetMapper
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.socket.MezuWidgetLogSocketHandler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuWidgetLogSocketHandlerFactory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // Builds the handler type that the presence notifier registers. Arguments reach the
    // constructor in parameter order: Moshi, widget log store, widget mapper, history index
    // mapper, then the total-history source.
    @JvmStatic
    fun providesMezuWidgetLogSocketHandler(
      `module`: TridentRepositoryModule,
      moshi: Moshi,
      widgetLogDataStore: WidgetLogDataStore,
      widgetMapper: MezuWidgetMapper,
      historyIndexMapper: HistoryIndexMapper,
      totalHistoryDataSource: TotalHistoryDataSource,
    ): MezuWidgetLogSocketHandler =
        MezuWidgetLogSocketHandler(moshi,
            widgetLogDataStore, widgetMapper, historyIndexMapper, totalHistoryDataSource)
  }
}
