/*
 * Three composable lambdas stored once as top-level vals: an empty slot, a string-resource label
 * and a column body.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

internal val emptyLambda: @Composable () -> Unit = {
}

internal val textLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.close_dialog))
}

/**
 * Forwards its ColumnScope receiver as an argument to VideoCallInfoDialogContent.
 */
internal val contentLambda: @Composable ColumnScope.() -> Unit = {
    VideoCallInfoDialogContent(this)
}
