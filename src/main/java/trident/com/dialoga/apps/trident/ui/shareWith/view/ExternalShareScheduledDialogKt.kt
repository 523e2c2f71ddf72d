/*
 * Holds two composable text slots: an Accept label for button content and a body that reuses the
 * date picker title string.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

/**
 * Sets no color, so the label takes the surrounding button's content color.
 */
internal val scheduledTextButtonLambda : (@Composable RowScope.() -> Unit) = {
    Text(
        text= stringResource(id = R.string.action_accept),
    )}

internal val scheduledDialogTextLambda : (@Composable () -> Unit) ={
    Text(
        text = stringResource(id = R.string.date_picker_title),
    )
}
