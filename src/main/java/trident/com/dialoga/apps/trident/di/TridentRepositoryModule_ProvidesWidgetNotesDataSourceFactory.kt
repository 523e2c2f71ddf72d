/*
 * Supplies WidgetNotesDataSource by resolving a MezuPresenceManager and letting
 * TridentRepositoryModule build the data source from it. Only the module and that single provider
 * are held, so every get resolves and delegates again.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetNotesDataSource


import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.mezu.zenlelin.MezuWidgetNotesDataSource


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetNotesDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val mezuPresenceManagerProvider: Provider<MezuPresenceManager>
) : Factory<WidgetNotesDataSource> {
  /**
   * The presence manager is fetched on each call before the module is asked for the data source.
   */
  override fun get(): WidgetNotesDataSource = providesWidgetNotesDataSource(module, mezuPresenceManagerProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, mezuPresenceManagerProvider: Provider<MezuPresenceManager>): TridentRepositoryModule_ProvidesWidgetNotesDataSourceFactory = TridentRepositoryModule_ProvidesWidgetNotesDataSourceFactory(module, mezuPresenceManagerProvider)

    // Static delegation for a caller already holding a MezuPresenceManager.
    @JvmStatic
    fun providesWidgetNotesDataSource(module: TridentRepositoryModule, mezuPresenceManager: MezuPresenceManager): WidgetNotesDataSource = module.providesWidgetNotesDataSource(mezuPresenceManager)
  }
}
