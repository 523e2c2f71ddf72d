/*
 * Creates WidgetNotesHandler objects by combining a Moshi instance with a
 * PrecreatedNotesDataSource through TridentRepositoryModule.providesNotesHandler. The class holds
 * only the module and two providers. It resolves both on each get() before delegating to the
 * static helper.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.squareup.moshi.Moshi


import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.PrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.WidgetNotesHandler

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesNotesHandlerFactory(
  private val module: TridentRepositoryModule,
  private val moshiProvider: Provider<Moshi>,
  private val precreatedNotesDataSourceProvider: Provider<PrecreatedNotesDataSource>
) : Factory<WidgetNotesHandler> {
  /**
   * Moshi is resolved before the notes data source, and a failure in either leaves the module
   * method uncalled.
   */
  override fun get(): WidgetNotesHandler = providesNotesHandler(module, moshiProvider.get(), precreatedNotesDataSourceProvider.get())

  companion object {
    // Defers all resolution, so building the factory calls no provider.
    @JvmStatic
    fun create(module: TridentRepositoryModule, moshiProvider: Provider<Moshi>, precreatedNotesDataSourceProvider: Provider<PrecreatedNotesDataSource>): TridentRepositoryModule_ProvidesNotesHandlerFactory = TridentRepositoryModule_ProvidesNotesHandlerFactory(module, moshiProvider, precreatedNotesDataSourceProvider)

    // Holds the only call into the module, shared by get() and by direct callers.
    @JvmStatic
    fun providesNotesHandler(module: TridentRepositoryModule, moshi: Moshi, precreatedNotesDataSource: PrecreatedNotesDataSource): WidgetNotesHandler = module.providesNotesHandler(moshi, precreatedNotesDataSource)
  }
}
