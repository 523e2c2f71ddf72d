package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A [Function1] that builds items for a transcription [LazyListScope].
 *
 * This class is responsible for defining how transcription elements are displayed within a lazy list.
 *
 * @param transcriptionList The list of data models containing the transcription to be displayed.
 * The remaining parameters are passed on to the content of each item.
 */
class TranscriptionItemsBuilder<T, U>(
    private val transcriptionList: List<T>,
    private val selectedIndex: Int,
    private val animatable: Animatable<U, *>,
    private val indexOffset: Int,
    private val expanded: Boolean,
    private val revision: Int
) : Function1<LazyListScope, Unit> {
    /**
     * Invokes the builder to add transcription items to the [LazyListScope].
     *
     * @param invoke The [LazyListScope] to which the items are added.
     */
    override fun invoke(invoke: LazyListScope) {
        // The null key makes Compose key items by position, so inserting a message moves
        // remembered item state onto a different message. The item count and both lambdas read
        // this same list, so index i always means items[i]. selectedIndex, indexOffset, expanded
        // and revision reach every item unchanged.
        val items: List<T> = transcriptionList

        // Content type and item content come from the lambdas generated for the list in the dialog
        invoke.items(
            items.size,
            null,
            `CallLogTranscriptionViewDialogKt$CallLogTranscriptionView$4$invoke$lambda$3$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`(
                items
            ),
            ComposableLambdaImpl(
                -1091073711,
                true,
                `CallLogTranscriptionViewDialogKt$CallLogTranscriptionView$4$invoke$lambda$3$lambda$2$lambda$1$$inlined$itemsIndexed$default$3`(
                    items,
                    selectedIndex,
                    animatable,
                    indexOffset,
                    expanded,
                    revision
                )
            )
        )
    }
}
