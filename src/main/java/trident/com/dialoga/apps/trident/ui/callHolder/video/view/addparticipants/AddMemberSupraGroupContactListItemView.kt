/*
 * Renders one 40dp-high row for a contact in the add-participants list, laid out the same way as
 * the plain contact row: an empty 36dp leading spacer, the name in a fixed grey, and a 24dp round
 * selection indicator on the right. A tap anywhere in the row calls onClick and nothing else, so
 * the indicator only changes when the caller updates item.isSelected and the row recomposes.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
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

@Composable
fun AddMemberSupraGroupContactListItem(
    item: VideoCallParticipantToAdd,
    onClick: () -> Unit,
    modifier: Modifier,
) {
        // The click area spans the full row, so every part of it triggers onClick.
        Row(modifier = modifier.height(40.dp)
            .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically) {

            // An empty Box serves as a spacer; after its 8dp and 4dp horizontal padding the 36dp
            // width leaves 24dp of blank space that keeps names indented.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .width(36.dp)
                    .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            )

            // weight(1f) lets the name take the remaining width, pushing the indicator to the far
            // right; the grey is parsed from a fixed hex string on each composition.
            Text(
                item.name, modifier = Modifier
                    .padding(4.dp)
                    .weight(1f), color = Color(AndroidColor.parseColor("#4c4c4c")),
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal
            )

            // Selected and unselected indicators share the 24dp size so the layout stays still
            // when selection toggles.
            if(item.isSelected){
                // The circular clip makes a solid dark-blue disc to hold the check.
                Surface(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape),color = Color(0xFF003366)
                ) {
                    selectedIconLambda()
                }
            }else {
                // Unselected items get a 2dp dark-blue ring drawn on the same circle shape over a
                // transparent fill.
                Surface(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .border(BorderStroke(2.dp, Color(0xFF003366)), CircleShape),
                    color = Color.Transparent,
                    content = emptyLambda
                )
            }

        }
}

/**
 * A 16dp white check, from the 24dp disc minus 4dp padding per side, kept private to this file.
 */
private val selectedIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "Selected",
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp),
        tint = Color.White
    )
}

/**
 * No content, so only the border of the unselected circle is drawn.
 */
private val emptyLambda: @Composable () -> Unit = {}
