/*
 * Renders a close icon from a drawable resource, tinted with the theme's dark blue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun CloseIconLambda() {
    // The description is a literal in code rather than a string resource, so it stays the same
    // whatever the device language.
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "Close",
        tint = colorDarkBlue
    )
}
