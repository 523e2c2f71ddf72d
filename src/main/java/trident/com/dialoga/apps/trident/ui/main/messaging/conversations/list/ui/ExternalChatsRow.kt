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

/**
 * A conversation row: platform icon, contact, unread count (when any) and state, all in the row's
 * colour resource.
 */
@Composable
fun ExternalChatsRow(
    item: ExternalChatsRowItem,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth(1f)
            .padding(horizontal = 5.dp)
    ) {
        Image(
            painterResource(item.platformIconRes),
            contentDescription = "",
            modifier = Modifier
                .size(35.dp)
                .padding(6.dp),
            colorFilter = ColorFilter.tint(colorResource(item.color))
        )
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            color = colorResource(id = item.color),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis
        )
        if (item.unreadMessages > 0) {
            Text(
                text = item.unreadMessages.toString(),
                modifier = Modifier.padding(horizontal = 6.dp),
                color = colorResource(id = item.color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Text(
            text = stringResource(id = item.status),
            color = colorResource(id = item.color),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
