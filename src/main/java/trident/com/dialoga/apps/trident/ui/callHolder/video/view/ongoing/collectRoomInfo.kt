/*
 * Mirrors the conference's room info into the view model's state. Each non-null emission sets the
 * subtitle to the call code, the search query to a guest link built from the room name, and the
 * list of dial-in entries. Null emissions are skipped, so the model keeps the values from the last
 * non-null room info.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

/**
 * Must run inside a coroutine. It does not return until the room-info flow completes or the
 * calling scope is cancelled.
 */
private suspend fun collectRoomInfo(
    conference: IncomingScreenSharingVideoConference,
    model: ScreenSharingVideoCallViewModel
) {
    conference.roomInfoFlow.collectLatest {
        if (it != null) {
            model.getSubtitleFlow().value = it.callCode
            model.getSearchQueryFlow().value = "https://meet.example/guest/${it.roomName}"

            // Dial-in numbers with the flag icon of their country
            val newCountries = it.sipPhones.map { phone ->
                CountryInfo(
                    flagResId = when (phone.countryCode) {
                        "DE" -> R.drawable.ic_flag_of_germany
                        "AT" -> R.drawable.ic_flag_of_austria
                        "BE" -> R.drawable.ic_flag_of_belgium
                        "CZ" -> R.drawable.ic_flag_of_czech_republic
                        "DK" -> R.drawable.ic_flag_of_denmark
                        "FR" -> R.drawable.ic_flag_of_france
                        "HU" -> R.drawable.ic_flag_of_hungary
                        "IT" -> R.drawable.ic_flag_of_italy
                        "NL" -> R.drawable.ic_flag_of_netherlands
                        "PL" -> R.drawable.ic_flag_of_poland
                        "PT" -> R.drawable.ic_flag_of_portugal
                        "SK" -> R.drawable.ic_flag_of_slovakia
                        "ES" -> R.drawable.ic_flag_of_spain
                        "SE" -> R.drawable.ic_flag_of_sweden
                        "CH" -> R.drawable.ic_flag_of_switzerland
                        "GB" -> R.drawable.ic_flag_of_united_kingdom
                        "US" -> R.drawable.ic_flag_of_united_states
                        "LU" -> R.drawable.ic_flag_of_luxembourg
                        "IE" -> R.drawable.ic_flag_of_ireland
                        "MX" -> R.drawable.ic_flag_of_mexico
                        else -> R.drawable.ic_flag_of_generic
                    },
                    name = phone.countryName,
                    phone = phone.phone
                )
            }
            // The whole list is replaced rather than merged, so a country missing from the new
            // room info disappears. An empty sipPhones list gives an empty list.
            model.getCountriesFlow().value = newCountries
        }
    }
}
