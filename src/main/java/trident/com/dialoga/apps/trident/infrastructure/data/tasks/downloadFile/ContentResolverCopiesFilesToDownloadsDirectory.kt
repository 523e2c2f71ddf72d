/*
 * Copies a finished download into the public Downloads folder, in a subfolder named by the
 * app_name string, and returns the Uri of the copy. On Android Q and later it inserts a
 * MediaStore.Downloads row with name, MIME type, size and relative path and writes to the Uri that
 * comes back. On older versions it targets a File under
 * MediatorDownloadFileTask.downloadsDirectory, exposed through FileProvider. Either way the bytes
 * are copied through ContentResolver.openOutputStream, and a null target, a failure to open the
 * stream or a failed copy comes back as Result.failure instead of being thrown.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver

class ContentResolverCopiesFilesToDownloadsDirectory(
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val fileNameResolver: LocalFileNameResolver,
    private val fileMimeTypeResolver: LocalFileMimeTypeResolver
) : CopiesFilesToDownloadsDirectory {

    override fun copyToDownloadsDirectory(downloadedFile: File): Result<Uri> {
        val fileUri = Uri.fromFile(downloadedFile)
        val fileName = fileNameResolver.resolveFileName(fileUri).orEmpty()
        val mimeType = fileMimeTypeResolver.resolveMimeType(fileUri)
        val groupDirName = context.resources.run { getString(R.string.app_name) }

        val copiedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, mimeType)
                put(MediaStore.Downloads.SIZE, downloadedFile.length())
                // RELATIVE_PATH puts the row in the app's subfolder of Downloads; MediaStore
                // creates that folder when needed.
                val relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + groupDirName
                put(MediaStore.Downloads.RELATIVE_PATH, relativePath)
            }

            contentResolver.insert(
                MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL),
                contentValues
            )
        } else {
            // getUriForFile throws if no provider with this authority is set up to cover the group
            // folder.
            val authority = context.packageName + ".trident_provider"
            val downloadsDirectory = MediatorDownloadFileTask.downloadsDirectory
            val groupDir = File(downloadsDirectory, groupDirName)

            // If mkdirs fails, the target becomes null, which turns into Result.failure below.
            if (!groupDir.exists() && !groupDir.mkdirs()) {
                null
            } else {
                val file = File(groupDir, fileName)
                // No file is created here; the copy below writes through this Uri.
                FileProvider.getUriForFile(context, authority, file)
            }
        }

        if (copiedUri == null) {
            return Result.failure(Exception("Unable to copy file to downloads directory"))
        }

        // The stream is opened on its own so that a failure to open it returns before any copying
        // starts.
        val os = try {
            contentResolver.openOutputStream(copiedUri);
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // Catches exceptions and returns with Result.failure
        return try {
            // Copies 1024 bytes at a time until read returns -1, and use closes both streams. A
            // null stream gives Result.failure.
            os?.use { output ->
                val buffer = ByteArray(1024)
                BufferedInputStream(FileInputStream(downloadedFile.absoluteFile)).use { input ->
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

                Result.success(copiedUri)
            } ?: Result.failure(Exception("Missing output stream exception"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
