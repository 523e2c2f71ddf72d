/*
 * Builds a Compose dialog that shows the summary of one call: a white, gray-bordered column that
 * stacks an optional text row, a header describing the call, a divider, and a body of summary
 * texts beside colored tag chips. CallSummaryViewDialog copies the header view model's fields into
 * a CallSummaryAndCallsDialogHeaderState. It takes the body view model's state holders and turns
 * them into a SummaryAndTagsViewState, then passes both to headerBodyLayout as slot lambdas. Tag
 * taps go to each tag's own onTap. The copy button calls the body view model's copySummary, and
 * both close icons call onDismiss.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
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
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * Runs the three slots top to bottom in the order given. The caller's modifier comes before the
 * white background and 1dp gray border, so any padding or size the caller sets applies outside the
 * border.
 */
@Composable
fun headerBodyLayout(
    headerTopContent: @Composable () -> Unit,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .border(border = BorderStroke(width = 1.dp, color = Color.Gray)),
        verticalArrangement = Arrangement.Top,
    ) {
        headerTopContent()
        headerContent()
        // The divider is always drawn, even when headerContent emits nothing.
        Divider()
        bodyContent()
    }
}

/**
 * The chip text gets a border drawn in the tag's color. Because clickable comes after padding,
 * only the text inside the 4dp padding reacts to taps, not the bordered ring around it.
 */
