/*
 * Changes one widget's state fields through RoomWidgetDao_Impl on the SQLiteConnection passed to
 * invoke(), using the stored state, close reason and id. Operation 0 calls
 * updateStateAndCloseReason and any other value calls clearWidgetCloseState.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason;
import trident.com.dialoga.apps.trident.external.widget.WidgetState;

public final class WidgetStateUpdateFunction implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final RoomWidgetDao_Impl dao;
    public final WidgetState state;
    /**
     * Given to both DAO calls along with state and id, whichever operation runs.
     */
    public final WidgetCloseReason closeReason;
    public final String id;

    public WidgetStateUpdateFunction(RoomWidgetDao_Impl dao, WidgetState state, WidgetCloseReason closeReason, String id, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.state = state;
        this.closeReason = closeReason;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        SQLiteConnection connection = (SQLiteConnection) obj;
        WidgetState state = this.state;
        WidgetCloseReason closeReason = this.closeReason;
        RoomWidgetDao_Impl dao = this.dao;
        // Only 0 picks the update. Every other code, including negatives, runs the clearing call
        // with the same three values.
        switch (operation) {
            case 0:
                return RoomWidgetDao_Impl.updateStateAndCloseReason(dao, state, closeReason, this.id, connection);
            default:
                return RoomWidgetDao_Impl.clearWidgetCloseState(dao, state, closeReason, this.id, connection);
        }
    }
}
