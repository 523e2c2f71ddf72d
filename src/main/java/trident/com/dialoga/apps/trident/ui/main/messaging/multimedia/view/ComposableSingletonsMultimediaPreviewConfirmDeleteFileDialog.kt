/*
 * Provides the fixed text for a dialog that asks the user to confirm deleting a multimedia audio
 * file: the message body plus confirm and dismiss labels. All three read their text through
 * stringResource, so the wording follows the device locale.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Has no receiver and sets no color, so it takes its color from the surrounding content rather
 * than using colorDarkBlue like the two labels.
 */
internal val `-$composable_singleton_lambda$message_text$1`: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.label_confirm_delete_multimedia_audio_file))
}

/**
 * Confirm and dismiss both take RowScope receivers and use colorDarkBlue, so only their string
 * resources tell the two actions apart.
 */
internal val `-$composable_singleton_lambda$confirm_label$1`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            id = R.string.label_confirm
        ), color = colorDarkBlue
    )
}

internal val `-$composable_singleton_lambda$dismiss_label$1`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            id = R.string.label_dismiss
        ), color = colorDarkBlue
    )
}
