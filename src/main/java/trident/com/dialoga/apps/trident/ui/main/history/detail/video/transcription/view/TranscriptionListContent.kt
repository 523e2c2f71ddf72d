/*
 * Returns a lazy-list block that emits one row per transcription item and passes each row's index,
 * item, highlight index, label flag and text color to itemContentLambda.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

internal fun TranscriptionListContent(
    items:            List<VideoTranscriptionDataModel>,
    highlightedIndex: Int,
    showLabels:       Boolean,
    textColor:        Int,
): LazyListScope.() -> Unit = {
    itemsIndexed(items) { index, item ->
        itemContentLambda(items, highlightedIndex, showLabels, textColor).invoke(this, index, item)
    }
}
