/*
 * Holds four stored composable slots, each drawing one localized string with Text. The two typed
 * as RowScope extensions fit Button content, and the two plain ones fit slots without a receiver,
 * such as a dialog's text.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

internal object RemoveRemoteParticipantConfirmationDialogKt {
    val `lambda$-1307723380`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.participant))
    }
    val `lambda$1853419850`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.action_accept))
    }
    /**
     * A plain composable without a RowScope receiver, so it can be passed straight to a slot such
     * as an AlertDialog text.
     */
    val `lambda$702414885`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.remove_participant_dialog_confirm))
    }
    val `lambda$135502852`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.cancel))
    }
}
