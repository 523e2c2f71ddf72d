/*
 * Draws the forward icon tinted with the theme's slate color.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

object ForwardIconLambda {

    @Composable
    operator fun invoke() {
        // With no modifier, the size comes from Icon's own default sizing rather than a fixed
        // value.
        Icon(
            painter = painterResource(id = R.drawable.ic_chat_forwarded),
            contentDescription = "Forward",
            tint = colorSlate
        )
    }
}
