/*
 * Wraps a picked content Uri as an attachment that has no stored text; resolveText asks
 * DocumentFile for its display name, which may be null.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

data class ScheduleMessageUriFile (val uri: Uri) : ScheduleMessageFile {

    override val text: String?
        get() = null

    override fun resolveText(context: Application): String? {
        return DocumentFile.fromSingleUri(context,uri)?.name
    }
}
