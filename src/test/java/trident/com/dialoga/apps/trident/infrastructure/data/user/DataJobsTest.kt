package trident.com.dialoga.apps.trident.infrastructure.data.user

import android.content.ContentValues
import android.database.ContentObserver
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication

/** Job 195 on the started app: its user tables reached through the manifest's content provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class)
class DataJobsTest {

    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    private fun rows(uri: Uri, vararg columns: String) = resolver.query(uri, columns, null, null, "_id")!!.use { c ->
        generateSequence { if (c.moveToNext()) columns.indices.map { c.getString(it) } else null }.toList()
    }

    // Job 195
    @Test
    fun userTablesAreStoredReadUpdatedAndDeletedThroughTheProvider() {
        val user = ContentValues().apply {
            put("email", "a@b.c"); put("user_id", "u1"); put("duid", "d1"); put("country_code", "34")
            put("device_type", 1); put("gcm_id", "g"); put("gcm_status", 0); put("token", "t")
        }
        val inserted = resolver.insert(UserContract.UserEntry.CONTENT_URI, user)!!
        assertTrue(inserted.toString().startsWith("content://apps.dialoga.com.trident/users/"))
        assertEquals(1, resolver.update(UserContract.UserEntry.CONTENT_URI, ContentValues().apply { put("token", "t2") }, "user_id = ?", arrayOf("u1")))
        assertEquals(listOf(listOf("u1", "t2")), rows(UserContract.UserEntry.CONTENT_URI, "user_id", "token"))

        // An ANI belongs to one user: inserting it for another moves it.
        resolver.insert(UserContract.AnisEntry.CONTENT_URI, ContentValues().apply { put("user_id", "u1"); put("ani", "900") })
        resolver.insert(UserContract.AnisEntry.CONTENT_URI, ContentValues().apply { put("user_id", "u1"); put("ani", "901") })
        resolver.insert(UserContract.AnisEntry.CONTENT_URI, ContentValues().apply { put("user_id", "u2"); put("ani", "900") })
        assertEquals(listOf(listOf("u1", "901"), listOf("u2", "900")), rows(UserContract.AnisEntry.CONTENT_URI, "user_id", "ani"))
        assertEquals(1, resolver.delete(UserContract.AnisEntry.CONTENT_URI, "user_id = ?", arrayOf("u2")))
        assertEquals(listOf(listOf("u1", "901")), rows(UserContract.AnisEntry.CONTENT_URI, "user_id", "ani"))

        // Users can't be deleted through the provider, and unknown tables aren't served.
        assertTrue(runCatching { resolver.delete(UserContract.UserEntry.CONTENT_URI, null, null) }.isFailure)
        assertTrue(runCatching { resolver.query(Uri.parse("content://apps.dialoga.com.trident/nothing"), null, null, null, null) }.isFailure)
    }

    // Job 195: whoever watches a table (a cursor of another process) hears its updates and deletions, as it hears inserts
    @Test
    fun aWatchedTableTellsOfItsUpdatesAndDeletions() {
        val contacts = UserContract.ContactEntry.CONTENT_URI
        resolver.insert(contacts, ContentValues().apply { put("contact_id", "c1"); put("name", "Ana"); put("phone_number", "900") })
        val heard = mutableListOf<Uri?>()
        resolver.registerContentObserver(contacts, false, object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean, uri: Uri?) { heard += uri }
        })
        assertEquals(1, resolver.update(contacts, ContentValues().apply { put("favorite", 1) }, "contact_id = ?", arrayOf("c1")))
        assertEquals(1, resolver.delete(contacts, "contact_id = ?", arrayOf("c1")))
        assertEquals(listOf(contacts, contacts), heard)
    }
}
