/*
 * Keeps three composable lambdas as fixed values: a forward icon, a white close icon sized to
 * 28dp, and a title text read from a string resource, so the same instance can be handed to any
 * parameter that takes a composable.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

/**
 * As an object, its vals are created once for the process rather than on every recomposition.
 */
object ComposableSingletonsThotAssistExternalConversationLogViewKt {
    // Forward icon tinted with the theme's orange
    val forwardIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231160),
            contentDescription = "Forward",
            tint = colorSlate
        )
    }

    // Close icon, 28dp
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.share_list_close),
            contentDescription = "Close",
            modifier = Modifier.size(28.dp),
            tint = Color.White
        )
    }

    // Title text
    val titleText: @Composable () -> Unit = {
        Text(stringResource(2131952988))
    }
}
