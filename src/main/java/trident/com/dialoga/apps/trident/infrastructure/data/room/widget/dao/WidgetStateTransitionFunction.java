/*
 * Selects or deletes RoomWidgetDao_Impl widgets matching two WidgetState values and a widget type,
 * on the SQLiteConnection passed to invoke(). Operation 0 selects and any other value deletes.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation;
import trident.com.dialoga.apps.trident.external.widget.WidgetState;

public final class WidgetStateTransitionFunction implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final RoomWidgetDao_Impl dao;
    public final WidgetState state;
    /**
     * Passed to the DAO together with state; how the two states combine in the query is decided
     * inside RoomWidgetDao_Impl.
     */
    public final WidgetState otherState;
    public final WidgetConversation.WidgetType widgetType;

    public WidgetStateTransitionFunction(RoomWidgetDao_Impl dao, WidgetState state, WidgetState otherState, WidgetConversation.WidgetType widgetType, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.state = state;
        this.otherState = otherState;
        this.widgetType = widgetType;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        SQLiteConnection connection = (SQLiteConnection) obj;
        WidgetState state = this.state;
        WidgetState otherState = this.otherState;
        RoomWidgetDao_Impl dao = this.dao;
        // Both branches take identical arguments in the same order. Only code 0 reads, so any
        // other value, such as 1 or 5, deletes.
        switch (operation) {
            case 0:
                return RoomWidgetDao_Impl.selectWidgetsByStatesAndType(dao, state, otherState, this.widgetType, connection);
            default:
                return RoomWidgetDao_Impl.deleteWidgetsByStatesAndType(dao, state, otherState, this.widgetType, connection);
        }
    }
}
