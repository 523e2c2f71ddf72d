/*
 * An immutable snapshot of the summary screen: abstract text, an optional attitude and three lists
 * of displayable tags.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary

data class VideoSummaryAndTagsViewState(
    val `abstract`: String,
    val attitude: String?,
    val tags: List<VideoSummaryAndTagsViewStateTag>,
    val forcedTags: List<VideoSummaryAndTagsViewStateTag>,
    val predefinedTags: List<VideoSummaryAndTagsViewStateTag>,
)
