/*
 * Provides a dialog's fixed text: a title, a message and an OK label, each read from string
 * resources when composed.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * The column holds a single Text, so its arrangement and alignment only pin that one line to the
 * top-start corner.
 */
val columnContentLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(R.string.request_send_field_title))
    }
}

val messageTextLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.request_send_no_files_label))
}

/**
 * Unlike the title and message, this label is colored with the theme's dark blue.
 */
val textButtonLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.generic_ok),
        color = colorDarkBlue
    )
}
