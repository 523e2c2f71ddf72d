package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.RoomWidgetLogDataStore

/**
 * Supplies widget log storage built from five widget DAOs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesWidgetLogRepositoryFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // The DAOs are passed by position in the order log, note, attachment, message, tag. Keep
        // this in step with the RoomWidgetLogDataStore constructor.
        @JvmStatic
        public fun provideWidgetLogRepository(module: TridentRepositoryModule,
            roomDatabase: RoomDatabase): RoomWidgetLogDataStore =
                RoomWidgetLogDataStore(roomDatabase.database().widgetLogDao(),
                    roomDatabase.database().widgetNoteDao(), roomDatabase.database().widgetAttachmentDao(),
                    roomDatabase.database().widgetMessageDao(), roomDatabase.database().widgetTagDao())
    }
}
