/*
 * Supplies fixed slot content for a multimedia preview screen: a send-file label, a back arrow and
 * a delete icon. The label takes a RowScope receiver, so it only fits slots that run inside a row,
 * such as a button's content, while the two icons take no receiver.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Reads its text through stringResource, so it follows the device locale, and takes titleMedium
 * from the current MaterialTheme instead of setting a color.
 */
internal val `-$composable_singleton_lambda$text_button_label$1`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            id = R.string.label_send_file
        ),
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * The AutoMirrored arrow flips in right-to-left layouts; no size is given, so Icon's default size
 * applies.
 */
internal val `-$composable_singleton_lambda$back_icon$1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Volver",
        tint = colorDarkBlue
    )
}

/**
 * White, unlike the colorDarkBlue back icon.
 */
internal val `-$composable_singleton_lambda$delete_icon$1`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = "Eliminar",
        tint = Color.White
    )
}
