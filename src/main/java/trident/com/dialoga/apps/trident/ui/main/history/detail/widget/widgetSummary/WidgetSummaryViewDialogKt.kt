/*
 * Shows a summary dialog for a history entry. WidgetSummaryViewDialog turns LiveData from a header
 * view model and a body view model into Compose state with observeAsState, then packs the values
 * into header and body state objects. WidgetSummaryDialog stacks the header, a divider and
 * WidgetSummaryBody inside a bordered card whose height is a fraction of the available space. Data
 * only flows down through these state objects. User actions go back up only through the onDismiss
 * and onCopy callbacks.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color as ComposeColor
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.getSizeFraction
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogHeader
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogHeaderState
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogHeaderViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewState
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

@Composable
fun WidgetSummaryBody(state: WidgetSummaryViewState, onCopy: () -> Unit) {
    // The outer Box lets the copy button, declared after the Column, be drawn on top of the text
    // in the bottom-left corner.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // Weights split the padded column height: the attitude row gets 0.3 and the lower row
            // 0.7. For 400dp of space that is 120dp and 280dp.
            Row(modifier = Modifier.weight(0.3f)) {
                // A null attitude shows as an empty string. Its own scroll state keeps long text
                // scrolling inside the 30% band instead of growing the row.
                Text(text = state.attitude ?: "", modifier = Modifier.verticalScroll(rememberScrollState()), fontSize = 12.sp)
            }
            Divider()
            Row(modifier = Modifier.weight(0.7f).padding(top = 12.dp)) {
                // Inside the lower row, the abstract takes 0.7 of the width and the tag column
                // 0.3, each filling the full row height.
                Column(modifier = Modifier.weight(0.7f).fillMaxHeight()) {
                    Text(text = state.`abstract`, modifier = Modifier.verticalScroll(rememberScrollState()), fontSize = 12.sp)
                }
                // The tag column scrolls as a whole, so a long tag list stays within its 30%
                // strip.
                Column(modifier = Modifier.weight(0.3f).fillMaxHeight().verticalScroll(rememberScrollState())) {
                    // An empty tag list draws nothing. Each tag is drawn as a bordered label, and
                    // the border and text use the same parsed color.
                    state.tags.forEach {
                        Text(
                            text = it,
                            modifier = Modifier
                                .border(1.dp, ComposeColor(Color.parseColor("#a70b20")), RoundedCornerShape(4.dp))
                                .padding(4.dp),
                            color = ComposeColor(Color.parseColor("#a70b20")),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        // The 2dp spacer follows every tag, including the last one.
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                }
            }
        }
        // The 50dp size with a 25dp corner radius makes a circle. The clip comes before border,
        // background and clickable, so the drawing and the touch ripple stay inside that circle.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
                .size(50.dp)
                .clip(RoundedCornerShape(25.dp))
                .border(2.dp, colorGreen, RoundedCornerShape(25.dp))
                .background(ComposeColor.White)
                .clickable { onCopy() }
        ) {
            // The tint recolors the copy drawable to match the green border.
            Image(
                painter = painterResource(id = R.drawable.ic_content_copy_black_24dp),
                contentDescription = "",
                modifier = Modifier.padding(8.dp).align(Alignment.Center),
                colorFilter = ColorFilter.tint(colorGreen)
            )
        }
    }
}

@Composable
fun WidgetSummaryDialog(
    headerState: WidgetSummaryViewDialogHeaderState,
    bodyState: WidgetSummaryViewState,
    height: SummaryViewSize,
    onCopy: () -> Unit,
    onDismiss: () -> Unit
) {
    // The card height comes from getSizeFraction applied to the SummaryViewSize that was passed
    // in. The border is drawn on top of the card's own shape.
    Card(
        modifier = Modifier.fillMaxHeight(height.getSizeFraction()).background(ComposeColor.White).border(BorderStroke(1.dp, ComposeColor.Black)),
        shape = RoundedCornerShape(4.dp)
    ) {
        Column(modifier = Modifier.background(ComposeColor.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The header gets onDismiss and the body gets onCopy, so each callback reaches only
            // the part that uses it.
            WidgetSummaryViewDialogHeader(headerState, onDismiss)
            Divider()
            WidgetSummaryBody(bodyState, onCopy)
        }
    }
}

@Composable
fun WidgetSummaryViewDialog(
    headerViewModel: WidgetSummaryViewDialogHeaderViewModel,
    bodyViewModel: WidgetSummaryViewModel,
    size: SummaryViewSize?,
    onDismiss: () -> Unit
) {
    // Each observeAsState default is shown until its LiveData emits. Both drawable values fall
    // back to the broken-line circle.
    val widgetType by headerViewModel.widgetTypeLive.observeAsState(R.drawable.ic_circle_broken_line)
    val remoteDescription by headerViewModel.remoteDescriptionLive.observeAsState("")
    val duration by headerViewModel.durationLive.observeAsState("")
    val date by headerViewModel.dateLive.observeAsState("")
    val emotion by headerViewModel.iconLive.observeAsState(R.drawable.ic_circle_broken_line)
    val showEmotion by headerViewModel.showIconLive.observeAsState(false)
    // The header state is built with positional arguments, so their order must match the state
    // constructor.
    val headerState = WidgetSummaryViewDialogHeaderState(remoteDescription, widgetType, emotion, duration, showEmotion, date)

    val abstractText by bodyViewModel.abstractTextData.observeAsState("")
    val attitude by bodyViewModel.attitudeTextData.observeAsState("")
    val tags by bodyViewModel.tagListData.observeAsState(emptyList())
    // A new body state is built on every recomposition from the latest observed abstract, attitude
    // and tags.
    val bodyState = WidgetSummaryViewState(abstractText, attitude, tags)

    // size must not be null: the non-null assertion throws if a caller passes null. The copy
    // action is the body view model's own copySummaryToClipboard, passed as a method reference.
    WidgetSummaryDialog(headerState, bodyState, size!!, bodyViewModel::copySummaryToClipboard, onDismiss)
}
