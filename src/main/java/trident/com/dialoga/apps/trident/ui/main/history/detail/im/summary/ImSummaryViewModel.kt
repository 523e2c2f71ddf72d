/*
 * Holds an IM log summary's abstract, attitude and tag labels in LiveData. updateSummary fills all
 * three from a list of abstracts, and copySummary reads abstract and attitude back for the
 * clipboard, copying an empty string if called before any update.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstract
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstractTag
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard

@HiltViewModel
class ImSummaryViewModel @Inject constructor(
    private val copyToClipboard: CopyToClipboard
) : ViewModel() {
    private val abstractData = MutableLiveData<String>()
    val abstractLiveData get() = abstractData

    private val attitudeData = MutableLiveData<String>()
    val attitudeLiveData get() = attitudeData

    private val tagsData = MutableLiveData<List<String>>()
    val tagsLiveData get() = tagsData

    fun copySummary() {
        val attitude = attitudeData.value ?: ""
        val abstractText = abstractData.value ?: ""
        // Attitude goes first, followed by a blank line, and an attitude that is only whitespace
        // is dropped.
        val textToCopy = if (attitude.isNotBlank()) {
            "$attitude\n\n$abstractText"
        } else {
            abstractText
        }
        copyToClipboard.copy(textToCopy)
    }

    fun updateSummary(`abstract`: List<ImLogAbstract>) {
        abstractData.value = `abstract`.joinToString(separator = "\n") { it.`abstract` }
        // Null attitudes become empty lines, so two entries with no attitude give "\n", which
        // counts as blank when copying.
        attitudeData.value = `abstract`.joinToString(separator = "\n") { it.attitude ?: "" }
        // Tags of all entries are flattened in input order, each shown as its keyword with its
        // score in parentheses.
        tagsData.value = mutableListOf<ImLogAbstractTag>().also { tagItems ->
            `abstract`.forEach { log ->
                tagItems.addAll(log.tags)
            }
        }.map { tag -> "${tag.abstractKeyword} (${tag.score})" }
    }
}
