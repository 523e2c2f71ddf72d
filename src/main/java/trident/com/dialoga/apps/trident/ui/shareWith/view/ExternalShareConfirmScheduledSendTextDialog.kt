package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * Held as vals on an object, so every caller shares one lambda instance rather than building a new
 * one on each recomposition.
 */
internal object ExternalShareConfirmScheduledSendTextDialog {
    val dialogContentLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_scheduled_messages_text)
        )
    }

    /**
     * Button labels take a RowScope receiver to fit a button's content slot. The body text lambda
     * has none.
     */
    val scheduledSendButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_scheduled_messages_send),
            color = colorGreen
        )
    }

    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_cancel),
            color = colorGreen
        )
    }
}
