/*
 * Holds the dialog's title and button-label content as fixed composable lambdas in one object, so
 * every ConfirmForwardDialog call passes the same lambda instances. The labels take RowScope
 * because TextButton's content slot is a row and are tinted colorDarkBlue, while the title takes
 * the dialog's titleContentColor.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

object InternalShareConfirmForwardDialogSingletons {
    val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_send), color = colorDarkBlue)
    }
    val dismissButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_cancel), color = colorDarkBlue)
    }
    val titleText: @Composable () -> Unit = {
        Text(stringResource(R.string.external_share_confirm_title))
    }
}
