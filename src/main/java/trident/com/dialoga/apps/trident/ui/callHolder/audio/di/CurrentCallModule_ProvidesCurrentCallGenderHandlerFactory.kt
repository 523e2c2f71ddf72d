/*
 * Builds CurrentCallGenderHandler instances for Dagger by delegating to CurrentCallModule. The
 * factory holds the module and a provider of the gender data source. Each get() asks that provider
 * for the store and passes it to the static providesCurrentCallGenderHandler, which calls the
 * module method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.remote.mezu.CurrentCallGenderHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CurrentCallModule_ProvidesCurrentCallGenderHandlerFactory(
  private val module: CurrentCallModule,
  private val currentCallGenderDataSourceProvider: Provider<CurrentCallGenderDataSource>
) : Factory<CurrentCallGenderHandler> {
  /**
   * The module method is unscoped, so each call returns a new handler around the store the
   * provider supplies.
   */
  override fun get(): CurrentCallGenderHandler = providesCurrentCallGenderHandler(module, currentCallGenderDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: CurrentCallModule, currentCallGenderDataSourceProvider: Provider<CurrentCallGenderDataSource>): CurrentCallModule_ProvidesCurrentCallGenderHandlerFactory = CurrentCallModule_ProvidesCurrentCallGenderHandlerFactory(module, currentCallGenderDataSourceProvider)

    @JvmStatic
    fun providesCurrentCallGenderHandler(module: CurrentCallModule, currentCallGenderDataSource: CurrentCallGenderDataSource): CurrentCallGenderHandler = module.providesCurrentCallGenderHandler(currentCallGenderDataSource)
  }
}
