/*
 * Copies bytes into a destination file, either from a File or from a URI opened through the
 * ContentResolver. Both copies stream with the default buffer size, and use blocks close the
 * streams.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class FileStreamCopier(
    private val contentResolver: ContentResolver,
) : FileCopier {

    @Throws(FileNotFoundException::class)
    override fun copyFile(source: File, destination: File) {
        val inputStream: InputStream = FileInputStream(source)
        inputStream.use { input: InputStream ->
            val outputStream: OutputStream = FileOutputStream(destination)
            outputStream.use { output: OutputStream ->
                input.copyTo(output, bufferSize = DEFAULT_BUFFER_SIZE)
            }
        }
    }

    override fun copyUriToFile(source: Uri, destination: File) {
        val inputStream: InputStream? = contentResolver.openInputStream(source)
        // If opening the destination fails, the already opened input stream is closed before
        // rethrowing, since no use block owns it yet.
        val outputStream: OutputStream = try {
            FileOutputStream(destination)
        } catch (e: Throwable) {
            inputStream?.close()
            throw e
        }
        // When openInputStream returns null, nothing is copied. By then the destination file has
        // already been created or truncated.
        outputStream.use { output: OutputStream ->
            inputStream?.use { input: InputStream ->
                input.copyTo(output, bufferSize = DEFAULT_BUFFER_SIZE)
            }
        }
    }
}
