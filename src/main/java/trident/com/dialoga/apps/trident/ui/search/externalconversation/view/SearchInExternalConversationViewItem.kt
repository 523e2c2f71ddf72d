package trident.com.dialoga.apps.trident.ui.search.externalconversation.view

import androidx.compose.runtime.Immutable

@Immutable
data class SearchInExternalConversationViewItem (
    private val memberName: String,
    private val text: String,
    private val date: String,
    private val messageId: String,
) {
    fun getMemberName() = memberName
    fun getText() = text
    fun getDate() = date
    fun getMessageId() = messageId

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; a copy starts with
     * no handler.
     */
    private var onClick: (() -> Unit)? = null
    fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick
    }

    fun getOnClick() = onClick
}
