/*
 * Draws one 40dp-high widget row: a tinted platform icon, a single-line title, and a bold status
 * label. All three use the item's color resource, so that one value drives both the tint and the
 * text colors.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun WidgetChatsRow(
    item: WidgetChatsRowItem,
    modifier: Modifier
) {
    // The caller's modifier comes first, and the fixed height, full width and horizontal padding
    // are chained after it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth(1f)
            .padding(horizontal = 5.dp)
    ) {

        // Icon
        Image(
            painterResource(item.platformIconRes),
            contentDescription = "",
            modifier = Modifier
                .size(35.dp)
                .padding(6.dp),
            colorFilter = ColorFilter.tint(colorResource(item.color))
        )

        // weight(1f) lets the title take whatever width the icon and status leave. A long title is
        // then ellipsized instead of pushing the status off the row.
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            color = colorResource(id = item.color),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis
        )

        // status holds a string resource id and is resolved here, while title is shown as plain
        // text.
        Text(
            text = stringResource(id = item.status),
            color = colorResource(id = item.color),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
