/*
 * Reads the device's contacts that have a phone number through the content resolver and turns each
 * into a Contact. One query lists the contacts sorted by display name, then for each row a second
 * query fetches that contact's phone entries, and PhoneUtils2 normalizes the first number found.
 * The outer cursor is closed in a finally block, and each phone cursor is closed by use.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.phonecontacts

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import trident.com.dialoga.apps.trident.domain.phonecontacts.PhoneContactDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

@Suppress("Deprecation")
class ContentResolverPhoneContactDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val phoneUtils: PhoneUtils2
) : PhoneContactDataSource {

    override fun getContacts(): ArrayList<Contact> {

        val list = ArrayList<Contact>()

        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )

        // The filter is bound through a "?" argument, so only contacts whose HAS_PHONE_NUMBER
        // equals 1 come back.
        val selection = "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = ?"
        val selectionArgs = arrayOf("1")
        val sortOrder = "${ContactsContract.Contacts.DISPLAY_NAME} asc"

        val cursor = context.contentResolver.query(
            contactsUri, projection, selection, selectionArgs, sortOrder
        )
        try {
        // A null cursor or a cursor with zero rows leaves the list empty, so the method returns an
        // empty list rather than failing.
        if (cursor != null && cursor.count > 0) {
            for (index in 0..<cursor.count) {
                if (cursor.moveToPosition(index)) {
                    val columnIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                    val contactId: String = cursor.getString(columnIndex)
                    val displayName: String =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    // Phone stays empty when the contact has no phone row, the stored number is
                    // null, or normalizeNumber returns null.
                    var phone = ""
                    // Runs one extra query per contact, so 50 contacts cost 51 queries in all.
                    val phoneCursor = context.contentResolver.query(
                        phoneUri,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )
                    if (phoneCursor != null) {
                        phoneCursor.use {
                            // only the first phone number of the contact is used
                            if (it.count > 0 && it.moveToFirst()) {
                                val stringNumber =
                                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: ""
                                phone = phoneUtils.normalizeNumber(stringNumber) ?: ""
                            }
                        }
                    }

                    // Reads the same _ID column again, so the Contact id always equals the
                    // contactId used for the phone query.
                    val identifier: String = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.Contacts._ID)
                    )
                    val name = displayName

                    // The display name fills both displayName and name, and every entry is typed as a
                    // personal contact.
                    val contact = Contact(id = identifier, name = name, displayName = name, owner = "", isStarred = false, phone = phone, phonebookId = null, type = ContactType.PERSONAL_CONTACT)
                    list.add(contact)
                }
            }
        }
        } finally {
            // Closing in finally releases the outer cursor even if reading a row throws.
            cursor?.close()
        }
        return list
    }

    companion object {
        /**
         * Both URIs are fixed provider constants shared by every instance.
         */
        private val contactsUri: Uri = ContactsContract.Contacts.CONTENT_URI
        private val phoneUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    }
}
