/*
 * Holds four shared composable texts: two with a RowScope receiver, so they run inside a row, and
 * two plain ones; each shows one string resource.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ComposableSingletonsHangUpVideoCallConfirmationDialogKt {
    /**
     * Uses the same abort string resource as the participant removal dialog's lambda.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.abort_colon_text))
    }

    val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.confirm_text))
    }

    val lambda3: @Composable () -> Unit = {
        Text(stringResource(R.string.end_call_confirm_title))
    }

    val lambda4: @Composable () -> Unit = {
        Text(stringResource(R.string.end_call_question_confirm))
    }
}
