/*
 * Renders the call action with the rounded Material call vector instead of a drawable resource,
 * tinted with the theme's dark blue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun CallIconLambda() {
    // rememberVectorPainter keeps one painter across recompositions, and the description comes
    // from the call string that CallTextLambda also displays.
    Icon(
        painter = rememberVectorPainter(Icons.Rounded.Call),
        contentDescription = stringResource(R.string.dialoga_call_description),
        tint = colorDarkBlue
    )
}
