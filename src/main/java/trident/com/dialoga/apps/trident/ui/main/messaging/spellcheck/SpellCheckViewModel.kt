/*
 * Keeps spell-check state for a message field as LiveData. checkSpelling records the text in
 * currentText, resets the result and block selection, then asks SpellChecker asynchronously. The
 * callback compares the reply against currentText, so a reply for older text is dropped.
 * selectBlock only works after a result has been published, and clearSelection and deselectBlock
 * reset what it set.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckBlock
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellChecker
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange

@HiltViewModel
class SpellCheckViewModel @Inject constructor(
    private val spellChecker: SpellChecker
): ViewModel()
{
    val blockSelected = MutableLiveData(false)
    val selectedRange = MutableLiveData<StringRange?>()
    val result = MutableLiveData<SpellCheckResult?>(null)
    private var currentText: String = ""

    fun clearSelection() {
        selectedRange.value = null
        blockSelected.value = false
    }

    fun deselectBlock() {
        blockSelected.value = false
    }

    fun checkSpelling(text: String) {
        // Repeating the same text keeps the published result instead of querying again.
        if (currentText == text) return
        currentText = text
        result.value = null
        blockSelected.value = false
        spellChecker.checkSpelling(text) { result ->
            result
                .onSuccess {
                    // Only publish a result that still matches the current text and proposes a change
                    if (it.original == currentText && it.proposed != currentText) {
                        this.result.value = it
                    }else if (it.original == currentText) {
                        // A current reply that proposes no change clears the selection; failures
                        // are ignored, leaving result null.
                        clearSelection()
                    }
                }
        }
    }

    fun selectBlock(originalText: String, selectedTextRange: IntRange) {
        // With no result or no matching block nothing changes; duplicate originals resolve to the
        // first block.
        val selectedBlock: SpellCheckBlock? = result.value?.blocks?.firstOrNull { spellCheckBlock ->
            spellCheckBlock.original == originalText
        }
        selectedBlock?.let { block ->
            blockSelected.value = true
            // The range is paired with the block's proposed text, not its original.
            selectedRange.value = StringRange(block.proposed, selectedTextRange)
        }
    }
}
