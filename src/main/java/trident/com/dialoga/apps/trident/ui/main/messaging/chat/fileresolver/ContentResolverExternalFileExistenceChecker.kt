/*
 * Reports whether a content Uri query returns at least one row, and closes the cursor on every
 * path.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

class ContentResolverExternalFileExistenceChecker(
    private val contentResolver: ContentResolver
) : ExternalFileExistenceChecker {

    override fun exists(uri: Uri) : Boolean {
        var cursor: Cursor? = null
        val exists = try {
            cursor = contentResolver.query(uri, null, null, null, null)
            // A null cursor and an empty result both count as not existing.
            cursor != null && cursor.moveToFirst()
        } catch (_: Exception) {
            // Any Exception from the query means false. Other Throwables are rethrown after the
            // cursor is closed.
            cursor?.close()
            return false
        } catch (e: Throwable) {
            cursor?.close()
            throw e
        }
        // Closing happens outside the try, so a failing close is not treated as "missing".
        cursor?.close()
        return exists
    }
}
