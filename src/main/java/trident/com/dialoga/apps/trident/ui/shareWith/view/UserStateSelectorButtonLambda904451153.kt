package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Shows the string resource with this numeric id as button text.
 */
internal val userStateSelectorButtonText2131952416: @Composable () -> Unit = {
    Text(text = stringResource(id = 2131952416))
}
