/*
 * Draws one member row of the transfers list: a fixed 40dp row with an empty leading slot, then
 * the member's name filling the rest. A tap runs the member's optional action.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ContactListItem(
    item: ExternalConversationTransfersMember,
    modifier: Modifier,
) {
    // The caller's modifier is applied first, so its size and padding wrap the 40dp height and the
    // click area.
    Row(
        modifier = modifier
            .height(40.dp)
            .clickable {
                // A null action leaves the row clickable, with ripple, but a tap does nothing.
                item.action?.invoke()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box has no content. At 36dp wide it keeps a blank slot, so every name starts at the
        // same offset.
        Box(
            modifier = Modifier
                .height(20.dp)
                .width(36.dp)
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
        )
        // weight(1f) gives the name all the width left after the 36dp slot, and the 4dp padding
        // sits inside that share.
        Text(
            text = item.name,
            color = Color(0xFF4C4C4C),
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium
        )
    }
}
