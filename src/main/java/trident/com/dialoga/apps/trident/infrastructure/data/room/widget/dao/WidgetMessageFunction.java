/*
 * Looks up widget messages by two ids and a long tms value on the SQLiteConnection passed to
 * invoke(). The operation code chooses whether RoomMessageDao_Impl or RoomWidgetDao_Impl runs the
 * query.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WidgetMessageFunction implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final String id;
    public final String otherId;
    public final long tms;
    /**
     * Declared as RoomMessageDao but cast in each branch. Operation 0 needs a RoomMessageDao_Impl
     * and any other code needs a RoomWidgetDao_Impl; otherwise invoke() throws ClassCastException.
     */
    public final RoomMessageDao dao;

    public WidgetMessageFunction(String id, String otherId, long tms, RoomMessageDao dao, int operation) {
        this.operation = operation;
        this.id = id;
        this.otherId = otherId;
        this.tms = tms;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                String otherId = this.otherId;
                long tms = this.tms;
                // Both branches pass the arguments in the same order: id, then otherId, then tms.
                return RoomMessageDao_Impl.selectByWidgetMessageAndTms(this.id, otherId, tms, (RoomMessageDao_Impl) this.dao, connection);
            default:
                SQLiteConnection widgetConnection = (SQLiteConnection) obj;
                String widgetOtherId = this.otherId;
                long widgetTms = this.tms;
                return RoomWidgetDao_Impl.selectMessagesByIdAndTms(this.id, widgetOtherId, widgetTms, (RoomWidgetDao_Impl) this.dao, widgetConnection);
        }
    }
}
