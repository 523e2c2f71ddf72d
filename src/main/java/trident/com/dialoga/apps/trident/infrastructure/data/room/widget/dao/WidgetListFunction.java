/*
 * Writes the stored list through RoomWidgetDao_Impl on the SQLiteConnection passed to invoke().
 * Operation 0 calls insertWidgets and any other value calls insertMessages.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WidgetListFunction implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final RoomWidgetDao_Impl dao;
    /**
     * The List is raw, so its element type is not checked here, and its elements must suit
     * whichever insert the operation code selects.
     */
    public final List items;

    public WidgetListFunction(RoomWidgetDao_Impl dao, List items, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        SQLiteConnection connection = (SQLiteConnection) obj;
        List items = this.items;
        RoomWidgetDao_Impl dao = this.dao;
        switch (operation) {
            case 0:
                return RoomWidgetDao_Impl.insertWidgets(dao, items, connection);
            default:
                return RoomWidgetDao_Impl.insertMessages(dao, items, connection);
        }
    }
}
