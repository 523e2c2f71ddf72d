/*
 * Declares one operation that shares a given java.io.File outside the app.
 */
package trident.com.dialoga.apps.trident.domain.file

import java.io.File

interface ExternalFileSharing {
    fun shareFile(file: File)
}
