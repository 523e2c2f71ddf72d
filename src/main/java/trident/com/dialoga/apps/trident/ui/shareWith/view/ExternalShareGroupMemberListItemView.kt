/*
 * Renders one selectable list row: a 40dp-high clickable strip tinted with the item's background
 * colour, holding a Glide-loaded icon, the bold name and a circular selection marker. The marker
 * follows item.isSelected alone, and a tap only calls onClick, so the caller owns any selection
 * change.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun ExternalShareGroupMemberListItem(
    item: ExternalShareMemberItem,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier is applied first, so its width or padding combines with the fixed 40dp
    // height set here.
    Row(
        modifier = modifier
            .height(40.dp)
            .background(color = Color(item.backgroundColor))
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 24x40dp box includes its padding, leaving a 28x16dp image area (40-8-4 wide, 24-4-4
        // high); the null description leaves the icon unannounced.
        GlideImage(
            model = item.icon,
            contentDescription = null,
            modifier = Modifier
                .height(24.dp)
                .width(40.dp)
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
        )

        // weight(1f) gives the name all width left after the icon and marker, pushing the marker
        // to the row's end.
        Text(
            text = item.name,
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            color = Color(item.foregroundColor),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // Both branches draw a 24dp circle in one dark blue so rows align: filled when selected,
        // otherwise a 2dp ring.
        if (item.isSelected) {
            Surface(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape),
                color = Color(0xFF003366),
            ) {

            }
        } else {
            Surface(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .border(
                        border = BorderStroke(
                            width = 2.dp,
                            color = Color(0xFF003366)
                        ),
                        shape = CircleShape
                    ),
                color = Color.Transparent,
            ) {

            }
        }
    }
}
