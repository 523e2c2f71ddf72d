package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import app.dialoga.io.hallesKit.video.model.client.RoomInfo
import app.dialoga.io.hallesKit.video.model.response.SipPhone
import kotlinx.coroutines.flow.collect
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal suspend fun collectRoomInfo(conference: VideoConference, model: VideoCallViewModel) {
    // A null room info is skipped, so subtitle, invite link and countries keep their previous
    // values.
    conference.roomInfoState.collect { roomInfo: RoomInfo? ->
        if (roomInfo != null) {
            model.subtitle.value = roomInfo.callCode
            // The invite link is built from the room name, while the subtitle shows the call code.
            model.inviteLink.value = "https://video.example/guest/${roomInfo.roomName}"
            // One entry per dial-in number, in the order received; country codes match exactly and
            // case-sensitively, and any code not listed gets flag_wo.
            model.countries.value = roomInfo.sipPhones.map { phone: SipPhone ->
                CountryInfo(
                    // Flag drawable for the dial-in number's country
                    flagResId = when (phone.countryCode) {
                        "DE" -> R.drawable.flag_de
                        "FR" -> R.drawable.flag_fr
                        "ES" -> R.drawable.flag_es
                        "IT" -> R.drawable.flag_it
                        "PT" -> R.drawable.flag_pt
                        "GB" -> R.drawable.flag_gb
                        "US" -> R.drawable.flag_us
                        "AT" -> R.drawable.flag_at
                        "CH" -> R.drawable.flag_ch
                        "DK" -> R.drawable.flag_dk
                        "SE" -> R.drawable.flag_se
                        "IE" -> R.drawable.flag_ie
                        "CZ" -> R.drawable.flag_cz
                        "PL" -> R.drawable.flag_pl
                        "NL" -> R.drawable.flag_nl
                        "BE" -> R.drawable.flag_be
                        "SK" -> R.drawable.flag_sk
                        "HU" -> R.drawable.flag_hu
                        "LU" -> R.drawable.flag_lu
                        "MX" -> R.drawable.flag_mx
                        else -> R.drawable.flag_wo
                    },
                    countryName = phone.countryName,
                    phoneNumber = phone.phone
                )
            }
        }
    }
}
