package trident.com.dialoga.apps.trident.ui.common.clipboard.data

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.utils.showToastFromResource

/**
 * CopyToClipboard implementation relying on ClipboardManager API usage
 */
class ClipboardManagerCopyToClipboard(
        private val context: Context
): CopyToClipboard {

    /**
     * Looked up once at construction, so the context must be usable when this object is created.
     */
    private val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun copy(text: String) {
        // The clip has no label and carries only the text.
        val clip = ClipData.newPlainText(null, text)
        clipboardManager.setPrimaryClip(clip)
        // Android 13 and later shows its own confirmation when the clipboard changes, so the toast
        // only appears up to Android 12L (S_V2).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            showToastFromResource(context, R.string.copy_to_clipboard_showToast_text, Toast.LENGTH_SHORT)
        }
    }
}
