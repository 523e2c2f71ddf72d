/*
 * Writes a file's bytes to a destination Uri and signals failure by throwing.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

import android.net.Uri
import java.io.File
import java.io.IOException

interface CopyFileToUri {

    @Throws(IOException::class)
    fun copy(destination: Uri, file: File)
}
