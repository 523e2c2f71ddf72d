/*
 * Runs a bulk insert or delete of the stored contact collection through
 * RoomSupraGroupContactDao_Impl on the SQLiteConnection handed to invoke(). Operation 0 inserts
 * and any other value deletes.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup;

import androidx.sqlite.SQLiteConnection;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class SupraGroupContactsFunction implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final RoomSupraGroupContactDao_Impl dao;
    public final Collection contacts;

    public SupraGroupContactsFunction(RoomSupraGroupContactDao_Impl dao, Collection contacts, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.contacts = contacts;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Collection contacts = this.contacts;
        RoomSupraGroupContactDao_Impl dao = this.dao;
        // Every nonzero code deletes, so an unexpected value such as 2 removes the contacts
        // instead of failing. Callers that mean to insert must pass exactly 0.
        switch (operation) {
            case 0:
                return RoomSupraGroupContactDao_Impl.insertContactsOnConnection(dao, contacts, connection);
            default:
                return RoomSupraGroupContactDao_Impl.deleteContactsOnConnection(dao, contacts, connection);
        }
    }
}
