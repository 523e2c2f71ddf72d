/*
 * Holds fixed composable lambdas for the video input selection dialog: a button label, an info
 * icon and a title, with text from string resources.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ComposableSingletonsVideoInputSelectionDialogKt {
    // Label of the dialog's text button
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.select_video_source))
    }

    /**
     * With a null content description, accessibility services treat this icon as decorative.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
    }

    /**
     * Title text, resolved at composition so it follows the current locale.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        Text(stringResource(R.string.video_input_selection_title))
    }
}
