/*
 * Supplies MezuWidgetLogSocketHandler by gathering five dependencies and handing them to
 * TridentRepositoryModule.providesMezuWidgetLogSocketHandler: a Moshi instance,
 * WidgetLogDataStore, MezuWidgetMapper, HistoryIndexMapper and TotalHistoryDataSource. Control
 * runs from get() through the static provides method into the module. The class holds no state
 * beyond the stored module and providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.squareup.moshi.Moshi


import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuWidgetMapper
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.socket.MezuWidgetLogSocketHandler

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuWidgetLogSocketHandlerFactory(
  private val module: TridentRepositoryModule,
  private val moshiProvider: Provider<Moshi>,
  private val widgetLogDataStoreProvider: Provider<WidgetLogDataStore>,
  private val widgetMapperProvider: Provider<MezuWidgetMapper>,
  private val historyIndexMapperProvider: Provider<HistoryIndexMapper>,
  private val totalHistoryDataSourceProvider: Provider<TotalHistoryDataSource>
) : Factory<MezuWidgetLogSocketHandler> {
  /**
   * Kotlin evaluates arguments left to right, so the providers are resolved in the declared order,
   * starting with Moshi. If one throws, the later providers are never asked and the module is
   * never reached.
   */
  override fun get(): MezuWidgetLogSocketHandler = providesMezuWidgetLogSocketHandler(module, moshiProvider.get(), widgetLogDataStoreProvider.get(), widgetMapperProvider.get(), historyIndexMapperProvider.get(), totalHistoryDataSourceProvider.get())

  companion object {
    // Stores the providers without calling them, so nothing is resolved until get(). Because all
    // five provider types differ, passing two of them in the wrong order fails to compile.
    @JvmStatic
    fun create(module: TridentRepositoryModule, moshiProvider: Provider<Moshi>, widgetLogDataStoreProvider: Provider<WidgetLogDataStore>, widgetMapperProvider: Provider<MezuWidgetMapper>, historyIndexMapperProvider: Provider<HistoryIndexMapper>, totalHistoryDataSourceProvider: Provider<TotalHistoryDataSource>): TridentRepositoryModule_ProvidesMezuWidgetLogSocketHandlerFactory = TridentRepositoryModule_ProvidesMezuWidgetLogSocketHandlerFactory(module, moshiProvider, widgetLogDataStoreProvider, widgetMapperProvider, historyIndexMapperProvider, totalHistoryDataSourceProvider)

    // Arguments pass through by position, so the parameter order must match the module method's
    // signature.
    @JvmStatic
    fun providesMezuWidgetLogSocketHandler(module: TridentRepositoryModule, moshi: Moshi, widgetLogDataStore: WidgetLogDataStore, widgetMapper: MezuWidgetMapper, historyIndexMapper: HistoryIndexMapper, totalHistoryDataSource: TotalHistoryDataSource): MezuWidgetLogSocketHandler = module.providesMezuWidgetLogSocketHandler(moshi, widgetLogDataStore, widgetMapper, historyIndexMapper, totalHistoryDataSource)
  }
}
