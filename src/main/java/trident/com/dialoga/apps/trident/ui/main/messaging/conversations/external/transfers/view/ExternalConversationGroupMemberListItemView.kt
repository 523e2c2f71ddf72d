package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GroupMemberListItem(
    item : ExternalConversationTransfersMember,
    modifier : Modifier
) {
    // The caller's modifier comes first, so its size constraints bound the 40dp set here.
    // backgroundColor is read as ARGB: 0xFFFF0000 is opaque red, 0x00FF0000 is invisible. The row
    // stays clickable when action is null, and a tap then does nothing.
    Row(
        modifier = modifier
            .size(40.dp)
            .background(Color(item.backgroundColor))
            .clickable { item.action?.invoke() }
        ,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Decorative icon. Padding sits inside the 24dp box, leaving 12dp by 16dp for the image.
        GlideImage(
            model = item.icon,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .height(40.dp)
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
        )

        // Weight gives the name whatever width the icon leaves.
        Text(
            text = item.name,
            modifier = Modifier.padding(4.dp).weight(1f),
            color = Color(item.foregroundColor),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
