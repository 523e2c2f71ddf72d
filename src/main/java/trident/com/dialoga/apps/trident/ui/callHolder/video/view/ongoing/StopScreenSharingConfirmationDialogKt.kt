package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

/**
 * Message and title slots take no receiver; accept and cancel slots run in a RowScope.
 */
internal object StopScreenSharingConfirmationDialogKt {
    val `lambda$-1007336741`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.stop_screen_sharing_dialog_message))
    }
    val `lambda$2075984768`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.action_accept))
    }
    val `lambda$-1877303614`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.action_cancel))
    }
    /**
     * stringResource is resolved during composition, so the text follows locale changes.
     */
    val `lambda$-1178176198`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.stop_screen_sharing_dialng_title))
    }
}
