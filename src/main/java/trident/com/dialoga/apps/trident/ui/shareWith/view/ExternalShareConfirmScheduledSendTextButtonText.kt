/*
 * Holds a single cancel label in colorDarkBlue as one object-level lambda, so every use shares the
 * same instance.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

object ExternalShareConfirmScheduledSendTextButtonText {
    /**
     * The RowScope receiver means it can only be placed inside row content, such as a button body.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_cancel), color = colorDarkBlue)
    }
}
