/*
 * Runs one key-based broadcast-list query or delete against a given SQLite connection by
 * dispatching on a fixed index to the DAO's static helpers, always passing the captured string
 * first.
 */
package R;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao_Impl;

public final class RoomBroadcastListStringAction implements Function1 {
    public final int actionIndex;
    /**
     * Passed as an id for indices 0 and 1, as the key whose members are fetched for 2, and as a
     * name for every other index.
     */
    public final String key;
    public final RoomBroadcastListDao_Impl dao;

    public RoomBroadcastListStringAction(String key, RoomBroadcastListDao_Impl dao, int actionIndex) {
        this.actionIndex = actionIndex;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object value) {
        int actionIndex = this.actionIndex;
        // The cast runs before the switch, so a wrong argument type fails for every index alike.
        SQLiteConnection connection = (SQLiteConnection) value;
        switch (actionIndex) {
            case 0:
                return RoomBroadcastListDao_Impl.getBroadcastListById(key, dao, connection);
            case 1:
                return RoomBroadcastListDao_Impl.deleteBroadcastListById(key, dao, connection);
            case 2:
                return RoomBroadcastListDao_Impl.getBroadcastListMembers(key, dao, connection);
            default:
                return RoomBroadcastListDao_Impl.getBroadcastListByName(key, dao, connection);
        }
    }
}
