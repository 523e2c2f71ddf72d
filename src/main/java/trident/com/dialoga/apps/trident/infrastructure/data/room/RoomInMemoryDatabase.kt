package trident.com.dialoga.apps.trident.infrastructure.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.FileTransmissionDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDao

@Database(
    entities = [],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class RoomInMemoryDatabase : RoomDatabase() {
    abstract fun getFileTransmissionDao(): FileTransmissionDao;

    abstract fun getRoomWidgetDao(): RoomWidgetDao;
}
