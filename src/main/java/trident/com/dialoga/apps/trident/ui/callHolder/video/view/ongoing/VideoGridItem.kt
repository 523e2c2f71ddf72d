package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Composable para mostrar un elemento de la cuadrícula de vídeo
 *
 * @param index Índice del elemento
 * @param itemWidth Ancho del elemento
 * @param itemSpace Espacio del elemento
 * @param itemHeight Altura del elemento
 * @param viewState Estado de la videollamada
 */
@Composable
internal fun LazyGridItemScope.VideoGridItem(
    index: Int,
    itemWidth: Dp,
    itemSpace: Dp,
    itemHeight: Dp,
    viewState: VideoCallViewState,
) {
    // The cell is shrunk by itemSpace and then padded by itemSpace on each side, so the video area
    // is the cell minus three times itemSpace per axis. With itemSpace 0.dp it fills the cell.
    val modifier = Modifier
        .width(itemWidth - itemSpace)
        .height(itemHeight - itemSpace)
        .padding(all = itemSpace)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // index must be a valid position in remoteTracks, otherwise the list access throws.
        RemoteVideoView(
            track = viewState.remoteTracks[index],
            canBeClosed = viewState.canTerminateParticipants
        )
    }
}
