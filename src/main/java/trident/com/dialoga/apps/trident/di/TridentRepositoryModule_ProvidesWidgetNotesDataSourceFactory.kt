package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.mezu.zenlelin.MezuWidgetNotesDataSource

/**
 * Supplies widget notes as a MezuWidgetNotesDataSource.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesWidgetNotesDataSourceFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // The notes source depends only on MezuPresenceManager, and a new instance is returned on
        // every call.
        @JvmStatic
        public fun provideWidgetNotesDataSource(module: TridentRepositoryModule,
            mezuPresenceManager: MezuPresenceManager): MezuWidgetNotesDataSource =
                MezuWidgetNotesDataSource(mezuPresenceManager)
    }
}