@Composable
fun TagChip(tag: String, color: Color, onClick: () -> Unit) {
    Text(
        text = tag,
        modifier = Modifier
            .border(1.dp, color, RoundedCornerShape(4.dp))
            .padding(4.dp)
            .clickable { onClick() },
        color = color,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
    // The Spacer is a sibling of the Text rather than part of it, so inside the caller's Column it
    // leaves a 2dp gap below every chip.
    Spacer(Modifier.height(2.dp))
}

/**
 * Heights are shared by weight among the rows that are actually present. For example, with both
 * abstract and attitude shown the weights are 0.3 + 0.3 + 0.7 = 1.3, so the bottom row gets about
 * 54% of the height left after the dividers and each text row about 23%. With neither shown, the
 * bottom row fills the column.
 */
@Composable
fun summaryContent(
    state: SummaryAndTagsViewState,
    visible: Boolean,
    onCopy: () -> Unit
) {

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
        ) {
            // A null or blank abstract skips both its row and its divider, and its share of the
            // height goes to the rows that remain.
            state.abstract?.let {
                if (it.isNotBlank()) {
                    Row(
                        modifier = Modifier
                            .weight(0.3F, fill = true),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each text has its own scroll state, so a long abstract scrolls inside
                        // its own row without moving the other rows.
                        Text(
                            text = it,
                            modifier = Modifier.verticalScroll(rememberScrollState()),
                            fontSize = 12.sp
                        )
                    }
                    Divider()
                }
            }
            state.attitude?.let {
                if (it.isNotBlank()) {
                    Row(
                        modifier = Modifier
                            .weight(0.3F, fill = true),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = it,
                            modifier = Modifier.verticalScroll(rememberScrollState()),
                            fontSize = 12.sp
                        )
                    }
                    Divider()
                }
            }
            // The top padding comes after the weight, so the 12dp is taken from inside this row's
            // weighted height.
            Row(
                modifier = Modifier
                    .weight(0.7F, fill = true)
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Within the row the sentence takes 0.7 of the width and the chip column 0.3, that
                // is 70% and 30%.
                Column(
                    modifier = Modifier
                        .weight(0.7F)
                        .fillMaxHeight(),
                ) {
                    // A null sentence shows as empty text, but the row keeps its 0.7 weight.
                    Text(
                        text = state.fcrOutputSentence ?: "",
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        fontSize = 12.sp
                    )
                }
                // The whole chip column scrolls as one. Chips appear in a fixed group order
                // (forced, predefined, plain, negative), each group in its list order and with its
                // own color.
                Column(
                    Modifier
                        .weight(0.3F)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                ) {

                    state.forcedTags.forEach {
                        TagChip(
                            it.description,
                            Color(android.graphics.Color.parseColor("#0F529C"))
                        ) {
                            // When onTap is null the chip still takes the tap, but nothing runs.
                            it.onTap?.invoke()
                        }
                    }
                    state.predefinedTags.forEach {
                        TagChip(
                            it.description,
                            Color(android.graphics.Color.parseColor("#2DC253"))
                        ) {
                            it.onTap?.invoke()
                        }
                    }
                    state.tags.forEach {
                        TagChip(
                            it.description,
                            Color(android.graphics.Color.parseColor("#a70b20"))
                        ) {
                            it.onTap?.invoke()
                        }
                    }
                    // Negative tags use plain black instead of a parsed hex color.
                    state.negativeTags.forEach {
                        TagChip(
                            it.description,
                            Color.Black
                        ) {
                            it.onTap?.invoke()
                        }
                    }
                }
            }
        }
        // Copy-to-clipboard button over the summary
        if (visible) {
            // This Box is the outer Box's later child, so it is drawn over the column at the
            // bottom-left corner. Corners of 25dp on a 50dp box make a circle, and the clip keeps
            // the white background inside it.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp)
                    .size(50.dp)
                    .clip(RoundedCornerShape(25.dp))
                    .border(
                        width = 2.dp,
                        color = colorGreen,
                        shape = RoundedCornerShape(25.dp)
                    )
                    .background(Color.White)
                    .clickable() {
                        onCopy()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The icon's own align(Center) places it in the middle, overriding the box's
                // TopStart content alignment.
                Image(
                    painter = painterResource(R.drawable.ic_copy),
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
}

/**
 * visible controls only the copy button. A non-blank text adds an extra top row with its own
 * dismiss icon, and any non-empty text hides the header's close button.
 */
@Composable
fun CallSummaryViewDialog(
    modifier: Modifier,
    headerViewModel: CallSummaryAndCallsDialogHeaderViewModel,
    bodyViewModel: CallSummaryViewModel,
    visible: Boolean,
    text: String = "",
    onDismiss: () -> Unit
) {
    // Reading the view model's state values here ties this composable's recomposition to changes
    // in the header fields. The header's close button shows only when text is empty.
    val state = CallSummaryAndCallsDialogHeaderState(
        callType = headerViewModel.callTypeIcon.intValue,
        deviceType = headerViewModel.deviceTypeIcon.intValue,
        hour = headerViewModel.hour.value,
        duration = headerViewModel.duration.value,
        date = headerViewModel.date.value,
        remoteDescription = headerViewModel.remoteDescription.value,
        emotion = headerViewModel.emotionIcon.intValue,
        gender = headerViewModel.genderIcon.intValue,
        flag = headerViewModel.flagIcon.intValue,
        vid = headerViewModel.vid.value,
        showVID = headerViewModel.showVID.value,
        showEmotion = headerViewModel.showEmotion.value,
        showGender = headerViewModel.showGender.value,
        showDevice = headerViewModel.showDevice.value,
        showCloseButton = text.isEmpty()
    )
    // These are the state holder objects, not their values. Their .value is read later inside the
    // bodyContent lambda, when the body composes.
    val fcrOutputSentence = bodyViewModel.fcrOutputSentence
    val abstract = bodyViewModel.abstractText
    val attitude = bodyViewModel.attitude
    val tags = bodyViewModel.tags
    val forcedTags = bodyViewModel.forcedTags
    val predefinedTags = bodyViewModel.predefinedTags
    val negativeTags = bodyViewModel.negativeTags


    // The top row is shown only for non-blank text. A whitespace-only text therefore hides this
    // row while still hiding the header's close button.
    headerBodyLayout(
        headerTopContent = {
            if (text.isNotBlank()) {
                // The row has a fixed height of 120dp. The text takes weight 1, so the cancel icon
                // keeps its natural width at the end while a long text scrolls inside the row.
                Row(
                    modifier = Modifier
                        .height(120.dp)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = text,
                        modifier = Modifier
                            .weight(1.0f)
                            .verticalScroll(rememberScrollState())
                            .padding(end = 2.dp),
                        fontSize = 12.sp
                    )
                    // This icon calls the same onDismiss as the header's close button, so both
                    // close paths act the same way.
                    Image(
                        painter = painterResource(R.drawable.ic_cancel),
                        contentDescription = "",
                        modifier = Modifier.clickable { onDismiss() }
                    )
                }
                Divider()
            }
        },
        headerContent = {
            CallSummaryAndCallsDialogHeader(state, onDismiss)
        },
        bodyContent = {
            summaryContent(
                SummaryAndTagsViewState(
                    fcrOutputSentence = fcrOutputSentence.value,
                    abstract = abstract.value,
                    attitude = attitude.value,
                    tags = tags.value,
                    forcedTags = forcedTags.value,
                    predefinedTags = predefinedTags.value,
                    negativeTags = negativeTags.value
                ),
                visible,
                bodyViewModel::copySummary
            )
        },
        modifier = modifier
    )
}

/**
 * Preview with fixed sample data. The top slot is a plain text, the abstract is empty and the
 * attitude null, so both of those rows are skipped and the sentence row fills the body. All tag
 * lists are empty, and the copy button is shown with a callback that does nothing.
 */
@Preview
@Composable
fun PreviewCallSummaryView() {
    headerBodyLayout(
        headerTopContent = {
            Text(text = "Mobile")
        },
        headerContent = {
            CallSummaryAndCallsDialogHeader(state = CallSummaryAndCallsDialogHeaderState(
                callType = R.drawable.ic_incoming_call,
                deviceType = R.drawable.ic_mobile,
                hour = "13:00",
                duration = "02:45",
                date = "28-11-23",
                remoteDescription = "+ 34 600000000 - Jane Doe",
                emotion = R.drawable.emotion_good,
                gender = R.drawable.ic_gender_male,
                flag = R.drawable.ic_flag_spain,
                vid = "ES2ED567890GRT",
                showVID = true,
                showEmotion = true,
                showGender = true,
                showDevice = true,
                showCloseButton = true
            )) { }
        },
        bodyContent = {
            summaryContent(
                state = SummaryAndTagsViewState(
                    fcrOutputSentence = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                    abstract = "",
                    attitude = null,
                    tags = listOf(),
                    forcedTags = listOf(),
                    predefinedTags = listOf(),
                    negativeTags = listOf(),
                ), true
            ) { }
        },
        modifier = Modifier)
}
