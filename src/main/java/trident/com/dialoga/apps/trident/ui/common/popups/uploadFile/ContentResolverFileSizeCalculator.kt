/*
 * Looks up the byte size behind a URI by querying the ContentResolver and reading the
 * OpenableColumns.SIZE column of the first row. It returns null when the query gives no cursor.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

class ContentResolverFileSizeCalculator(
    private val contentResolver: ContentResolver,
) : FileSizeCalculator {
    override fun calculateSize(uri: Uri): Long? {
        var result: Long? = null
        try {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()
                result = cursor.getLong(sizeIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown error also ends as null, so callers see the same result for a failed
            // lookup and a missing cursor.
            return null
        }
        return result
    }
}
