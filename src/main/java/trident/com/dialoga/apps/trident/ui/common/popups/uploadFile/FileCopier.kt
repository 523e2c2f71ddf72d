/*
 * Contract for copying one file into another, or the content behind a URI into a file.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

interface FileCopier {
    @Throws(FileNotFoundException::class)
    fun copyFile(source: File, destination: File)
    fun copyUriToFile(source: Uri, destination: File)
}
