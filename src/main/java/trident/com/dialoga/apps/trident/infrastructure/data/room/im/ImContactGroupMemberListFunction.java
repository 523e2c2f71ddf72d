/*
 * Applies one RoomImContactGroupMemberDao_Impl operation to the stored member list over the
 * SQLiteConnection passed to invoke(). Operation 0 calls processMemberList and any other value
 * calls handleMemberList.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ImContactGroupMemberListFunction implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final RoomImContactGroupMemberDao_Impl dao;
    public final ArrayList members;

    public ImContactGroupMemberListFunction(RoomImContactGroupMemberDao_Impl dao, ArrayList members, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.members = members;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        RoomImContactGroupMemberDao_Impl dao = this.dao;
        ArrayList members = this.members;
        // The connection cast happens inside each branch, but both branches perform it, so an
        // argument that is not a connection fails with ClassCastException whichever code is set.
        switch (operation) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                return RoomImContactGroupMemberDao_Impl.processMemberList(dao, members, connection);
            default:
                SQLiteConnection otherConnection = (SQLiteConnection) obj;
                return RoomImContactGroupMemberDao_Impl.handleMemberList(dao, members, otherConnection);
        }
    }
}
