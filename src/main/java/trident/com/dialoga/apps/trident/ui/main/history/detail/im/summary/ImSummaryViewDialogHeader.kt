/*
 * Draws the header strip of an IM summary dialog from an ImSummaryViewDialogHeaderState. It has a
 * row with the type icon, description and duration, then a row with the date at the right, and a
 * close icon over the right edge. Closing is left to the caller through onDismiss.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

@Composable
fun ImSummaryViewDialogHeader(
    state: ImSummaryViewDialogHeaderState,
    onDismiss : ()->Unit
){
    // Box stacks its children, so the Column and the close Image share one area, and the Image,
    // placed last, is drawn on top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.darkBranding))
    ){
        // The extra 30dp end padding keeps the text clear of the right edge, where the close icon
        // is overlaid.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .padding(end = 30.dp)
        ){
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = state.imType),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(end = 8.dp)
                )
                // Weight 2f lets this text take whatever width the icon and duration leave,
                // keeping the duration at the row's end; with maxLines 1 and no overflow setting,
                // long text is cut rather than ellipsized.
                Text(
                    text = state.remoteDescription,
                    color = colorResource(id = R.color.plain_00),
                    fontSize = 16.sp,
                    maxLines = 1,
                    modifier = Modifier
                        .weight(2f)
                        .padding(end = 8.dp)
                )
                Text(
                    text = state.duration,
                    color = colorResource(id = R.color.plain_20),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // As the row's only weighted child it absorbs all free width, pushing the date to
                // the right end.
                Spacer(modifier = Modifier.weight(0.1f))
                Text(
                    text = state.date,
                    color = colorResource(id = R.color.plain_20),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }

        // Padding precedes clickable in the chain, so the 8dp end gap is outside the tap target
        // that calls onDismiss.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .clickable {
                    onDismiss()
                }
        )
    }
}
