/*
 * Shows a pre-send preview of a batch of media items. The view-model overload collects the items
 * and a destination description, triggers loadData, and passes them to the stateless screen. That
 * screen shows either an empty-state message or the preview content. The content pairs a thumbnail
 * strip with a horizontal pager, and both read and drive one shared pager state: tapping a
 * thumbnail animates the pager, and the pager's current page sets the counter and the highlighted
 * thumbnail. Thumbnails and full cards pick their renderer from detectMimeType, and cards label
 * sizes with formatFileSize.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AudioFile
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

/**
 * Message shown by the stateless screen when there are no items; icon and text are both drawn in
 * white, over the Scaffold's transparent container.
 */
@Composable
fun PreviewEmptyState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier.size(40.dp),
                imageVector = Icons.Filled.Info,
                contentDescription = "Información",
                tint = Color.Companion.White
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.label_no_items_to_preview),
                textAlign = TextAlign.Center,
                color = Color.Companion.White,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}

/**
 * The stateless screen only calls this with a non-empty list, so the counter never reads "1" of
 * zero and items[page] in the pager always has an element.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaPreviewContent(items: List<MultiMediaPrevisualizationViewItem>) {
    // One pager state is shared by the counter, the thumbnail strip and the pager, which keeps all
    // three on the same page index.
    val pagerState = rememberPagerState(pageCount = { items.size })
    // animateScrollToPage is a suspend function and the click lambda is not a coroutine, so taps
    // launch it in this composition-bound scope.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // currentPage is zero-based, so the counter adds one: on the first of three items the
            // resource receives 1 and 3.
            Text(
                text = stringResource(
                    R.string.label_preview_items_count,
                    pagerState.currentPage + 1,
                    items.size
                ),
                color = Color.Companion.DarkGray,
                fontWeight = FontWeight.Companion.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // Thumbnail strip; each thumbnail's index equals the pager page of the same item, which is
        // what lets a tap select that page.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(items.size) { index ->
                val item = items[index]
                // Reading currentPage here makes every thumbnail restyle when the pager settles on
                // a new page, whether reached by swipe or by tap.
                val isSelected = pagerState.currentPage == index
                val borderWidth = if (isSelected) 2.dp else 1.dp
                val borderColor = if (isSelected) colorDarkBlue else Color.Companion.Gray

                // Clip comes after the border and before the background and click, so the slate
                // fill, the content and the touch ripple are cut to the same 8dp corners the
                // border outlines.
                Box(
                    modifier = Modifier.Companion
                        .size(64.dp)
                        .border(borderWidth, borderColor, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorSlate)
                        .clickable {
                            // Animates instead of jumping, so the pager slides to the tapped item
                            // and the counter updates once the page changes.
                            scope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                ) {
                    // Small renderer per type; VideoPreview gets a second argument of false here,
                    // whereas the full card passes only the item.
                    when (item.detectMimeType()) {
                        MimeType.IMAGE -> {
                            // Coil loads the thumbnail from the item's temporalUri with a
                            // crossfade; Crop fills the 64dp square and cuts off whatever
                            // overflows.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(item.temporalUri)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.Companion.fillMaxSize(),
                                contentScale = ContentScale.Companion.Crop
                            )
                        }

                        // Black backing behind the video thumbnail fills any area the video frame
                        // leaves uncovered.
                        MimeType.VIDEO -> {
                            Box(
                                modifier = Modifier.Companion
                                    .fillMaxSize()
                                    .background(Color.Companion.Black)
                            ) {
                                VideoPreview(item, false)
                            }
                        }

                        // Audio has no visual content, so the thumbnail is only an icon on white.
                        MimeType.AUDIO -> {
                            Box(
                                modifier = Modifier.Companion
                                    .fillMaxSize()
                                    .background(Color.Companion.White),
                                contentAlignment = Alignment.Companion.Center
                            ) {
                                Icon(
                                    Icons.Filled.AudioFile,
                                    contentDescription = null,
                                    modifier = Modifier.Companion.size(24.dp),
                                    tint = colorDarkBlue
                                )
                            }
                        }

                        // The same PdfPreview the full card uses, drawn here inside the 64dp box.
                        MimeType.PDF -> {
                            Box(
                                modifier = Modifier.Companion
                                    .fillMaxSize()
                                    .background(Color.Companion.LightGray),
                                contentAlignment = Alignment.Companion.Center
                            ) {
                                PdfPreview(item)
                            }
                        }

                        else -> {
                            // Covers OTHER, which includes items whose mime type is null or
                            // matches none of the known substrings.
                            Box(
                                modifier = Modifier.Companion
                                    .fillMaxSize()
                                    .background(Color.Companion.White),
                                contentAlignment = Alignment.Companion.Center
                            ) {
                                Icon(
                                    Icons.Filled.InsertDriveFile,
                                    contentDescription = null,
                                    modifier = Modifier.Companion.size(24.dp),
                                    tint = colorDarkBlue
                                )
                            }
                        }
                    }
                    // Dims the thumbnail of the page currently shown
                    if (isSelected) {
                        // Declared after the content in the same Box, so it is drawn over every
                        // kind of thumbnail.
                        Box(
                            modifier = Modifier.Companion
                                .fillMaxSize()
                                .background(Color.Companion.Black.copy(alpha = 0.2f))
                        )
                    }
                }
            }
        }

        // weight(1f) gives the pager all height left after the counter and strip; the 24dp content
        // padding leaves the edges of neighbouring pages visible on both sides.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.Companion
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 24.dp),
            pageSpacing = 16.dp
        ) { page ->
            PreviewItemCard(item = items[page])
        }

    }
}

/**
 * Stateless screen: all data and both actions come in as parameters, so it holds no state of its
 * own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiMediaPrevisualizationScreen(
    title: String,
    items: List<MultiMediaPrevisualizationViewItem>,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    Box(modifier = Modifier.Companion.fillMaxSize()) {
        Box(modifier = Modifier.Companion.fillMaxSize())
        // Container and content colors are transparent, so whatever the outer Box and the window
        // draw shows through behind the bar and the preview.
        Scaffold(
            modifier = Modifier.Companion.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.label_preview_screen_title, title),
                            color = colorDarkBlue,
                            style = MaterialTheme.typography.titleMedium
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        Button(
                            onClick = onConfirmClick,
                            colors = ButtonDefaults.buttonColors(contentColor = colorDarkBlue),
                        ) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Companion.Transparent)
                )
            },
            containerColor = Color.Companion.Transparent,
            contentColor = Color.Companion.Transparent
        ) { paddingValues ->
            Box(
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // This branch is what keeps MediaPreviewContent from ever receiving an empty list.
                if (items.isEmpty()) {
                    PreviewEmptyState()
                } else {
                    MediaPreviewContent(items)
                }
            }
        }
    }
}

/**
 * Connects the view model to the stateless screen; back is routed to onDismiss and send to the
 * view model's onSend.
 */
