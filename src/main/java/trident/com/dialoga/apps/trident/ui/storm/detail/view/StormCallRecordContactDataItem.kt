/*
 * Holds one labelled contact field for display; only value and onClick can change after
 * construction.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view

data class StormCallRecordContactDataItem(
    val title: String,
    var value: String,
    val isEditable: Boolean,
    val isVisible: Boolean,
    val isTelephone: Boolean,
    val isURL: Boolean,
) {
    var onClick: (() -> Unit)? = null
}
