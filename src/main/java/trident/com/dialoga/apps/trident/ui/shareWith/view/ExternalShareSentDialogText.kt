/*
 * Wraps one lambda showing the initial_pin_message_alert string in an object, so every caller
 * reuses the same dialog text slot instance.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ExternalShareSentDialogText{
    val instance : @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.initial_pin_message_alert),
        )
    }
}
