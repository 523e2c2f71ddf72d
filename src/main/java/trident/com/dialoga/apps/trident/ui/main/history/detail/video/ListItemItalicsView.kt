/*
 * Renders one participant name as italic black 17sp text with 4dp padding. It matches ListItem
 * except for the italic style, which the participants dialog uses for entries that are not Trident
 * participants.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ListItemItalics(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(4.dp),
        color = Color.Black,
        fontSize = 17.sp,
        fontStyle = FontStyle.Italic
    )
}
