package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.im.notes.WhatsappNoteHandler
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore

/**
 * Supplies a WhatsappNoteHandler, given the ImLogDataStore and the shared TridentScope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesWhatsappNoteHandlerFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // Arguments follow the constructor order: the data store first, then the scope.
        @JvmStatic
        public fun provideWhatsappNoteHandler(
            module: TridentRepositoryModule,
            imLogDataStore: ImLogDataStore,
            tridentScope: TridentScope,
        ): WhatsappNoteHandler = WhatsappNoteHandler(imLogDataStore,
                tridentScope)
    }
}
