/*
 * Draws one transfer-list row for a supra group contact: a clickable 40dp row with an empty box in
 * place of an icon, then the member name in italics.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun SupraGroupContactListItem(
    item : ExternalConversationTransfersMember,
    modifier : Modifier
) {
    // Unlike the group member row, no background is drawn, and a tap runs item.action only when it
    // is not null.
    Row(
        modifier = modifier
            .size(40.dp)
            .clickable { item.action?.invoke() }
        ,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The box is empty and only reserves space; because size(20.dp) comes first, the later
        // height(36.dp) cannot grow it past 20dp.
        Box(
            modifier = Modifier
                .size(20.dp)
                .height(36.dp)
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
        )

        // The text color is fixed here rather than taken from item.foregroundColor.
        Text(
            text = item.name,
            modifier = Modifier.padding(4.dp).weight(1f),
            color = Color(android.graphics.Color.parseColor("#4c4c4c")),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Italic
        )
    }
}
