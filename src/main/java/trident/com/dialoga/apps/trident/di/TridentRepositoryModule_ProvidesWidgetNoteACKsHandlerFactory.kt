/*
 * Produces WidgetNoteACKsHandler from a WidgetDataSource, a WidgetLogDataStore and a TridentScope.
 * The three come from providers stored at construction, and TridentRepositoryModule combines them.
 * get resolves all three on each call and keeps no handler, while create and the static provides
 * method mirror that path statically.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.socket.WidgetNoteACKsHandler


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetNoteACKsHandlerFactory(
  private val module: TridentRepositoryModule,
  private val widgetDataSourceProvider: Provider<WidgetDataSource>,
  private val widgetLogDataStoreProvider: Provider<WidgetLogDataStore>,
  private val tridentScopeProvider: Provider<TridentScope>
) : Factory<WidgetNoteACKsHandler> {
  /**
   * Resolution order is widget data source, widget log store, then scope; a provider that throws
   * leaves the rest uncalled and no handler built.
   */
  override fun get(): WidgetNoteACKsHandler = providesWidgetNoteACKsHandler(module, widgetDataSourceProvider.get(), widgetLogDataStoreProvider.get(), tridentScopeProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, widgetDataSourceProvider: Provider<WidgetDataSource>, widgetLogDataStoreProvider: Provider<WidgetLogDataStore>, tridentScopeProvider: Provider<TridentScope>): TridentRepositoryModule_ProvidesWidgetNoteACKsHandlerFactory = TridentRepositoryModule_ProvidesWidgetNoteACKsHandlerFactory(module, widgetDataSourceProvider, widgetLogDataStoreProvider, tridentScopeProvider)

    // Static delegation taking resolved dependencies in the order the module method expects.
    @JvmStatic
    fun providesWidgetNoteACKsHandler(module: TridentRepositoryModule, widgetDataSource: WidgetDataSource, widgetLogDataStore: WidgetLogDataStore, tridentScope: TridentScope): WidgetNoteACKsHandler = module.providesWidgetNoteACKsHandler(widgetDataSource, widgetLogDataStore, tridentScope)
  }
}
