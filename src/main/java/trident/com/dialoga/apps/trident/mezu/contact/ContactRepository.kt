/*
 * Persists the two pending bulk lists as Gson JSON arrays in the sword_preferences shared
 * preferences, under one key for adds and one for deletes. Writes go through the Preferences
 * helper, while reads open the shared preferences directly, so both must address the same file for
 * saved lists to be read back.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import com.google.gson.GsonBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone
import trident.com.dialoga.apps.trident.preferences.Preferences

class ContactRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loggerApi: LoggerApi
): ContactDataSource {
    override fun getContacts(): List<ContactPhone> {
        Preferences.getInstance(loggerApi)
        // A missing key falls back to "[]", which parses to an empty list, for example before the
        // first save.
        val tmp = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_delete_pending_bulk_contacts", "[]")
        return GsonBuilder().create().fromJson(tmp, Array<ContactPhone>::class.java).toList()
    }

    override fun addContacts(contacts: List<ContactPhone>) {
        // Replaces the whole add-pending list. Passing an empty list stores "[]", which is how
        // clearPendingAdds empties it.
        Preferences.getInstance(loggerApi).putPreference(context,"pref_pending_bulk_contacts", GsonBuilder().create().toJson(contacts))
    }

    override fun removeContacts(contacts: List<ContactPhone>) {
        Preferences.getInstance(loggerApi).putPreference(context,"pref_delete_pending_bulk_contacts", GsonBuilder().create().toJson(contacts))
    }

    override fun getSelectedContacts(): List<ContactPhone> {
        Preferences.getInstance(loggerApi)
        val tmp = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_pending_bulk_contacts", "[]")
        return GsonBuilder().create().fromJson(tmp, Array<ContactPhone>::class.java).toList()
    }

}
