package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * Every label here is a single shared lambda instance held on this object.
 */
internal object ExternalShareConfirmSendFilesDialog {

    /**
     * Reuses the scheduled-messages send string as the confirm label.
     */
    val sendFilesConfirmLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_scheduled_messages_send),
            color = colorGreen
        )
    }

    val sendFilesCancelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_cancel),
            color = colorGreen
        )
    }

    /**
     * Shows the same cancel text and colour as the cancel label.
     */
    val sendFilesDismissLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_cancel),
            color = colorGreen
        )
    }

    /**
     * The only label here that uses the text_ok string.
     */
    val sendFilesOkLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_ok),
            color = colorGreen
        )
    }
}
