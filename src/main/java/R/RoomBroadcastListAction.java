/*
 * Packages one broadcast-list write as a Kotlin one-argument function that receives an SQLite
 * connection and forwards it to a static helper on the broadcast-list DAO implementation. The DAO,
 * the list row and the action index are fixed at construction, and invoke picks the helper by
 * index and returns its result unchanged.
 */
package R;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao_Impl;
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastList;

public final class RoomBroadcastListAction implements Function1 {
    /**
     * 0 inserts, 1 updates, and every other value, negative ones included, deletes the list.
     */
    public final int actionIndex;
    public final RoomBroadcastListDao_Impl dao;
    public final RoomBroadcastList list;

    public RoomBroadcastListAction(RoomBroadcastListDao_Impl dao, RoomBroadcastList list, int actionIndex) {
        this.actionIndex = actionIndex;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object value) {
        switch (actionIndex) {
            case 0: {
                // An argument that is not an SQLiteConnection fails here with ClassCastException
                // before the DAO is touched.
                SQLiteConnection connection = (SQLiteConnection) value;
                return RoomBroadcastListDao_Impl.insertBroadcastList(dao, list, connection);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) value;
                return RoomBroadcastListDao_Impl.updateBroadcastList(dao, list, connection);
            }
            default: {
                RoomBroadcastList roomBroadcastList = list;
                SQLiteConnection connection = (SQLiteConnection) value;
                return RoomBroadcastListDao_Impl.deleteBroadcastList(dao, roomBroadcastList, connection);
            }
        }
    }
}
