/*
 * Holds the Compose state for a video call summary screen. loadMediaTags copies a tagger's
 * abstract, attitude and three tag lists into observable state, and turns each tag into a label
 * and a tap action. A tap calls onSeekRequested with the tag's index, so the host must set that
 * callback for taps to do anything. copySummary reads the title and summary state back and puts
 * them on the clipboard.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.video.AlternativeVideoCallMediaTag
import trident.com.dialoga.apps.trident.domain.video.VideoCallMediaTag
import trident.com.dialoga.apps.trident.domain.video.VideoCallMediaTagger
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard

@HiltViewModel
class VideoCallSummaryViewModel @Inject constructor(
    private val copyToClipboard: CopyToClipboard,
) : ViewModel() {
    val summary = mutableStateOf("")
    val title = mutableStateOf<String?>("")
    val tags = mutableStateOf<List<VideoSummaryAndTagsViewStateTag>>(listOf())
    val forcedTags: MutableState<List<VideoSummaryAndTagsViewStateTag>> = mutableStateOf(listOf())
    val predefinedTags: MutableState<List<VideoSummaryAndTagsViewStateTag>> = mutableStateOf(listOf())

    /**
     * Set by the host. While it is null, or when a tag has no index, tapping a tag does nothing.
     */
    var onSeekRequested: ((Int) -> Unit)? = null

    fun copySummary() {
        // A null title counts as empty, so only the summary is copied. Example: title "Calm" and
        // summary "Talked" give "Calm\n\nTalked", while a null or empty title gives "Talked".
        var toCopy = title.value ?: ""
        val summary = summary.value
        if (toCopy.isNotEmpty()) {
            toCopy = "$toCopy\n\n$summary"
        } else {
            toCopy = summary
        }
        this.copyToClipboard.copy(toCopy)
    }

    fun loadMediaTags(mediaTags: VideoCallMediaTagger) {
        // Each call replaces all five state values, so loading again overwrites the earlier tags
        // instead of adding to them.
        this.summary.value = mediaTags.abstract

        this.title.value = mediaTags.attitude
        // Each tag's label is "keyword (score)", e.g. keyword "price" with score 0.8 gives "price
        // (0.8)". The lambda reads onSeekRequested only at tap time, so a callback set after
        // loading still works.
        this.tags.value = mediaTags.tags.map { tag ->
            VideoSummaryAndTagsViewStateTag(
                description = "${tag.keyword} (${tag.score})",
                onTap = {
                    tag.index
                        ?.let { index ->
                            onSeekRequested?.invoke(index)
                        }
                }
            )
        }

        // Forced tags get the same label format and seek behaviour as the plain tags.
        this.forcedTags.value = mediaTags.forcedTags.map { tag ->
            VideoSummaryAndTagsViewStateTag(
                description = "${tag.keyword} (${tag.score})",
                onTap = {
                    tag.index
                        ?.let { index ->
                            onSeekRequested?.invoke(index)
                        }
                }
            )
        }

        // Predefined tags are mapped the same way, so the three lists differ only in their source.
        this.predefinedTags.value = mediaTags.predefinedTags.map { tag ->
            VideoSummaryAndTagsViewStateTag(
                description = "${tag.keyword} (${tag.score})",
                onTap = {
                    tag.index
                        ?.let { index ->
                            onSeekRequested?.invoke(index)
                        }
                }
            )
        }
    }
}
