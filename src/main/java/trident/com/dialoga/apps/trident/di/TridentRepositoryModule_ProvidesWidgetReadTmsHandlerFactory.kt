/*
 * Dagger factory for the widget read handler, holding the repository module plus providers for the
 * widget data source, Moshi and the app scope. get resolves all three in that order, then
 * delegates to the module's provides method.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetReadTmsHandler

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetReadTmsHandlerFactory(
  private val module: TridentRepositoryModule,
  private val widgetDataSourceProvider: Provider<WidgetDataSource>,
  private val moshiProvider: Provider<Moshi>,
  private val tridentScopeProvider: Provider<TridentScope>
) : Factory<WidgetReadTmsHandler> {
  /**
   * No instance is cached here; every get resolves the three providers and builds through the
   * module afresh.
   */
  override fun get(): WidgetReadTmsHandler = providesWidgetReadTmsHandler(module, widgetDataSourceProvider.get(), moshiProvider.get(), tridentScopeProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, widgetDataSourceProvider: Provider<WidgetDataSource>, moshiProvider: Provider<Moshi>, tridentScopeProvider: Provider<TridentScope>): TridentRepositoryModule_ProvidesWidgetReadTmsHandlerFactory = TridentRepositoryModule_ProvidesWidgetReadTmsHandlerFactory(module, widgetDataSourceProvider, moshiProvider, tridentScopeProvider)

    // Static helper taking already resolved dependencies, so callers can reach the module method
    // without building a factory.
    @JvmStatic
    fun providesWidgetReadTmsHandler(module: TridentRepositoryModule, widgetDataSource: WidgetDataSource, moshi: Moshi, tridentScope: TridentScope): WidgetReadTmsHandler = module.providesWidgetReadTmsHandler(widgetDataSource, moshi, tridentScope)
  }
}
