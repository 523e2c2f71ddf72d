/*
 * Builds the lazy-list content for several list screens from one callable object. Invoking it with
 * a LazyListScope picks a branch by variant and registers every element of items through
 * LazyListScope.items. Each branch builds lambdas over the same list: an optional key, a content
 * type and the composable item body, all looked up by index. It then passes them with the list
 * size. The object holds only its two constructor fields, so each invocation registers the same
 * items again.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.composables.core.a_2
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.ValueMapper
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoTranscriptionsItems1
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoTranscriptionsItems2
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoTranscriptionsItems3
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMItems1
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMItems2
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMItems3
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandItems1
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandItems2
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandItems3
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListItemsIndexed1
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListItemsIndexed2
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListItemsIndexed3
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareFilesExceededItemsDefault1
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareFilesExceededItemsDefault3
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareFilesExceededItemsDefault4
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSentItemsDefault1
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSentItemsDefault3
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSentItemsDefault4

// Fills a LazyColumn with the given list; the variant selects which screen's key, content type and item lambdas are used.
class DestinationThreadRunnable(@JvmField val variant: Int, @JvmField val items: List<@JvmSuppressWildcards Any>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Variants 0 to 5 match exactly; any other value, including a negative one, falls to the
        // ExternalShareSent branch.
        when (variant) {
            0 -> {
                val list = items
                // The count is read once here, but the lambdas keep the list and read elements by
                // index whenever Compose asks. The list must therefore hold at least this many
                // elements for as long as these lambdas are in use.
                val size = list.size
                val contentType = CallFunnelItemsIndexed2(list)
                val itemContent = CallFunnelItemsIndexed3(list)
                // A null key makes Compose key each item by its position, so item state follows
                // the index, not the element, when the list changes. The numeric first argument is
                // passed to ComposableLambdaImpl unchanged: variants 0 and 4 share one value and
                // the others share the second.
                scope.items(size, null, contentType, ComposableLambdaImpl(-1091073711, itemContent, true))
            }
            1 -> {
                // Two ValueMapper instances with adjacent arguments are built on every call, one
                // for the key lambda and one for the content-type lambda. Variants 2 and 3 repeat
                // this pattern with their own argument pairs.
                val keyMapper = ValueMapper(14)
                val contentTypeMapper = ValueMapper(15)
                val list = items
                val size = list.size
                val key = VideoTranscriptionsItems1(keyMapper, list)
                val contentType = VideoTranscriptionsItems2(contentTypeMapper, list)
                val itemContent = VideoTranscriptionsItems3(list)
                // Compose requires keys to be unique within one lazy list, so two elements that
                // map to the same key make it fail at runtime.
                scope.items(size, key, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
            }
            2 -> {
                val keyMapper = ValueMapper(24)
                val contentTypeMapper = ValueMapper(25)
                val list = items
                val size = list.size
                val key = CallLLMItems1(keyMapper, list)
                val contentType = CallLLMItems2(contentTypeMapper, list)
                val itemContent = CallLLMItems3(list)
                scope.items(size, key, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
            }
            3 -> {
                val keyMapper = ValueMapper(26)
                val contentTypeMapper = ValueMapper(27)
                val list = items
                val size = list.size
                val key = MagicWandItems1(keyMapper, list)
                val contentType = MagicWandItems2(contentTypeMapper, list)
                val itemContent = MagicWandItems3(list)
                scope.items(size, key, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
            }
            4 -> {
                val keySelector = a_2(20)
                val list = items
                val size = list.size
                // Only the key lambda takes the a_2 instance; the content type and the item body
                // are built from the list alone.
                val key = ChannelListItemsIndexed1(keySelector, list)
                val contentType = ChannelListItemsIndexed2(list)
                val itemContent = ChannelListItemsIndexed3(list)
                scope.items(size, key, contentType, ComposableLambdaImpl(-1091073711, itemContent, true))
            }
            5 -> {
                val defaultContentType = ExternalShareFilesExceededItemsDefault1
                val list = items
                val size = list.size
                // The default content-type object is passed into the content-type lambda along
                // with the list. As in variant 0, no key is supplied, so positions serve as keys.
                val contentType = ExternalShareFilesExceededItemsDefault3(defaultContentType, list)
                val itemContent = ExternalShareFilesExceededItemsDefault4(list)
                scope.items(size, null, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
            }
            else -> {
                val defaultContentType = ExternalShareSentItemsDefault1
                val list = items
                val size = list.size
                val contentType = ExternalShareSentItemsDefault3(defaultContentType, list)
                val itemContent = ExternalShareSentItemsDefault4(list)
                // Same structure as variant 5, with the ExternalShareSent lambdas in place of the
                // ExternalShareFilesExceeded ones.
                scope.items(size, null, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
            }
        }
    }
}
