/*
 * Renders one 40dp-high row of the add-participants list for a contact: an empty leading spacer,
 * the contact's name in a fixed grey, and a 24dp round selection indicator at the right end.
 * Tapping anywhere in the row only calls onClick; the row keeps no selection state of its own, so
 * the caller must change item.isSelected and recompose for the indicator to switch between the
 * filled check circle and the empty ring.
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
fun AddMemberContactListItem(
    item: VideoCallParticipantToAdd,
    onClick: () -> Unit,
    modifier: Modifier,
) {
        // Because clickable is chained onto the whole row, taps on the spacer, the name or the
        // indicator all reach the same onClick.
        Row(modifier = modifier.height(40.dp)
            .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically) {

            // The Box has no content, so it only reserves leading space; with 8dp start and 4dp
            // end padding its 36dp width leaves a 24dp by 12dp empty area.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .width(36.dp)
                    .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            )

            // weight(1f) gives the name all width left after the 36dp spacer and the 24dp
            // indicator, which keeps the indicator pinned to the right edge whatever the name
            // length.
            Text(
                item.name, modifier = Modifier
                    .padding(4.dp)
                    .weight(1f), color = Color(AndroidColor.parseColor("#4c4c4c")),
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal
            )

            // The two branches keep the same 24dp size, so toggling selection never shifts the
            // name or row layout.
            if(item.isSelected){
                // clip(CircleShape) turns the 24dp square into a filled dark-blue circle behind
                // the check icon.
                Surface(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape),color = Color(0xFF003366)
                ) {
                    selectedIconLambda()
                }
            }else {
                // The border uses the same CircleShape as the clip, so the 2dp ring sits exactly
                // on the circle's edge over a transparent fill.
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
 * The check fills the 24dp circle minus 4dp padding on each side, giving a 16dp white icon; it is
 * file-private, so same-named values in sibling files do not clash.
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
 * Empty content makes the unselected Surface draw only its border ring.
 */
private val emptyLambda: @Composable () -> Unit = {}
