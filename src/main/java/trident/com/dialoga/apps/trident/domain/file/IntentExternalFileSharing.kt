package trident.com.dialoga.apps.trident.domain.file

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/** Offers the file to the system share sheet through the app's FileProvider. */
class IntentExternalFileSharing @Inject constructor(@ApplicationContext private val context: Context) : ExternalFileSharing {
    override fun shareFile(file: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".trident_provider", file)
        val send = Intent(Intent.ACTION_SEND).setType(context.contentResolver.getType(uri))
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
