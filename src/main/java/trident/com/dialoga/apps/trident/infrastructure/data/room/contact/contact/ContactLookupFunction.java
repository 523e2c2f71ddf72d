/*
 * Wraps one string-keyed RoomContactDao_Impl lookup as a function of an SQLiteConnection. The
 * operation code picks findById, getById, searchContacts or getByNumber, and the stored argument
 * is passed to whichever runs.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ContactLookupFunction implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final String argument;
    public final RoomContactDao_Impl dao;

    public ContactLookupFunction(String argument, RoomContactDao_Impl dao, int operation) {
        this.operation = operation;
        this.argument = argument;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        SQLiteConnection connection = (SQLiteConnection) obj;
        RoomContactDao_Impl dao = this.dao;
        String argument = this.argument;
        // Codes 0, 1 and 2 pick their own lookups. Code 3 and every other value, including
        // negatives, run getByNumber, so an unknown code becomes a number lookup without any
        // error.
        switch (operation) {
            case 0:
                return RoomContactDao_Impl.findById(argument, dao, connection);
            case 1:
                return RoomContactDao_Impl.getById(argument, dao, connection);
            case 2:
                return RoomContactDao_Impl.searchContacts(argument, dao, connection);
            default:
                return RoomContactDao_Impl.getByNumber(argument, dao, connection);
        }
    }
}
