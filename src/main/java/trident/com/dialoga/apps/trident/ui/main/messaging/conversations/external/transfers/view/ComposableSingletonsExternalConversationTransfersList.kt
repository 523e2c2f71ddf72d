/*
 * Keeps one shared composable lambda for the transfers list's vertical scrollbar, drawing a Thumb
 * whose background is transparent.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.composables.core.ScrollbarScope
import com.composables.core.Thumb

/**
 * As an object, the lambda is built once and every caller gets the same instance.
 */
object ComposableSingletonsExternalConversationTransfersList {

    // Content of the transfers list vertical scrollbar: a transparent thumb.
    val verticalScrollbarContent: @Composable ScrollbarScope.() -> Unit = {
        Thumb(Modifier.background(Color.Transparent))
    }
}
