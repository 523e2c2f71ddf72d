/*
 * Draws one tappable 40dp row for a member: a blank spacer where an avatar would sit, the member's
 * name in the item's own foreground color, and a 24dp circle on the right that is filled when the
 * item is selected and only outlined when it is not. Tapping anywhere in the row calls onClick.
 * The row keeps no state, so the circle changes only when the caller passes a new item.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ExternalShareSupraGroupContactListItem(item: ExternalShareMemberItem, onClick:()->Unit,modifier: Modifier){
    // The caller's modifier comes first, then the fixed height and click handling, so the whole
    // 40dp row is the touch target.
    Row(modifier = modifier.height(40.dp).clickable { onClick.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        // Empty spacer in place of an avatar
        Box(modifier = Modifier.height(20.dp).width(36.dp).padding(8.dp, 4.dp, 4.dp, 4.dp))

        Text(
            text = item.name,
            color = Color(item.foregroundColor),
            modifier = Modifier.padding(4.dp).weight(1f),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        )
        if(item.isSelected) {
            // RoundedCornerShape(50) means 50 percent corners, which turns the 24dp square into a
            // circle. The empty content lambda leaves it a plain colored dot.
            Surface(modifier = Modifier.size(24.dp).clip(RoundedCornerShape(50)), color = Color(0xFF003366)){

            }
        }else{
            // The unselected state draws the same 24dp circle, transparent with a 2dp border in
            // the same color. Both states take the same space, so the row does not shift when
            // selection toggles.
            Surface(modifier = Modifier.size(24.dp).clip(RoundedCornerShape(50)).border(BorderStroke(width = 2.dp, color = Color(0xFF003366)),  RoundedCornerShape(50)), color = Color.Transparent){

            }
        }
    }
}
