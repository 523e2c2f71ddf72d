/*
 * Contract for looking up a URI's size in bytes, returning null when the size is unknown.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri

interface FileSizeCalculator {
    fun calculateSize(uri: Uri): Long?
}
