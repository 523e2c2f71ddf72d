package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import trident.com.dialoga.apps.trident.ui.shareWith.view.ShareTimePickerAction

/**
 * Corrutina para arrastrar un elemento
 *
 * @param dragOffset Desplazamiento del arrastre
 * @param pressOffsetX Desplazamiento de la presión en el eje X
 * @param pressOffsetY Desplazamiento de la presión en el eje Y
 * @param dragAlignment Alineación del arrastre
 * @param fillMaxWidth Fracción de la pantalla que se ocupará
 */
suspend fun PointerInputScope.dragAlignment(
    dragOffset: MutableState<Offset>,
    pressOffsetX: MutableIntState,
    pressOffsetY: MutableIntState,
    dragAlignment: MutableState<Alignment>,
    fillMaxWidth: MutableFloatState,
    fillMaxHeight: MutableFloatState
) = detectDragGestures(
    onDragEnd = ShareTimePickerAction(
        dragOffset,
        pressOffsetX,
        pressOffsetY,
        dragAlignment,
        fillMaxWidth,
        fillMaxHeight
    ),
    onDrag = dragOffsetUpdater(fillMaxWidth, fillMaxHeight)
)
