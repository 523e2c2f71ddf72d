/*
 * One displayable tag, made of its label text and an optional tap action.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary

data class VideoSummaryAndTagsViewStateTag(
    val description: String,
    val onTap: (() -> Unit)?
)
