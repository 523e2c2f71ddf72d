/*
 * Shares one composable that renders the scheduled-texts question string as plain text.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ExternalShareConfirmScheduledSendTextDialogText {
    /**
     * Has no receiver, so unlike the RowScope labels it fits any plain composable slot.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(stringResource(R.string.external_share_schedule_texts_question))
    }
}
