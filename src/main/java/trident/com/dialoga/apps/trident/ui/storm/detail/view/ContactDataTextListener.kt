/*
 * Filters text edits for one contact data field: a new text of at most 1000 characters goes to
 * both the Compose state and the item, and a longer one is dropped, so both keep their previous
 * value.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view

import androidx.compose.runtime.MutableState

class ContactDataTextListener(
    val item: StormCallRecordContactDataItem,
    val state: MutableState<String>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        when (kind) {
            0 -> {
                if (newText.length <= 1000) {
                    state.value = newText
                    item.value = newText
                }
            }
            else -> {
                if (newText.length <= 1000) {
                    state.value = newText
                    item.value = newText
                }
            }
        }
    }
}
