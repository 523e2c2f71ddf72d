/*
 * Builds the File for the contacts CSV inside the app's private files directory.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.io

import android.content.Context
import java.io.File

class FileFactory(private val context: Context) {

    fun getContactsFile(): File {
        return File(context.filesDir, "trident_contacts.csv")
    }
}
