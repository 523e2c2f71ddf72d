package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

internal object ExternalShareConfirmSendTextsDialog {
    /**
     * Uses the same send string and green as the scheduled and file dialogs.
     */
    val sendTextsConfirmLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_scheduled_messages_send),
            color = colorGreen
        )
    }

    val sendTextsCancelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_cancel),
            color = colorGreen
        )
    }

    /**
     * Sets no colour, so the body text keeps the default text colour while the buttons are green.
     */
    val sendTextsContentLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_messages_text)
        )
    }
}
