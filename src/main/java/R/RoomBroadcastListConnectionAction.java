/*
 * Wraps a whole-table broadcast-list operation as a function of an SQLite connection: index 0
 * reads every list through the DAO's static helper, and any other index deletes them all.
 */
package R;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao_Impl;

public final class RoomBroadcastListConnectionAction implements Function1 {
    public final int actionIndex;
    public final RoomBroadcastListDao_Impl dao;

    public RoomBroadcastListConnectionAction(RoomBroadcastListDao_Impl dao, int actionIndex) {
        this.actionIndex = actionIndex;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object value) {
        // No list or key is captured, so only the connection passed to invoke reaches the helper.
        switch (actionIndex) {
            case 0:
                return RoomBroadcastListDao_Impl.getAllBroadcastLists(dao, (SQLiteConnection) value);
            default:
                return RoomBroadcastListDao_Impl.deleteAllBroadcastLists(dao, (SQLiteConnection) value);
        }
    }
}
