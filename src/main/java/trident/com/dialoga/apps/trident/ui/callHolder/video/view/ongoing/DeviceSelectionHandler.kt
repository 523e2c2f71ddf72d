package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

/**
 * Shared callback: variant 0 computes an offset from two float states,
 * any other variant closes the device dropdown and forwards the chosen device.
 */
class DeviceSelectionHandler(
    @JvmField val capture: Any,
    @JvmField val state: MutableState<*>,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Variant 0 ignores arg. capture gives x and state gives y, each rounded to the nearest
        // integer: 12.6f and -3.4f give IntOffset(13, -3).
        return when (variant) {
            0 -> IntOffset(
                (capture as MutableFloatState).floatValue.roundToInt(),
                (state as MutableFloatState).floatValue.roundToInt()
            )
            else -> {
                // The cast throws if arg is not an AvailableAudioDevice. The dropdown is closed
                // before the device is forwarded.
                val device = arg as AvailableAudioDevice
                (state as MutableState<Boolean>).value = false
                (capture as (AvailableAudioDevice) -> Unit)(device)
                // Unit satisfies the (Any?) -> Any? return type.
                Unit
            }
        }
    }
}
