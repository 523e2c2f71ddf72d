/*
 * Draws the magic wand drawable as a gray 26 dp icon.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R

@Composable
fun MagicWandIcon(){
    // The fixed gray tint replaces the drawable's own colors, and callers have no parameters to
    // change the size or tint.
    Icon(
        painter = painterResource(id = R.drawable.ic_magic_wand),
        contentDescription = "Magic wand icon",
        modifier = Modifier.size(26.dp),
        tint = Color.Gray
    )
}
