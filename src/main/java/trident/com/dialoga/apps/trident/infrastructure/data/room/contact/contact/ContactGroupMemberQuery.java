/*
 * Wraps one RoomContactDao_Impl query or delete as a function of an SQLiteConnection, and an
 * integer operation code fixed at construction chooses the DAO method.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType;

public final class ContactGroupMemberQuery implements Function1 {
    // Selects which DAO call invoke() delegates to.
    public final int operation;
    public final RoomContactDao_Impl dao;

    /**
     * This constructor always selects operation 3, so invoke() runs deleteSupraGroupContacts.
     */
    public ContactGroupMemberQuery(RoomContactDao_Impl dao) {
        this.operation = 3;
        ContactType type = ContactType.GROUP_MEMBER;
        this.dao = dao;
    }

    public ContactGroupMemberQuery(RoomContactDao_Impl dao, int operation) {
        this.operation = operation;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        // The argument must be an SQLiteConnection; anything else fails here with
        // ClassCastException before any DAO call runs.
        SQLiteConnection connection = (SQLiteConnection) obj;
        RoomContactDao_Impl dao = this.dao;
        // Codes 0 to 3 map to fixed DAO calls. Any other value, such as 4 or -1, falls to default
        // and runs queryNonSelfContacts.
        switch (operation) {
            case 0:
                return RoomContactDao_Impl.queryExternalCompanyContacts(dao, connection);
            case 1:
                return RoomContactDao_Impl.queryGroupMembers(dao, connection);
            case 2:
                return RoomContactDao_Impl.queryGroupAndExternalContacts(dao, connection);
            case 3:
                {
                    ContactType type = ContactType.GROUP_MEMBER;
                    return RoomContactDao_Impl.deleteSupraGroupContacts(dao, connection);
                }
            default:
                return RoomContactDao_Impl.queryNonSelfContacts(dao, connection);
        }
    }
}
