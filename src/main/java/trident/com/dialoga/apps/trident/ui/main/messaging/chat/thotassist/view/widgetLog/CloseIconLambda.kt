/*
 * Draws the close icon from its drawable at a fixed 28dp size.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R

object CloseIconLambda {

    @Composable
    operator fun invoke() {
        // Color.Unspecified applies no tint, so the drawable keeps its own colors, and the Close
        // description is what accessibility services announce.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_x_black),
            contentDescription = "Close",
            modifier = Modifier.size(28.dp),
            tint = Color.Unspecified
        )
    }
}
