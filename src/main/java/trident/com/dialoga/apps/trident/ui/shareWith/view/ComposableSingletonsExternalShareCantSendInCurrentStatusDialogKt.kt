/*
 * Supplies three reusable composables for a dialog, each reading its string resource when
 * composed: an accept label for a button row, plus a plain title and a plain message text.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

object ComposableSingletonsExternalShareCantSendInCurrentStatusDialogKt {
    /**
     * The RowScope receiver limits it to row content such as a button body, and the text takes the
     * theme colour colorDarkBlue.
     */
    val `lambda-1029038808`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_accept), color = colorDarkBlue)
    }

    /**
     * Has no receiver, so it fits any plain composable slot, such as a title.
     */
    val `lambda-1153354838`: @Composable () -> Unit = {
        Text(stringResource(R.string.external_share_cant_send_title))
    }

    /**
     * The message text shows in the default style, with no colour override.
     */
    val `lambda-474780610`: @Composable () -> Unit = {
        Text(stringResource(R.string.external_share_cant_send_message))
    }
}
