package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorRed

/**
 * Button content for a selected file: a cancel icon with its label.
 */
internal val selectedFileForUploadLambda: @Composable RowScope.() -> Unit = {
    IconTextRow(
        icon = Icons.Filled.Cancel,
        text = stringResource(R.string.removeFile),
        tint = colorRed,
        textColor = colorRed
    )
}