@Composable
fun MultiMediaPrevisualizationScreen(viewModel: MultiMediaPrevisualizationViewModel, onDismiss: () -> Unit) {

    // collectAsState subscribes while this composable is in the composition; reading .value below
    // makes the screen recompose whenever the flow emits.
    val items = viewModel.items.collectAsState()
    val destinationDescription = viewModel.destinationDescription.collectAsState()

    // Keyed on Unit, so loadData runs once each time this composable enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadData()
    }

    // Arguments are positional: title, items, back action, confirm action, matching the stateless
    // overload's order.
    MultiMediaPrevisualizationScreen(destinationDescription.value, items.value, onDismiss, viewModel::onSend)
}

/**
 * One pager page; the delete flag lives in this card's remembered state, so each page tracks its
 * own dialog.
 */
@Composable
fun PreviewItemCard(item: MultiMediaPrevisualizationViewItem) {
    // Both dialog callbacks only reset this flag, so confirming and dismissing both just close the
    // dialog.
    var showDeleteDialog by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
    ) {
        // The shadow uses the same 16dp shape as the card, so its outline follows the rounded
        // corners.
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Companion.White),
            modifier = Modifier
                .fillMaxSize()
                .shadow(8.dp, RoundedCornerShape(16.dp))
        ) {
            Box(modifier = Modifier.Companion.fillMaxSize()) {
                // Full-size renderer per type; AUDIO passes false as a second argument.
                when (item.detectMimeType()) {
                    MimeType.IMAGE -> {
                        ImagePreview(item)
                    }

                    MimeType.VIDEO -> {
                        VideoPreview(item)
                    }

                    MimeType.AUDIO -> {
                        AudioPreview(item, false)
                    }

                    MimeType.PDF -> {
                        PdfPreview(item)
                    }

                    else -> {
                        GenericFilePreview(item)
                    }
                }

                // Declared after the preview so it draws on top; the 60% black circle keeps the
                // white icon visible over light images.
                IconButton(
                    onClick = { showDeleteDialog = true },
                    modifier = Modifier.Companion
                        .align(Alignment.Companion.TopEnd)
                        .padding(16.dp)
                        .size(36.dp)
                        .background(Color.Companion.Black.copy(alpha = 0.6f), CircleShape)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = null,
                        tint = Color.Companion.White
                    )
                }

                // The gradient runs from transparent to 70% black toward the bottom, so the white
                // name and size stay readable over any preview.
                Box(
                    modifier = Modifier.Companion
                        .align(Alignment.Companion.BottomCenter)
                        .fillMaxWidth()
                        .background(
                            Brush.Companion.verticalGradient(
                                listOf(Color.Companion.Transparent, Color.Companion.Black.copy(alpha = 0.7f))
                            )
                        )
                        .padding(16.dp)
                ) {
                    Column {
                        // A null name shows as empty text; long names stay on one line with an
                        // ellipsis.
                        Text(
                            text = item.name ?: "",
                            color = Color.Companion.White,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // A null size yields an empty string, so the size line is skipped; zero or
                        // negative sizes still show "0 B", since that string is not empty.
                        val formattedSize = item.size?.let { formatFileSize(it) }.orEmpty()
                        if (formattedSize.isNotEmpty()) {
                            Text(
                                text = formattedSize,
                                color = Color.Companion.White.copy(alpha = 0.7f),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }

        }
        // The dialog gets the item name, or an empty string when the name is null.
        if (showDeleteDialog) {
            ConfirmDeleteFileDialog(
                file = item.name ?: "",
                onConfirm = { showDeleteDialog = false },
                onDismiss = { showDeleteDialog = false }
            )
        }
    }
}

/**
 * Picks the largest 1024-based unit not above the size, e.g. 1536 gives log10(1536)/log10(1024) ≈
 * 1.058, truncated to 1, and 1536/1024 = 1.5 prints "1.5 KB"; 1023 stays in group 0 as "1,023 B".
 */
fun formatFileSize(size: Long): String {
    // Needed before the logarithm, since log10 of 0 is negative infinity and of a negative number
    // is NaN.
    if (size <= 0) return "0 B"
    // Indexed by digitGroups, which covers groups 0 to 4, that is sizes below 1024^5 bytes.
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // Dividing the logarithms gives log base 1024, and toInt truncates it; size is at least 1
    // here, so the result is never negative.
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    // The pattern groups thousands and keeps at most one decimal, using the default locale's
    // separators and DecimalFormat's default half-even rounding.
    return DecimalFormat("#,##0.#").format(
        size / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
}

// Classifies the item by substrings of its lower-cased mime type
fun MultiMediaPrevisualizationViewItem.detectMimeType(): MimeType {
    // A null mime type is OTHER; lowercasing lets "IMAGE/PNG" match "png".
    val mime = mimetype?.lowercase() ?: return MimeType.OTHER
    return when {
        // Checks run top to bottom and the first match wins, so a string with substrings from two
        // groups takes the earlier group; "image/jpeg" matches here as IMAGE.
        mime.contains("jpg") || mime.contains("jpeg") || mime.contains("png") || mime.contains("gif") -> MimeType.IMAGE
        mime.contains("mp4") || mime.contains("mov") || mime.contains("avi") -> MimeType.VIDEO
        // A type such as "audio/mpeg" reaches this branch because it has no image or video
        // substring.
        mime.contains("mp3") || mime.contains("mpeg") || mime.contains("aac") || mime.contains("wav") || mime.contains(
            "ogg"
        ) -> MimeType.AUDIO

        // Checked only after the media groups; "application/pdf" matches none of them and lands
        // here.
        mime.contains("pdf") -> MimeType.PDF
        else -> MimeType.OTHER
    }
}
