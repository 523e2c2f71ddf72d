/*
 * Plain data for one GroupListItem row, plus its click handler.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable

@Immutable
data class GroupListItemViewData(
    val id: String,
    val name: String,
    val isSelected: Boolean
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; a copy starts with no handler.
     */
    var onClick: (() -> Unit)? = null
}
