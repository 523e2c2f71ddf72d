/*
 * Renders the message action icon from the empty message drawable, tinted with the theme's dark
 * blue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun MessageIconLambda() {
    // The description shares the message string with MessageTextLambda, so the icon and its text
    // label read the same.
    Icon(
        painter = painterResource(id = R.drawable.ic_message_empty),
        contentDescription = stringResource(R.string.dialoga_message_description),
        tint = colorDarkBlue
    )
}
