/*
 * Builds WhatsappNoteHandler from an ImLogDataStore and a TridentScope, both taken from providers
 * held since construction. TridentRepositoryModule does the assembly, and get repeats the
 * resolution on every call.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.im.notes.WhatsappNoteHandler
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWhatsappNoteHandlerFactory(
  private val module: TridentRepositoryModule,
  private val imLogDataStoreProvider: Provider<ImLogDataStore>,
  private val tridentScopeProvider: Provider<TridentScope>
) : Factory<WhatsappNoteHandler> {
  /**
   * The log data store is resolved before the scope; if its provider throws, the scope is never
   * requested and no handler is built.
   */
  override fun get(): WhatsappNoteHandler = providesWhatsappNoteHandler(module, imLogDataStoreProvider.get(), tridentScopeProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, imLogDataStoreProvider: Provider<ImLogDataStore>, tridentScopeProvider: Provider<TridentScope>): TridentRepositoryModule_ProvidesWhatsappNoteHandlerFactory = TridentRepositoryModule_ProvidesWhatsappNoteHandlerFactory(module, imLogDataStoreProvider, tridentScopeProvider)

    // Static delegation taking resolved dependencies in module-method order.
    @JvmStatic
    fun providesWhatsappNoteHandler(module: TridentRepositoryModule, imLogDataStore: ImLogDataStore, tridentScope: TridentScope): WhatsappNoteHandler = module.providesWhatsappNoteHandler(imLogDataStore, tridentScope)
  }
}
