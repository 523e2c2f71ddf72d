/*
 * Provides four reusable button-row labels, each a Text in colorDarkBlue built from a string
 * resource, for accept, send and cancel; the cancel label appears twice.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

object ComposableSingletonsExternalShareConfirmScheduledSendFilesDialogKt {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_accept), color = colorDarkBlue)
    }

    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_send), color = colorDarkBlue)
    }

    /**
     * Renders the same content as lambda-4, but the two are separate objects, so editing one
     * leaves the other unchanged.
     */
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_cancel), color = colorDarkBlue)
    }

    val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_cancel), color = colorDarkBlue)
    }
}
