/*
 * Shows an instant-message summary as a bordered card with a header, a divider and a body holding
 * attitude, abstract, tags and a copy button. The view-model overload observes LiveData from a
 * header view model and a body view model, packs the latest values into immutable state objects
 * and hands them to the stateless overload. The stateless overload sizes the card from
 * SummaryViewSize and passes the state down. The body splits its height 30/70 between the attitude
 * text and a row holding the abstract and tags, with the copy button layered over the bottom-end
 * corner.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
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
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.SummaryViewSize
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * Stateless overload. Card height is a fraction of the available height: for example, Large gives
 * 0.7 of the parent's height, and any other size fills it completely.
 */
@Composable
fun ImSummaryViewDialog(
    headerState: ImSummaryViewDialogHeaderState,
    bodyState: ImSummaryViewState,
    height: SummaryViewSize,
    onCopy: () -> Unit,
    onDismiss: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxHeight(height.getSizeFraction())
            .background(Color.White)
            .border(BorderStroke(1.dp, Color.Black)),
        shape = RoundedCornerShape(4.dp)
    ) {
        Column(modifier = Modifier.background(Color.White)) {
            ImSummaryViewDialogHeader(
                state = headerState,
                onDismiss = onDismiss
            )
            Divider()
            ImSummaryViewContent(bodyState, onCopy)
        }
    }
}

@Composable
fun ImSummaryViewDialog(
    headerViewModel: ImSummaryViewDialogHeaderViewModel,
    bodyViewModel: ImSummaryViewModel,
    size: SummaryViewSize?,
    onDismiss: () -> Unit
) {

    // The observeAsState defaults are shown until each LiveData emits: the im_custom drawable for
    // the type, empty strings for the text fields and an empty tag list.
    val imType by headerViewModel.imTypeLiveData.observeAsState(R.drawable.im_custom)
    val remoteDescription by headerViewModel.remoteDescriptionLiveData.observeAsState("")
    val duration by headerViewModel.durationLiveData.observeAsState("")
    val date by headerViewModel.dateLiveData.observeAsState("")
    // These state objects are rebuilt on each recomposition, which happens whenever any observed
    // LiveData emits, so the header and body always reflect the latest values.
    val headerState = ImSummaryViewDialogHeaderState(
        imType,
        remoteDescription,
        duration,
        date
    )

    val abstractText by bodyViewModel.abstractLiveData.observeAsState("")
    val attitude by bodyViewModel.attitudeLiveData.observeAsState("")
    val tags by bodyViewModel.tagsLiveData.observeAsState(listOf())
    val bodyState = ImSummaryViewState(abstractText, attitude, tags)
    // Keyed on bodyViewModel, so the same method reference is reused across recompositions and
    // replaced only when a different view model instance is passed.
    val onCopy = remember(bodyViewModel) { bodyViewModel::copySummary }

    // size must be non-null here, because the !! throws a NullPointerException otherwise.
    ImSummaryViewDialog(headerState, bodyState, size!!, onCopy, onDismiss)
}


@Composable
fun ImSummaryViewContent(
    state: ImSummaryViewState,
    onCopy: () -> Unit
) {
    // The Box stacks the copy button over the content column instead of reserving layout space for
    // it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {

            // With fill set to true, the weights 0.3 and 0.7 divide the column's height left after
            // the divider. The attitude row gets 30% and the abstract/tags row gets 70%, less its
            // top padding.
            Row(
                modifier = Modifier.weight(.3f, true)
            ) {
                // A null attitude is shown as empty text. The attitude scrolls on its own, so long
                // text stays inside its 30% band.
                Text(
                    text = state.attitude ?: "",
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    fontSize = 12.sp
                )
            }
            Divider()
            Row(
                modifier = Modifier
                    .weight(.7f, true)
                    .padding(top = 12.dp)
            ) {
                // Within the lower row, the abstract takes 70% of the width and the tag column
                // takes 30%, and each scrolls independently.
                Column(modifier = Modifier
                    .weight(.7f)
                    .fillMaxHeight()
                ) {
                    Text(
                        text = state.`abstract`,
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        fontSize = 12.sp
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(.3f)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Tags are stacked vertically in the order of the list, and each is drawn by
                    // the outlined Text below.
                    state.tags.forEach {
                        // Tag drawn as accent-coloured text inside a rounded outline
                        val stroke = BorderStroke(1.dp, Color(android.graphics.Color.parseColor("#a70b20")))
                        val shape = RoundedCornerShape(4.dp)
                        Text(
                            text = it,
                            modifier = Modifier
                                .border(stroke.width, stroke.brush, shape)
                                .padding(4.dp),
                            color = Color(android.graphics.Color.parseColor("#a70b20")),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                    }
                }
            }
        }
        // A 50dp button with a 25dp corner radius forms a circle. The clip comes before the
        // border, background and clickable, so their drawing stays inside that circle. The 8dp
        // padding insets the button from the corner.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(8.dp)
                .size(50.dp)
                .clip(RoundedCornerShape(25.dp))
                .border(2.dp, colorGreen, RoundedCornerShape(25.dp))
                .background(Color.White)
                .clickable { onCopy() },
            contentAlignment = Alignment.Center
        ) {
            // The icon is tinted with the same green as the button border.
            Image(
                painter = painterResource(id = R.drawable.copy_with_paper),
                contentDescription = "",
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(colorGreen)
            )
        }
    }
}

/**
 * Only Large reduces the height, to 0.7. Every other SummaryViewSize value maps to full height, 1.
 */
fun SummaryViewSize.getSizeFraction(): Float = when (this) {
    SummaryViewSize.Large -> .7f
    else -> 1f
}
