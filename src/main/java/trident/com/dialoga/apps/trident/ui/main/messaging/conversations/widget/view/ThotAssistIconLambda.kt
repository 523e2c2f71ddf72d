/*
 * Renders the THOTAssist sparkle drawable as an icon, tinted with the same dark blue as the other
 * icons here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ThotAssistIconLambda() {
    // The description is a literal in code rather than a string resource, so it is the same in
    // every locale.
    Icon(
        painter = painterResource(id = R.drawable.ic_thotassist_sparkle),
        contentDescription = "THOTAssist",
        tint = colorDarkBlue
    )
}
