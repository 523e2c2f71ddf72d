/*
 * Builds one of four DAO implementations over a shared in-memory Room database, chosen by an
 * integer code fixed at construction. Each invoke constructs a fresh DAO over the same database
 * instance, so any reuse of a DAO has to happen in whoever holds the factory.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomInMemoryDatabase_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.FileTransmissionDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomLabelDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomMessageDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDao_Impl;

public final class RoomDaoFactory implements Function0 {

    /**
     * 0 selects the widget DAO, 1 the message DAO and 2 the label DAO. Every other value,
     * including negatives, falls to the file-transmission DAO.
     */
    public final int kind;
    public final RoomInMemoryDatabase_Impl database;

    public RoomDaoFactory(RoomInMemoryDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    public final Object invoke() {
        Object retval = null;
        switch (this.kind) {
            case 0:
                // The static value is read and discarded; only the constructor call below shapes
                // the result.
                int foo = RoomInMemoryDatabase_Impl.placeholder;

                retval = new RoomWidgetDao_Impl(this.database);
                break;
            case 1:
                foo = RoomInMemoryDatabase_Impl.placeholder;

                retval = new RoomMessageDao_Impl(this.database);
                break;
            case 2:
                foo = RoomInMemoryDatabase_Impl.placeholder;

                retval = new RoomLabelDao_Impl(this.database);
                break;
            default:
                foo = RoomInMemoryDatabase_Impl.placeholder;

                retval = new FileTransmissionDao_Impl(this.database);
        }
        return retval;
    }

}
