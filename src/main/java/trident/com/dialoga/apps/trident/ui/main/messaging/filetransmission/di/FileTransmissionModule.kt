/*
 * Registers the file-transfer data source with Hilt's singleton component, so any request for
 * FileTransmissionDataSource gets a RoomFileTransmissionDataSource built on the DAO from the
 * injected RoomInMemoryDatabase.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomInMemoryDatabase
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.RoomFileTransmissionDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.datasources.FileTransmissionDataSource

@Module
@InstallIn(SingletonComponent::class)
class FileTransmissionModule {
    /**
     * There is no scope annotation, so Dagger builds a new data source for each injection.
     */
    @Provides
    fun providesFileTransmissionDataSource(database: RoomInMemoryDatabase): FileTransmissionDataSource {
        return RoomFileTransmissionDataSource(database.getFileTransmissionDao())
    }
}
