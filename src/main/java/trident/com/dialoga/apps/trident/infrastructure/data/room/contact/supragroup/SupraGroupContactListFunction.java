/*
 * Runs one RoomSupraGroupContactDao_Impl read over the stored contact list against the
 * SQLiteConnection passed to invoke(). The operation code chooses between selectContacts and
 * queryContactList.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SupraGroupContactListFunction implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final RoomSupraGroupContactDao_Impl dao;
    /**
     * Holds the same list object the caller passed in, so changes the caller makes to it before
     * invoke() runs are seen by the DAO call.
     */
    public final List contacts;

    public SupraGroupContactListFunction(RoomSupraGroupContactDao_Impl dao, List contacts, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.contacts = contacts;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        SQLiteConnection connection = (SQLiteConnection) obj;
        List contacts = this.contacts;
        RoomSupraGroupContactDao_Impl dao = this.dao;
        // Only 0 selects selectContacts; every other code runs queryContactList.
        switch (operation) {
            case 0:
                return RoomSupraGroupContactDao_Impl.selectContacts(dao, contacts, connection);
            default:
                return RoomSupraGroupContactDao_Impl.queryContactList(dao, contacts, connection);
        }
    }
}
