/*
 * Decides whether the content at a URI is within an allowed upload size.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri

interface UploadFileSizeValidator {
    fun isWithinSizeLimit(uri: Uri): Boolean
}
