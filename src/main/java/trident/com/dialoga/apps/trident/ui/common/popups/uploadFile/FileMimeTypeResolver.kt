/*
 * Contract that returns a non-null MIME type for either a URI or a File.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri
import java.io.File

interface FileMimeTypeResolver {
    fun getMimeType(uri: Uri): String
    fun getMimeTypeForFile(file: File): String
}
