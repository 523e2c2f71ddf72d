package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.mezu.zenlelin.MezuWidgetPrecreatedNotesDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetPrecreatedNotesDataSourceFactory : Factory<MezuWidgetPrecreatedNotesDataSource> {

    override fun get(): MezuWidgetPrecreatedNotesDataSource {
        throw NullPointerException()
    }

    /**
     * The module instance is not used; the data source is built from the presence manager alone.
     */
    companion object {
        @JvmStatic
        fun providesWidgetPrecreatedNotesDataSource(
            instance: TridentRepositoryModule,
            mezuPresenceManager: MezuPresenceManager
        ): MezuWidgetPrecreatedNotesDataSource {
            return MezuWidgetPrecreatedNotesDataSource(mezuPresenceManager)
        }
    }
}
