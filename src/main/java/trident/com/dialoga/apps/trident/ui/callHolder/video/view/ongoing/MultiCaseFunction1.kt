/*
 * Bundles three one-argument lambdas into one Function1 class, chosen by caseIndex, where p1 is
 * the lambda argument cast to the type each case needs.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

internal class MultiCaseFunction1(
    private val target: Any,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Emits one lazy list row per country and returns Unit.
                val countries: List<CountryInfo> =
                    (target as InternationalSipPhonesDialogState).countries
                (p1 as LazyListScope).items(countries) { country ->
                    InternationalSipPhoneItem(country)
                }
            }

            // Maps a list index in p1 to that media track's id, and an index outside mediaTracks
            // throws IndexOutOfBoundsException.
            1 -> (target as ScreenSharingVideoCallViewState)
                .mediaTracks[p1 as Int]
                .id

            else -> {
                (target as VideoCallViewModel)
                    .selectAudioDevice(p1 as AvailableAudioDevice)
                Unit
            }
        }
    }
}
