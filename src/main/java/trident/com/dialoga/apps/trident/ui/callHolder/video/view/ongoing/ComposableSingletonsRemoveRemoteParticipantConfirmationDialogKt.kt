/*
 * Keeps one shared composable with a RowScope receiver that shows the abort string resource, the
 * same one the hang-up dialog uses.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ComposableSingletonsRemoveRemoteParticipantConfirmationDialogKt {
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.abort_colon_text))
    }
}
