package trident.com.dialoga.apps.trident.adapters

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File

class DocumentFileWrap(private val documentFile: DocumentFile, private val externalFileFile: File) {

    /**
     * When documentFile.name is null, the same call on the external file is used.
     */
    fun getName(): String? {
        val name = documentFile.name

        return name ?: DocumentFile.fromFile(externalFileFile).name
    }

    fun getUri(): Uri = documentFile.uri

    /** The MIME type the provider reports, or null. */
    val type: String?
        get() = documentFile.type
}
