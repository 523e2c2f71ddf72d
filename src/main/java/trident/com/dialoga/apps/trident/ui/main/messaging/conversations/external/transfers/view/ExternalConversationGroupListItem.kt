/*
 * Draws one group row across the full width: a menu icon, a 10dp gap and the group name. A tap
 * calls the view data's onClick if one has been set.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun GroupListItem(itemData: ExternalConversationGroupListItemViewData) {
    // Padding comes before clickable, so the 8dp vertical and 10dp start margins lie outside the
    // tap area. The row stays clickable even when onClick is null.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .padding(start = 10.dp)
            .clickable { itemData.onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint comes from the theme's onSurface, the same colour as the name text.
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = "Menu Icon",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) lets the name fill whatever remains after the 24dp icon and the 10dp spacer.
        Text(
            text = itemData.name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
