/*
 * Holds a composable lambda that draws a forward icon tinted with the theme's colorSlate at Icon's
 * default size, for reuse as a composable slot.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

object ThotAssistCallLogForwardIconLambda {
    val forwardIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_widget_back_icon_24dp),
            "Forward", tint = colorSlate
        )
    }
}
