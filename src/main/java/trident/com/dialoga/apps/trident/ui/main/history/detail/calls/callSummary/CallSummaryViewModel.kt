/*
 * Holds the dialog body's summary state as Compose state: a text, an attitude and four tag lists.
 * populate fills them from a CallMediaTagger and wraps each tag in an entry whose click forwards
 * the tag's index through onIndexSelected. copySummary joins the attitude and the text for the
 * clipboard.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import trident.com.dialoga.apps.trident.domain.models.CallMediaTagger
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import javax.inject.Inject

@HiltViewModel
class CallSummaryViewModel @Inject constructor(
    private val copyToClipboard: CopyToClipboard,
): ViewModel() {

    /**
     * Read at click time, not when populate runs, so a listener set after populate still gets
     * clicks; while null, clicks are dropped.
     */
    var onIndexSelected: ((Int) -> Unit)? = null

    val fcrOutputSentence = mutableStateOf("")

    val abstractText = mutableStateOf("")
    /**
     * Nullable because populate copies the tagger's attitude as it is; copySummary treats null as
     * empty.
     */
    val attitude = mutableStateOf<String?>("")
    val tags = mutableStateOf(listOf<SummaryAndTagsViewStateTag>())
    val forcedTags = mutableStateOf(listOf<SummaryAndTagsViewStateTag>())
    val predefinedTags = mutableStateOf(listOf<SummaryAndTagsViewStateTag>())
    val negativeTags = mutableStateOf(listOf<SummaryAndTagsViewStateTag>())

    fun copySummary() {
        val contactName = attitude.value ?: ""
        val additionalDetails = abstractText.value

        // Example: attitude "Calm" and text "Billing question" copy as "Calm\n\nBilling question";
        // an empty attitude copies the text alone.
        val content = if (contactName.isNotEmpty()) {
            "${contactName}\n\n${additionalDetails}"
        } else {
            additionalDetails
        }

        copyToClipboard.copy(content)
    }

    fun populate(mediaTags: CallMediaTagger){
        abstractText.value = mediaTags.abstract
        attitude.value = mediaTags.attitude

        // Each call replaces every list whole. Labels read "keyword (score)", taken from
        // abstractKeyword here and from keyword in the other three lists.
        tags.value = mediaTags.tags.map { tag ->
            SummaryAndTagsViewStateTag("${tag.abstractKeyword} (${tag.score})") {
                //tag.index may be null
                tag.index?.let {
                    onIndexSelected?.invoke(it)
                }
            }
        }

        forcedTags.value = mediaTags.forcedTags.map { tag ->
            SummaryAndTagsViewStateTag("${tag.keyword} (${tag.score})") {
                //tag.index may be null
                tag.index?.let {
                    onIndexSelected?.invoke(it)
                }
            }
        }

        predefinedTags.value = mediaTags.predefinedTags.map { tag ->
            SummaryAndTagsViewStateTag("${tag.keyword} (${tag.score})") {
                //tag.index may be null
                tag.index?.let {
                    onIndexSelected?.invoke(it)
                }
            }
        }

        negativeTags.value = mediaTags.negativeTags.map { tag ->
            SummaryAndTagsViewStateTag("${tag.keyword} (${tag.score})") {
                //tag.index may be null
                tag.index?.let {
                    onIndexSelected?.invoke(it)
                }
            }
        }
    }


}
