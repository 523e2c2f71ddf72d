/*
 * Runs one of six RoomWidgetDao_Impl reads keyed by a single id string on the SQLiteConnection
 * passed to invoke(). The operation code selects which widget or message query runs.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WidgetStringQuery implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final String id;
    public final RoomWidgetDao_Impl dao;

    public WidgetStringQuery(String id, RoomWidgetDao_Impl dao, int operation) {
        this.operation = operation;
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        // The cast happens once before the switch, so a wrong argument type fails for every code,
        // including those that would reach loadWidgetById.
        SQLiteConnection connection = (SQLiteConnection) obj;
        RoomWidgetDao_Impl dao = this.dao;
        String id = this.id;
        // Codes 0 to 4 each map to one of the calls below. Code 5 and any other value, including
        // negatives, fall to loadWidgetById.
        switch (operation) {
            case 0:
                return RoomWidgetDao_Impl.selectMessageByMessageId(id, dao, connection);
            case 1:
                return RoomWidgetDao_Impl.queryWidgetById(id, dao, connection);
            case 2:
                return RoomWidgetDao_Impl.selectMessagesByWidgetIdOrdered(id, dao, connection);
            case 3:
                return RoomWidgetDao_Impl.findWidgetById(id, dao, connection);
            case 4:
                return RoomWidgetDao_Impl.selectMessagesByWidgetId(id, dao, connection);
            default:
                return RoomWidgetDao_Impl.loadWidgetById(id, dao, connection);
        }
    }
}
