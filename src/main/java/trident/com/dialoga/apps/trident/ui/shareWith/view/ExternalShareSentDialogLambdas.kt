/*
 * Holds two dialog button labels, cancel and start my day, as reusable composable lambdas.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ExternalShareSentDialogLambdas {
    /**
     * The label is resolved when composed, so it tracks the current locale.
     */
    val cancelButtonContent: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.cancel))
    }

    val startMyDayButtonContent: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.start_my_day))
    }
}
