/*
 * Declares a Room database holding widgets, widget messages, widget labels and file-transmission
 * states, and hands out the two DAOs that reach them. Room generates the implementation from these
 * annotations. The listed converters, named for dates and for widget type, state, close reason and
 * message type, turn those field types into storable column values.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.FileTransmissionDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.RoomFileTransmissionState
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLabel
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomDateTypeConverter
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomWidgetCloseReasonTypeConverter
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomWidgetMessageTypeTypeConverter
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomWidgetStateTypeConverter
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter.RoomWidgetTypeTypeConverter

/**
 * exportSchema = false means Room writes no schema file. Any change to these entities or their
 * columns needs a higher version before an existing database is accepted.
 */
@Database(
    entities = [RoomWidget::class, RoomWidgetMessage::class, RoomWidgetLabel::class, RoomFileTransmissionState::class],
    version = 1,
    exportSchema = false
)
/**
 * Converters declared at database level apply to every entity and DAO here, so each conversion
 * must suit all of them.
 */
@TypeConverters(
    RoomDateTypeConverter::class,
    RoomWidgetTypeTypeConverter::class,
    RoomWidgetStateTypeConverter::class,
    RoomWidgetCloseReasonTypeConverter::class,
    RoomWidgetMessageTypeTypeConverter::class,
)
abstract class RoomInMemoryDatabase : RoomDatabase() {
    abstract fun getFileTransmissionDao(): FileTransmissionDao;

    abstract fun getRoomWidgetDao(): RoomWidgetDao;
}
