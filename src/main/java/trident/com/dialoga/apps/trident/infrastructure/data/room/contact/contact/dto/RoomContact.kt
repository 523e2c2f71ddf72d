/*
 * Defines the stored shape of a contact, one column per property with id as the primary key.
 * toContact copies it into the domain Contact used by the shared-list model.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType

@Entity
data class RoomContact(@PrimaryKey val id: String,
                       @ColumnInfo val name: String,
                       @ColumnInfo val displayName: String,
                       @ColumnInfo val number: String,
                       @ColumnInfo val isStarred: Boolean,
                       @ColumnInfo val owner: String,
                       @ColumnInfo val phoneBookId: String?,
                       @ColumnInfo val type: ContactType,
                       @ColumnInfo val isBidirectional: Boolean,
                       @ColumnInfo val companyId: String?,
                       @ColumnInfo val companyName: String?,) {

    /**
     * Copies all eleven values unchanged. number becomes phone, and phoneBookId becomes
     * phonebookId. Nullable fields such as companyId stay null when null.
     */
    fun toContact() =
        Contact(
            id = id,
            name = name,
            displayName = displayName,
            owner = owner,
            isStarred = isStarred,
            phone = number,
            phonebookId = phoneBookId,
            type = type,
            isBidirectional = isBidirectional,
            companyId = companyId,
            companyName = companyName)
}
