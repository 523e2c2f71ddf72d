/*
 * Dagger factory for the widget precreated notes data source. create stores the repository module
 * and a presence manager provider. get resolves that provider and hands the manager to the
 * module's provides method through the static helper.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetPrecreatedNotesDataSource

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.mezu.zenlelin.MezuWidgetPrecreatedNotesDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetPrecreatedNotesDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val mezuPresenceManagerProvider: Provider<MezuPresenceManager>
) : Factory<WidgetPrecreatedNotesDataSource> {
  /**
   * Keeps no instance itself, so each get resolves the provider and calls the module method again.
   */
  override fun get(): WidgetPrecreatedNotesDataSource = providesWidgetPrecreatedNotesDataSource(module, mezuPresenceManagerProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, mezuPresenceManagerProvider: Provider<MezuPresenceManager>): TridentRepositoryModule_ProvidesWidgetPrecreatedNotesDataSourceFactory = TridentRepositoryModule_ProvidesWidgetPrecreatedNotesDataSourceFactory(module, mezuPresenceManagerProvider)

    // Static path to the module method, callable without a factory instance when a manager is
    // already at hand.
    @JvmStatic
    fun providesWidgetPrecreatedNotesDataSource(module: TridentRepositoryModule, mezuPresenceManager: MezuPresenceManager): WidgetPrecreatedNotesDataSource = module.providesWidgetPrecreatedNotesDataSource(mezuPresenceManager)
  }
}
