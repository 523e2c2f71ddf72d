/*
 * Draws the header strip of a widget summary dialog from a WidgetSummaryViewDialogHeaderState. The
 * top row shows the type icon, the remote description, an optional emotion icon and the duration,
 * and a second row shows the date. A back icon pinned to the right edge of the enclosing Box calls
 * onDismiss when clicked. The composable keeps no state of its own, so the screen changes only
 * when it gets a new state object.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R

/**
 * state.widgetType and state.emotion go straight to painterResource, so they must be drawable
 * resource ids.
 */
@Composable
fun WidgetSummaryViewDialogHeader(state: WidgetSummaryViewDialogHeaderState,onDismiss: () -> Unit) {
    // A Box is used so that the back icon can sit at CenterEnd, over the same area as the column
    // and outside its layout.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.border_color))
    ) {
        // The extra 30dp of end padding, on top of the 8dp, keeps the text rows out of the space
        // on the right where the back icon is drawn.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .padding(end = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = state.widgetType),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(end = 8.dp)
                )
                // This is the only weighted child in the row, so it takes all the width left after
                // the icons and the duration are measured; the value 2f has no effect beyond that.
                // maxLines is 1 with the default overflow, so a long description is clipped
                // without an ellipsis.
                Text(
                    text = state.remoteDescription,
                    modifier = Modifier
                        .weight(2f)
                        .padding(end = 8.dp),
                    color = colorResource(id = R.color.white_text),
                    fontSize = 16.sp,
                    maxLines = 1,
                )
                // When showEmotion is false, state.emotion is never read, so its value does not
                // matter.
                if(state.showEmotion) {
                    Image(
                        painter = painterResource(id = state.emotion),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .padding(end = 8.dp)
                    )
                }
                // The duration is unweighted, so it keeps its natural width and the description
                // shrinks instead.
                Text(
                    text = state.duration,
                    modifier = Modifier
                        .padding(end = 8.dp),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This spacer is the row's only weighted child, so it takes all the free width and
                // pushes the date to the right end of the content area.
                Spacer(Modifier.weight(0.1f))
                Text(
                    text = state.date,
                    modifier = Modifier.padding(end = 8.dp),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Padding comes before clickable, so the 8dp end padding lies outside the touch target.
        Image(
            painter = painterResource(id = R.drawable.ic_back_normal),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .clickable(onClick = onDismiss)
        )
    }
}
