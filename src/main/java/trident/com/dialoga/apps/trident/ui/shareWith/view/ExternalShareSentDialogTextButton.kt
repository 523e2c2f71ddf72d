/*
 * Keeps a single RowScope lambda rendering the Accept label in an object, so it can be passed
 * straight into a button's content slot.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ExternalShareSentDialogTextButton{
    val instance : @Composable (RowScope.() -> Unit) = {
        Text(text= stringResource(id = R.string.action_accept))
    }

}
