/*
 * Writes the whole content of a local file to a destination Uri through the ContentResolver. It
 * copies 1024-byte chunks until end of file and closes both streams. Unlike the downloads copier,
 * it throws failures instead of wrapping them in Result, and a null output stream throws a plain
 * Exception.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

import javax.inject.Inject
import android.content.ContentResolver
import android.net.Uri
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ContentResolverCopyFileToUri @Inject constructor(
    private val contentResolver: ContentResolver
) : CopyFileToUri {

    @Throws(IOException::class)
    override fun copy(destination: Uri, file: File) {
        return contentResolver.openOutputStream(destination)?.use { output ->
            val buffer = ByteArray(1024)
            BufferedInputStream(FileInputStream(file.absoluteFile)).use { input ->
            while (true) {
                val read = input.read(
                    buffer,
                    0,
                    buffer.size
                )
                if (read == -1) break
                output.write(
                    buffer,
                    0,
                    read
                );
            }

            output.flush();
            }
        } ?: throw Exception("Missing output stream exception")
    }
}
