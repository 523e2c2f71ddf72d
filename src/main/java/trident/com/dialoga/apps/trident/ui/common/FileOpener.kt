/*
 * Opens files in external apps through ACTION_VIEW intents wrapped in a system chooser, with the
 * read-URI grant and a new task flag set on each launched intent. openFileUri resolves the MIME
 * type itself and checks for installed handlers before launching, throwing if none is found.
 * openFile takes the type from its caller and launches the chooser straight away, falling back to
 * the bare intent on failure. openDownloadable goes through the adapter, whose callback hands the
 * file's uri and type to openFile.
 */
package trident.com.dialoga.apps.trident.ui.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.adapters.FilesMessagesAuxAdapter
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile

/**
 * Utility class for opening files
 */
class FileOpener(
    private val context: Context,
    private val adapterFilesMessagesAux: FilesMessagesAuxAdapter,
    private val mimeTypeResolver: FileMimeTypeResolver
) {

    fun openFileUri(uri: Uri) {
        val type = mimeTypeResolver.getMimeType(uri)
        val openIntent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            setDataAndType(uri, type)
        }
        val chooser = Intent.createChooser(openIntent, context.getString(R.string.choose_app_dialog)).apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            val list = context.packageManager.queryIntentActivities(openIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.isNotEmpty())
                context.startActivity(chooser)
            else {
                openIntent.setDataAndType(uri, "*/*")
                val list = context.packageManager.queryIntentActivities(openIntent, PackageManager.MATCH_ALL)
                if (list.isNotEmpty())
                    context.startActivity(chooser)
                else
                    throw Exception("No app can handle the file")
            }
        } catch (ex: Exception) {
            throw Exception("No app can handle the file")
        }
    }

    fun openDownloadable(file: DownloadableFile) {
        adapterFilesMessagesAux.openFile(file) {
            openFile(it.getUri(), it.type ?: "*/*")
        }
    }

    /**
     * @param uri File to open
     * @param mimeType Type of the file, "*&#47;*" when unknown
     */
    fun openFile(uri: Uri, mimeType: String) {

        val view = Intent(Intent.ACTION_VIEW)
        view.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        view.setDataAndType(uri, mimeType)
        // If launching the chooser throws, the code below retries with the bare view intent and no
        // chooser.
        try {
            val chooser = Intent.createChooser(view, context.getString(R.string.choose_app_dialog))
            context.startActivity(chooser)
            return
        } catch (ex: Exception) {

            // a generic binary type is offered to any app
            if (mimeType == "application/octet-stream") {
                view.setDataAndType(uri, "*/*")
            } else {
                view.setDataAndType(uri, mimeType)
            }

            // if there are apps that can handle the file type
            val list = context.packageManager.queryIntentActivities(
                view, PackageManager.MATCH_DEFAULT_ONLY
            )
            val listAll = context.packageManager.queryIntentActivities(
                view, PackageManager.MATCH_ALL
            )

            if (list.isNotEmpty()) {
                context.startActivity(view)
            } else if (listAll.isNotEmpty()) {
                context.startActivity(view)
            }
            return
        }
    }
}
