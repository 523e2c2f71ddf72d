/*
 * Wraps a bulk channel write as a function of an SQLite connection: index 0 inserts the captured
 * list of channels through the channel DAO's static helper, any other index deletes them, and the
 * helper's result is returned unchanged.
 */
package app.room.queries;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDao_Impl;

public final class RoomChannelListAction implements Function1 {
    public final int actionIndex;
    public final RoomChannelDao_Impl dao;
    /**
     * The list is held by reference, so changes made to it before invoke runs are what the DAO
     * receives.
     */
    public final ArrayList list;

    public RoomChannelListAction(RoomChannelDao_Impl dao, ArrayList list, int actionIndex) {
        this.actionIndex = actionIndex;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 inserts; 1 or any other value, negative ones included, deletes.
        switch (actionIndex) {
            case 0: {
                ArrayList list = this.list;
                SQLiteConnection connection = (SQLiteConnection) value;
                return RoomChannelDao_Impl.insertChannels(dao, list, connection);
            }
            default: {
                ArrayList list = this.list;
                SQLiteConnection connection = (SQLiteConnection) value;
                return RoomChannelDao_Impl.deleteChannels(dao, list, connection);
            }
        }
    }
}
