package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.unit.Dp
import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Composable para mostrar el contenido de la cuadrícula de vídeo
 *
 * @param callViewState Estado de la cuadrícula de vídeo
 */
@Composable
internal fun BoxWithConstraintsScope.GridContent(
    callViewState: VideoCallViewState,
) {
    val showGridCalls = callViewState.remoteParticipantsCount
    // first divides the width and also sets the column count, and second divides the height. For
    // example, 2 participants in portrait gives 1 to 2: itemWidth is maxWidth, itemHeight is
    // maxHeight / 2, and there is 1 column.
    val dimens = when (showGridCalls) {
        // Zero participants also gets a single full-size cell.
        0, 1 -> {
            when (LocalConfiguration.current.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> 1 to 1
                else -> 1 to 1
            }
        }

        2 -> {
            when (LocalConfiguration.current.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> 1 to 2
                else -> 2 to 1
            }
        }

        3 -> {
            when (LocalConfiguration.current.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> 1 to 3
                else -> 3 to 1
            }
        }

        4 -> {
            when (LocalConfiguration.current.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> 2 to 2
                else -> 2 to 2
            }
        }

        else -> {
            // Every count above four uses this same 2 to 3 or 3 to 2 layout.
            when (LocalConfiguration.current.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> 2 to 3
                else -> 3 to 2
            }
        }
    }
    val itemWidth = maxWidth / dimens.first
    val itemHeight = maxHeight / dimens.second
    val itemSpace = 0.dp
    // Keyed on the computed sizes, so a rotation or a new participant count rebuilds the items.
    // itemSpace is constant and is not a key.
    val content = remember(
        showGridCalls,
        callViewState,
        itemWidth,
        itemHeight
    ) {
        gridItemsContent(
            showGridCalls = showGridCalls,
            callViewState = callViewState,
            itemWidth = itemWidth,
            itemSpace = itemSpace,
            itemHeightDp = itemHeight,
        )
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(dimens.first),
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize()
        ,
        verticalArrangement = Arrangement.Center,
        content = content,
    )
}

/**
 * One cell per shown remote participant, each drawn by VideoGridItem at the given size.
 */
private fun gridItemsContent(
    showGridCalls: Int,
    callViewState: VideoCallViewState,
    itemWidth: Dp,
    itemSpace: Dp,
    itemHeightDp: Dp,
): LazyGridScope.() -> Unit = {
    items(showGridCalls) { index ->
        VideoGridItem(index, itemWidth, itemSpace, itemHeightDp, callViewState)
    }
}
