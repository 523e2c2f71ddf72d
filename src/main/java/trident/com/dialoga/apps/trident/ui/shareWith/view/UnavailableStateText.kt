/*
 * Provides the unavailable-state label as plain text.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

/**
 * Resolved during composition, not when the val is initialized.
 */
internal val unavailableStateText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.act_chat_state_unavailable),
    )
}
