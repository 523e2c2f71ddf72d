/*
 * Draws a dark header strip for a call summary from a CallSummaryAndCallsDialogHeaderState. A
 * two-row column sits inside a box, and the box can overlay a close icon at its centre end. The
 * first row shows call type, optional device, remote description and duration. The second row
 * shows optional emotion and gender icons, the flag, an optional VID and the date. The show flags
 * in the state only hide or show parts, and the close flag also changes the column's end padding.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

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

@Composable
fun CallSummaryAndCallsDialogHeader(state: CallSummaryAndCallsDialogHeaderState, onDismiss: () -> Unit) {
    // A Box is used so the close icon can sit on top of the column, aligned to the right edge,
    // without being part of either row.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.gray_dialog))) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .padding(end = if (state.showCloseButton) 30.dp else 0.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The size is applied before the padding, so each icon takes 20dp in total. Of
                // that, 8dp is a trailing gap and 12dp of width is left for the drawing.
                Image(
                    painter = painterResource(id = state.callType),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(end = 8.dp)
                )
                // The call type icon is always shown, while the device icon appears only when
                // showDevice is true.
                if (state.showDevice) {
                    Image(
                        painter = painterResource(id = state.deviceType),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .padding(end = 8.dp)
                    )
                }

                // weight(2F) gives the description all width the row has left, which keeps the
                // duration at the right end. The description uses the default overflow, not an
                // ellipsis.
                Text(
                    text = state.remoteDescription,
                    modifier = Modifier
                        .weight(2F)
                        .padding(end = 8.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 16.sp,
                    maxLines = 1
                )

                Text(
                    text = state.duration,
                    modifier = Modifier.padding(end = 8.dp),
                    color = colorResource(id = R.color.light_grey),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // In this row the flag is always drawn; emotion, gender and VID depend on their flags.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (state.showEmotion) {
                    Image(
                        painter = painterResource(id = state.emotion),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .padding(end = 8.dp)
                    )
                }
                if (state.showGender) {
                    Image(
                        painter = painterResource(id = state.gender),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .padding(end = 8.dp)
                    )
                }
                Image(
                    painter = painterResource(id = state.flag),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(end = 8.dp)
                )
                // When shown, VID and the following spacer split the free width 1 to 0.1, so 110dp
                // free gives VID 100dp and the spacer 10dp.
                if (state.showVID) {
                    Text(
                        text = "VID:${state.vid}",
                        modifier = Modifier.weight(1F),
                        color = colorResource(id = R.color.light_grey),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // When VID is hidden this spacer is the only weighted child, so it takes all free
                // width and still pushes the date to the right.
                Spacer(modifier = Modifier.weight(0.1F))

                Text(
                    text = state.date,
                    modifier = Modifier.padding(end = 8.dp),
                    color = colorResource(id = R.color.light_grey),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The icon is clickable and calls onDismiss. It is aligned to the box's centre end, over
        // the padding the column reserved.
        if (state.showCloseButton) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onDismiss.invoke() },
            )
        }
    }
}
