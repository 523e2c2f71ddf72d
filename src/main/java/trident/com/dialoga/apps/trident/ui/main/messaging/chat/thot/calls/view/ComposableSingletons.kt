/*
 * Provides six reusable icon composables for the call controls, each drawing a Material3 Icon
 * tinted with colorSlate and carrying a spoken content description. Four load drawable resources
 * through painterResource, while the plain call and hang-up icons build painters from Material
 * rounded vector icons. Storing them as lambda vals lets callers pass one shared instance straight
 * into icon slots.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.CallEnd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

/**
 * As a singleton object, these lambdas are created once and the same instances are handed to every
 * caller.
 */
internal object ComposableSingletons {
    /**
     * The contentDescription strings are what accessibility services read aloud, so they must stay
     * meaningful when icons change.
     */
    val tCallIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.baseline_phone_black_48),
            contentDescription = "T call",
            tint = colorSlate
        )
    }
    val completeTransferIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.baseline_phone_forwarded_black_48),
            contentDescription = "Complete transfer",
            tint = colorSlate
        )
    }
    val cancelTransferIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.outline_cancel_black_48),
            contentDescription = "Cancel transfer",
            tint = colorSlate
        )
    }
    val exchangeRemoteEndIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.twotone_swap_calls_black_48),
            contentDescription = "Exchange remote end",
            tint = colorSlate
        )
    }
    /**
     * rememberVectorPainter must run inside composition, which is why it is called in the lambda;
     * the painter is remembered across recompositions.
     */
    val callIcon: @Composable () -> Unit = {
        Icon(
            painter = rememberVectorPainter(Icons.Rounded.Call),
            contentDescription = "Call",
            tint = colorSlate,
        )
    }
    val hangUpIcon: @Composable () -> Unit = {
        Icon(
            painter = rememberVectorPainter(Icons.Rounded.CallEnd),
            contentDescription = "Hang up",
            tint = colorSlate,
        )
    }
}
