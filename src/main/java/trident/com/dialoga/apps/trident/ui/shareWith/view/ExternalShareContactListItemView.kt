/*
 * Draws one row of a selectable member list: a fixed empty slot on the left, the member's name
 * filling the middle, and a round selection marker on the right. The marker is filled with a check
 * when item.isSelected and is an empty bordered circle otherwise. The row keeps no selection
 * state. A tap anywhere on the 40 dp row calls onClick, and the caller must pass a new item with
 * isSelected flipped for the marker to change.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.sharp.Check
import androidx.compose.material3.Icon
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

internal object ExternalShareContactListItemView {

    /**
     * Draws the default Check icon. Passing Color.Unspecified as the tint means no tint is applied
     * to the icon.
     */
    val selectedIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "Selected",
            modifier = Modifier.fillMaxSize().padding(4.dp),
            tint = Color.Unspecified
        )
    }

    val placeholderLambda: @Composable () -> Unit = { /* Empty placeholder composable */ }
}

@Composable
fun ExternalShareContactListItem(item: ExternalShareMemberItem,
                                 onClick: () -> Unit,
                                 modifier: Modifier){

    // The caller's modifier is chained first, and the fixed 40 dp height and the click handling
    // are added after it.
    Row(
        modifier = modifier
            .height(40.dp)
            .clickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Empty placeholder occupying the avatar slot
        Box(
            modifier = Modifier
                .height(20.dp)
                .width(36.dp)
                .padding(8.dp, 4.dp, 4.dp, 4.dp)
        )
        // weight(1f) makes the name take all the width left after the fixed slot and the 24 dp
        // marker, so the marker sits at the row's right edge.
        Text(
            text = item.name,
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            color = Color(android.graphics.Color.parseColor("#4c4c4c")),
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal
        )
        // Both branches draw a 24 dp circle, so the row keeps its layout when the selection
        // changes. The selected branch fills the circle with the dark color and a white check, and
        // the unselected branch draws a 2 dp border of that color on white.
        if(item.isSelected){
            Surface(modifier = Modifier
                .size(24.dp)
                .clip(CircleShape),
                color = Color(0xFF003366)){
                Icon(imageVector = Icons.Sharp.Check,
                    tint = Color.White,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(3.dp))
            }
        }else{
            Surface(modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .border(BorderStroke(2.dp, Color(0xFF003366)),
                    CircleShape),
                color = Color.White){
                Box(modifier = Modifier
                    .fillMaxSize()
                    .padding(3.dp)
                    .background(Color.Transparent))
            }
        }
    }
}
