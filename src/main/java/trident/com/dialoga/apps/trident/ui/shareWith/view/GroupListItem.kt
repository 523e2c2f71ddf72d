/*
 * Draws one tappable row of a group picker: a menu icon, the group name, and a circular selection
 * marker at the end edge. Everything shown comes from the GroupListItemViewData passed in, and a
 * tap on the row is handed to that object's onClick. The row keeps no state of its own, so the
 * marker changes only when the caller recomposes it with a new isSelected value.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun GroupListItem(itemData: GroupListItemViewData) {
    // Padding is applied before clickable, so the 8dp vertical and 10dp start insets sit outside
    // the touch area and taps on them do nothing.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = 8.dp)
            .padding(start = 10.dp)
            .clickable {
                // onClick is nullable; when no handler was set, the row still takes the click but
                // nothing happens.
                itemData.onClick?.invoke()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = "Menu Icon",
            modifier = Modifier.size(24.dp)
        )
        Spacer(
            modifier = Modifier.width(10.dp)
        )
        // Weight 1f gives the name all width the icon, spacer and marker leave over, which pushes
        // the marker to the end edge.
        Text(
            text = itemData.name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge
        )
        // Both branches draw a 24dp circle in the same color, so switching selection swaps filled
        // for outlined without moving the text.
        if (itemData.isSelected) {
            Surface(
                modifier = Modifier.size(24.dp)
                    .clip(CircleShape),
                color = Color(0xFF003366)
            ) {
                // The check takes the theme's onPrimary color, so it contrasts with the fixed fill
                // color only if the theme's primary pairing suits that fill.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = "Check Icon",
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }
        } else {
            // The unselected marker is a transparent, empty circle with a 2dp ring; only the
            // border shows.
            Surface(
                modifier = Modifier.size(24.dp)
                    .clip(CircleShape)
                    .border(
                        border = BorderStroke(2.dp, Color(0xFF003366)),
                        shape = CircleShape),
                color = Color.Transparent
            ) {
            }
        }
    }
}
