/*
 * Holds three composable icon lambdas for the chat screen: a close button drawn from a drawable, a
 * send arrow and a forward icon. The send arrow and the forward icon are tinted dark blue.
 * Defining them once in an object lets callers reuse the same lambda instances.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

object ThotAssistChatViewLambdas {
    /**
     * Color.Unspecified keeps the drawable's own colours instead of applying a tint.
     */
    internal val closeIconLambda = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.vectore_thot_assist_chat_close_button),
            contentDescription = "Close",
            modifier = Modifier.size(28.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * The AutoMirrored icon flips the arrow in right-to-left layouts.
     */
    internal val sendQuestionIconLambda = @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            tint = colorDarkBlue,
            contentDescription = "Send question",
            modifier = Modifier
                    .padding(end = 4.dp)
        )
    }

    internal val forwardIconLambda = @Composable {
        Icon(
            painter = painterResource(R.drawable.vector_toolbar_forward),
            tint = colorDarkBlue,
            contentDescription = "Forward"
        )
    }
}
