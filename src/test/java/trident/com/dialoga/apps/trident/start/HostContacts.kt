package trident.com.dialoga.apps.trident.start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts

/**
 * The device's own contacts (Android's contacts provider, which Robolectric leaves out), for the start command:
 * a few people with a phone each, as the phone's address book holds them. It answers the contacts and their
 * phones (one each, by the contact's id).
 */
class HostContacts : ContentProvider() {
    private val people = listOf("Clínica Dental Sonrisa" to "+34 910 200 300", "Jorge Blanco" to "+34 622 400 500",
        "Nuria Campos" to "+34 633 600 700")

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val phones = uri.path == Phone.CONTENT_URI.path
        val columns = projection ?: arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER, Phone.CONTACT_ID, Phone.NUMBER)
        return MatrixCursor(columns).apply {
            people.forEachIndexed { i, (name, number) ->
                val row = mapOf(Contacts._ID to i + 1, Contacts.DISPLAY_NAME to name, Contacts.HAS_PHONE_NUMBER to 1,
                    Phone.CONTACT_ID to i + 1, Phone.NUMBER to number)
                if (!phones || args?.firstOrNull() == "${i + 1}") addRow(columns.map { row[it] })
            }
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
