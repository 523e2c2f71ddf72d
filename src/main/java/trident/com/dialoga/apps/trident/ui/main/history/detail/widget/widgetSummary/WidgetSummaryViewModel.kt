/*
 * Turns a list of widget log abstracts into three LiveData values for a view to observe: the
 * abstract text, the attitude text and the tag labels. It can also copy the attitude and the
 * abstract together to the clipboard. updateSummary must run before copySummaryToClipboard,
 * because until then both texts are unset and read as empty strings.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstract
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard

@HiltViewModel
class WidgetSummaryViewModel @Inject constructor(
    private val copyToClipboard: CopyToClipboard
) : ViewModel() {

    private val _abstractText: MutableLiveData<String> = MutableLiveData<String>()
    private val _attitudeText: MutableLiveData<String> = MutableLiveData()
    private val _tagList: MutableLiveData<List<String>> = MutableLiveData()
    val attitudeTextData: MutableLiveData<String> get() = _attitudeText
    val abstractTextData: MutableLiveData<String> get() = _abstractText
    val tagListData: MutableLiveData<List<String>> get() = _tagList

    fun updateSummary(abstract: List<WidgetLogRecordAbstract>) {
        // Each record gives one line and the lines are joined with newlines, so an empty list
        // yields an empty string, not null.
        _abstractText.value = abstract.joinToString(separator = "\n", transform = { it.abstract })
        // A null attitude becomes an empty line, which keeps line n matched to abstract line n;
        // for example, attitudes "calm" and null give "calm\n".
        _attitudeText.value = abstract.joinToString(separator = "\n", transform = { it.attitude.orEmpty() })
        // All records' items are flattened in order, and each label is the keyword followed by its
        // score in parentheses.
        _tagList.value = abstract.flatMap { it.items }
            .map { item -> "${item.abstractKeyword} (${item.score})" }
    }

    fun copySummaryToClipboard() {
        var text: String = _attitudeText.value.orEmpty()
        val abstractText = _abstractText.value.orEmpty()
        if (text.isNotEmpty()) { // A non-empty attitude comes before the abstract
            text = "$text\n\n$abstractText"
        } else {
            text = abstractText
        }
        // With attitude "calm" and abstract "A", the text is "calm\n\nA". With two records whose
        // attitudes are both null, the attitude text is "\n", which is non-empty, so the abstract
        // still gets the prefix.
        copyToClipboard.copy(text)
    }
}
