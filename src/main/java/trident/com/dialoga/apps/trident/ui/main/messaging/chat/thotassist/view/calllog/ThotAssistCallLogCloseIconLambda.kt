/*
 * Holds a composable lambda that draws a 28 dp close icon in its drawable's own colors, because
 * Color.Unspecified applies no tint; callers pass it as a ready-made composable slot.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R

object ThotAssistCallLogCloseIconLambda {
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.logo_send_orange), "Close",
            Modifier.size(28.dp), Color.Unspecified
        )
    }
}
