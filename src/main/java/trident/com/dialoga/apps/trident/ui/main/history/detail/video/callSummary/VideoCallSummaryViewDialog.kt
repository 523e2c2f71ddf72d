/*
 * Renders a video call summary as a Compose card. VideoCallSummaryViewDialog copies the current
 * values of two view models into plain state objects and passes them to CallSummaryCard, which
 * stacks DialogHeader, a divider and BodyContent. BodyContent gives a scrollable attitude strip
 * the top part of the space. Below it sit a scrollable abstract and a scrollable column of
 * colour-coded tags, with a round copy button laid over the bottom-left. Taps travel back up as
 * lambdas: the close icon calls onDismiss, the copy button calls the body view model's
 * copySummary, and each tag calls its own onTap if it has one.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import androidx.compose.ui.res.colorResource
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

@Composable
fun VideoCallSummaryViewDialog(headerViewModel: VideoCallSummaryAndCallsDialogHeaderViewModel, bodyViewModel: VideoCallSummaryViewModel, size: VideoCallSummaryViewSize?, onDismiss: () -> Unit) {
    // Reads each view model value once, so the composables below take plain data rather than the
    // view models.
    val headerState = VideoCallSummaryAndCallsDialogHeaderState(
        date = headerViewModel.dateState.value,
        remoteName = headerViewModel.remoteDescriptionState.value,
        duration = headerViewModel.durationState.value,
        iconRes = headerViewModel.iconRes.intValue
    )

    // The arguments are positional, so their order must match the constructor's parameter order of
    // VideoSummaryAndTagsViewState.
    val bodyState = VideoSummaryAndTagsViewState(
        bodyViewModel.summary.value,
        bodyViewModel.title.value,
        bodyViewModel.tags.value,
        bodyViewModel.forcedTags.value,
        bodyViewModel.predefinedTags.value
    )

    // The size parameter is nullable, but the !! throws a NullPointerException if it is null. The
    // copy action is bound to this particular body view model instance.
    CallSummaryCard(headerState, bodyState, size!!, bodyViewModel::copySummary, onDismiss)
}

@Composable
fun CallSummaryCard(headerState: VideoCallSummaryAndCallsDialogHeaderState,
                     bodyState: VideoSummaryAndTagsViewState,
                     height: VideoCallSummaryViewSize,
                     onCopy: () -> Unit,
                     onDismiss: () -> Unit) {
    // Fraction of the available height the card takes
    val sizeModifier = when (height) {
        // This is a fraction of the maximum height the parent allows. For example, with 800dp
        // available, Large gives 560dp and Small fills all 800dp.
        VideoCallSummaryViewSize.Large -> 0.70F
        VideoCallSummaryViewSize.Small -> 1F
    }

    Card(
        modifier = Modifier
            .fillMaxHeight(sizeModifier)
            .background(color = Color.White)
            .border(border = BorderStroke(1.dp, Color.Gray)),
        shape = RoundedCornerShape(4.dp)
    ) {
        // The header sits on top, a divider comes next, and the body takes the rest of the card.
        Column(modifier = Modifier.background(color = Color.White)) {
            DialogHeader(headerState, onDismiss)
            HorizontalDivider()
            BodyContent(bodyState, onCopy)
        }

    }
}

@Composable
fun BodyContent(bodyState: VideoSummaryAndTagsViewState, onCopy: () -> Unit) {
    // A Box lets the copy button float over the content without taking up layout space.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)) {
            // With fill set to true, the 0.3 and 0.7 weights share the height left after the
            // padding and the divider. For example, 500dp leaves 150dp for the attitude and 350dp
            // for the lower row, and the lower row's top padding comes out of its own share.
            Row(modifier = Modifier
                .weight(0.3F, true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // A null attitude shows as empty text. Each scrollable text keeps its own
                // remembered scroll state, so the texts scroll independently.
                Text(
                    text = bodyState.attitude ?: "",
                    fontSize = 12.sp,
                    modifier = Modifier.verticalScroll(rememberScrollState())
                )
             }
            HorizontalDivider()
            Row(modifier = Modifier
                .weight(0.7F, true)
                .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // Splits the lower row's width: 70% goes to the abstract and 30% to the tags.
                Column(modifier = Modifier
                    .weight(0.7F)
                    .fillMaxHeight()) {
                    Text(
                        text = bodyState.`abstract`,
                        fontSize = 12.sp,
                        modifier = Modifier.verticalScroll(rememberScrollState())
                    )
                }
                Column(modifier = Modifier.weight(0.3F)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())) {
                    // Forced tags come first, then predefined tags, then the remaining tags. Each
                    // group uses one fixed colour for both border and text.
                    bodyState.forcedTags.forEach { tag ->
                        TagItem(tag.description, Color(android.graphics.Color.parseColor("#0F529C"))) { tag.onTap?.invoke() }
                    }
                    bodyState.predefinedTags.forEach { tag ->
                        TagItem(tag.description, Color(android.graphics.Color.parseColor("#2DC253"))) { tag.onTap?.invoke() }
                    }
                    bodyState.tags.forEach { tag ->
                        TagItem(tag.description, Color(android.graphics.Color.parseColor("#a70b20"))) { tag.onTap?.invoke() }
                    }
                }
            }
        }
        // This is drawn after the Column, so it sits on top and can cover the bottom of the text.
        // Padding comes before size to leave an 8dp margin around a 50dp button. A 25dp radius is
        // half of 50dp, so the shape is a circle. Clickable comes last, so the click ripple stays
        // inside the clip.
        Box(modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(8.dp)
            .size(50.dp)
            .clip(RoundedCornerShape(25.dp))
            .border(2.dp, colorGreen, RoundedCornerShape(25.dp))
            .background(Color.White)
            .clickable(onClick = { onCopy() }))
        {
            // The tint uses the same colour as the button's border.
            Image(
                painter = painterResource(id = R.drawable.ic_copy_duplicate),
                contentDescription = "",
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.Center),
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(colorGreen)
            )
        }
    }
}

@Composable
fun TagItem(tag: String, color: Color, onClick: () -> Unit) {
    // Clickable follows the padding, so the tap area is only the text inside the 4dp band, not the
    // whole bordered box.
    Text(
        text = tag,
        modifier = Modifier
            .border(BorderStroke(1.dp, color), RoundedCornerShape(4.dp))
            .padding(4.dp)
            .clickable(onClick = { onClick() }),
        fontSize = 12.sp,
        color = color,
        textAlign = TextAlign.Center
    )
    // Gives 2dp of space below each tag when TagItem is used inside a Column, as BodyContent does.
    Spacer(modifier = Modifier.height(2.dp))
}

/**
 * The video call's header: call icon, remote name and duration on the first line, the date on the
 * second, and a close icon at the end.
 */
@Composable
fun DialogHeader(state: VideoCallSummaryAndCallsDialogHeaderState, onDismiss: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.gray_dialog))) {
        // The extra 30dp of end padding keeps the text clear of the close icon, which is placed at
        // the right edge of the Box.
        Column(modifier = Modifier.padding(8.dp).padding(end = 30.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = state.iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp).padding(end = 8.dp)
                )
                // This is the only weighted child in the row, so it takes all the width left after
                // the icon and the duration. Long names are cut to one line.
                Text(
                    text = state.remoteName,
                    modifier = Modifier.weight(2F).padding(end = 8.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 16.sp,
                    maxLines = 1
                )
                Text(
                    text = state.duration,
                    modifier = Modifier.padding(end = 8.dp),
                    color = colorResource(id = R.color.light_grey),
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = state.date,
                color = colorResource(id = R.color.light_grey),
                fontSize = 12.sp,
                maxLines = 1
            )
        }
        // This is placed after the Column so it draws on top, centred vertically at the end.
        // Clickable follows the padding, so the 8dp end margin cannot be tapped.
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
