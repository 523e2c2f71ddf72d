/*
 * Adapts one DAO write on a stored scheduled message into a function over a database connection,
 * so the write can run wherever a connection is supplied. Mode 0 updates the message and every
 * other mode inserts it.
 */
package app.scheduling;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.RoomScheduledDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage;

/* Runs a DAO call for the given message on a connection; mode picks the call. */
public final class ScheduledMessageAction implements Function1 {
    public final RoomScheduledDao_Impl dao;
    public final RoomScheduledMessage message;
    /**
     * Only 0 is checked. Any other value, including negatives, selects insert.
     */
    public final int mode;

    public ScheduledMessageAction(RoomScheduledDao_Impl roomScheduledDao_Impl, RoomScheduledMessage roomScheduledMessage, int mode) {
        this.mode = mode;
        this.dao = roomScheduledDao_Impl;
        this.message = roomScheduledMessage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj must be an SQLiteConnection, and the DAO's result is returned as is.
        switch (this.mode) {
            case 0:
                RoomScheduledMessage roomScheduledMessage = this.message;
                return RoomScheduledDao_Impl.updateMessage(this.dao, roomScheduledMessage, (SQLiteConnection) obj);
            default:
                RoomScheduledMessage roomScheduledMessage2 = this.message;
                return RoomScheduledDao_Impl.insertMessage(this.dao, roomScheduledMessage2, (SQLiteConnection) obj);
        }
    }
}
