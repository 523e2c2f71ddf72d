/*
 * Renders the filled Material vertical overflow icon in the theme's dark blue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun MoreVertIconLambda() {
    // The vector goes straight to Icon without a painter, and the description is a literal, so it
    // does not follow the device language.
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = "Menu actions",
        tint = colorDarkBlue
    )
}
