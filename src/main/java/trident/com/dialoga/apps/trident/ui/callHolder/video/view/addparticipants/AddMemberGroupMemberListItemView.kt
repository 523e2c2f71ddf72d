/*
 * Renders one 40dp-high row of the add-participants list for a group member, whose look comes from
 * the item: its background and text colours are converted from item.backgroundColor and
 * item.foregroundColor, and a leading image is loaded from item.icon through Glide. A tap anywhere
 * only calls onClick; the caller owns item.isSelected and must recompose for the right-hand
 * indicator to change. Selected items show a dark-blue circle with a white check, others an empty
 * ring of the same size.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * The opt-in is needed because GlideImage belongs to Glide's experimental Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AddMemberGroupMemberListItem(
    item: VideoCallParticipantToAdd,
    onClick: () -> Unit,
    modifier: Modifier,
) {
        // background comes before clickable in the chain, so the item colour fills the whole 40dp
        // row under the click area rather than only part of it.
        Row(modifier = modifier.height(40.dp)
            .background(color = Color(item.backgroundColor))
            .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically) {

            // GlideImage loads item.icon asynchronously; a null contentDescription marks it as
            // decorative for accessibility services. The 40dp by 24dp slot minus 12dp horizontal
            // and 8dp vertical padding leaves a 28dp by 16dp image area.
            GlideImage(
                item.icon,
                contentDescription = null,
                modifier = Modifier
                    .height(24.dp)
                    .width(40.dp)
                    .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            )

            // weight(1f) gives the name whatever width remains after the 40dp image and the 24dp
            // indicator, and its colour follows the item so it can contrast with the per-item
            // background.
            Text(
                item.name, modifier = Modifier
                    .padding(4.dp)
                    .weight(1f), color = Color(item.foregroundColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )

            // Both branches are 24dp, so toggling selection never moves the image or name.
            if(item.isSelected){
                // Clipping to CircleShape makes this Surface a filled dark-blue disc behind the
                // check.
                Surface(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape),color = Color(0xFF003366)
                ) {
                    selectedIconLambda()
                }
            }else {
                // The ring is drawn with the same CircleShape as the clip, over a transparent
                // fill, so the row background shows through.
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
 * A white check inset 4dp inside the 24dp disc, so it draws at 16dp.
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
 * Empty content leaves only the ring visible when the item is not selected.
 */
private val emptyLambda: @Composable () -> Unit = {}
