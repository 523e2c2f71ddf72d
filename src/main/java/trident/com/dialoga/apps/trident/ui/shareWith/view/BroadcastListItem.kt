/*
 * Renders one selectable row: an icon, the item's name filling the remaining width, and a trailing
 * circle that is filled when the item is selected and outlined otherwise. Tapping the row only
 * runs the item's action callback and changes no state here, so the caller must supply new view
 * data with an updated isSelected for the circle to change.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R

/**
 * Stateless: every value shown comes from itemData, and a null action makes a tap do nothing
 * instead of failing.
 */
@Composable
fun BroadcastListItem(itemData: BroadcastListItemViewData) {

    // Modifier order matters here: both paddings come before clickable, so the tap area and ripple
    // cover only the inner region. The 8dp above and below and the 10dp at the start do not
    // respond to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .padding(start = 10.dp)
            .clickable { itemData.action?.invoke() }, // Makes the Row clickable
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Menu Icon
        Icon(
            painter = painterResource(id = R.drawable.broadcast_list_icon),
            contentDescription = "Menu Icon",
            modifier = Modifier
                .size(24.dp)
        )

        // Spacing between icon and text
        Spacer(modifier = Modifier.width(10.dp))

        // Name text
        Text(
            text = itemData.name,
            modifier = Modifier.weight(1f), // Ensures the text takes the remaining space
            style = MaterialTheme.typography.bodyLarge
        )

        // Right Side Circle (Selected Indicator)
        if (itemData.isSelected) {
            // Filled circle
            Surface(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(50)),
                color = Color(0xFF003366)
            ) {
            }
        } else {
            // Hollow circle with border
            Surface(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(50))
                    .border(BorderStroke(2.dp, Color(0xFF003366)), RoundedCornerShape(50)),
                color = Color.Transparent,
            ) {
            }
        }
    }
}
