/*
 * Curried factories for call-screen callbacks: the outer call binds state holders, or a fragment
 * and room id, and the returned inner lambda handles each event. Both transfer factories hand the
 * widgetTransferer call to a coroutine on the IO dispatcher in the fragment's viewLifecycleScope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope

// Drag handler: consumes the pointer change and moves the offsets by the drag amount.
internal val dragOffsetUpdater: (MutableFloatState, MutableFloatState) -> (PointerInputChange, Offset) -> Unit =
    { localOffsetX, localOffsetY ->
        { change, dragAmount ->
            change.consume()
            // Offsets add up across drag events; starting at (10, 20), a drag of (5, -3) leaves
            // (15, 17). Consuming the change first marks it handled for other pointer handlers.
            localOffsetX.floatValue += dragAmount.x
            localOffsetY.floatValue += dragAmount.y
        }
    }

private val showScreenSharingWidgetTransfer: (ScreenSharingVideoCallFragment, String) -> (String, WidgetTransferableType) -> Unit =
    { fragment, roomId ->
        { ctiAgentId, transferableType: WidgetTransferableType ->
            fragment.viewLifecycleScope.launch(Dispatchers.IO) {
                // The transfer runs on the IO dispatcher inside a launched coroutine, so the inner
                // lambda returns before the transfer finishes.
                fragment.widgetTransferer.transfer(roomId, ctiAgentId, transferableType)
            }
        }
    }

private val showVideoWidgetTransfer: (VideoCallFragment, String) -> (String, WidgetTransferableType) -> Unit =
    { fragment, roomId ->
        { ctiAgentId, transferableType: WidgetTransferableType ->
            fragment.viewLifecycleScope.launch(Dispatchers.IO) {
                fragment.widgetTransferer.transfer(roomId, ctiAgentId, transferableType)
            }
        }
    }
