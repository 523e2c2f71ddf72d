/*
 * Composable content lambda that shows the localized contact_state_come_back_soon string resource
 * as a single Text.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

internal val userStateSelectorButtonText2131952416: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.contact_state_come_back_soon))
}
