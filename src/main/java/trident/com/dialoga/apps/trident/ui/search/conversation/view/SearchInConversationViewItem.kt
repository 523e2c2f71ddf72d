/*
 * Holds one search hit for display, with optional file details and click handlers attached after
 * construction.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view

import android.net.Uri

import androidx.compose.runtime.Immutable

@Immutable
data class SearchInConversationViewItem(
    val memberName: String,
    val text: String,
    val date: String,
    val messageId: String,
    val tms: Long,
    val fileUrl: Uri? = null,
    val filetype: String? = null,
    val fileSize: Long? = null,
    val isValidFile: Boolean = false
){

    /**
     * These handlers are declared outside the constructor, so they are left out of equals,
     * hashCode and copy.
     */
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null

    fun hasFileType(): Boolean {
        return filetype != null
    }

    fun isImage(): Boolean = filetype != null && filetype.contains("image")

}
