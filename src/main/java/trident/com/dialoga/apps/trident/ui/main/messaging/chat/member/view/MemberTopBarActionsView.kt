/*
 * Each top-level value is a composable lambda that draws one Material `Icon`, tinted
 * `colorDarkBlue` and given a fixed content description, so it can be passed wherever a
 * `@Composable () -> Unit` slot is expected. They get their image in three ways: a Material
 * `ImageVector` passed directly, the same kind of vector wrapped by `rememberVectorPainter`, or an
 * app drawable loaded with `painterResource`. No state is shared, and no call order is required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.MobileScreenShare
import androidx.compose.material.icons.filled.VideoCall
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.CallEnd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

//region icons --------------------------------------------------------------------------------------------------------
val screenSharingIcon: @Composable () -> Unit = @Composable {
    // Uses the `imageVector` overload, which builds the vector painter internally, so no explicit
    // painter is needed here.
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.MobileScreenShare,
        contentDescription = "Screen sharing",
        tint = colorDarkBlue,
    )
}
val stopScreenSharingAltIcon: @Composable () -> Unit = @Composable {
    // `painterResource` resolves the drawable from the current resources at composition time.
    // Because `Icon` applies `tint` as a colour filter, the drawable's own colours are replaced
    // and only its shape shows in `colorDarkBlue`.
    Icon(
        painter = painterResource(id = R.drawable.ic_present_to_all_alt),
        contentDescription = "Stop Screen sharing",
        tint = colorDarkBlue,
    )
}
val cancelTransferIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_cancel_transfer),
        contentDescription = "Cancel transfer",
        tint = colorDarkBlue,
    )
}
val completeTransferIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_complete_transfer),
        contentDescription = "Complete transfer",
        tint = colorDarkBlue,
    )
}
val exchangeRemoteEndIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_exchange_remote_end),
        contentDescription = "Exchange remote end",
        tint = colorDarkBlue,
    )
}

val hangUpIcon: @Composable () -> Unit = @Composable {
    // `rememberVectorPainter` keeps the painter across recompositions for the same image, so the
    // result matches the `imageVector` overload used for screen sharing.
    Icon(
        painter = rememberVectorPainter(image = Icons.Rounded.CallEnd),
        contentDescription = "Hang up",
        tint = colorDarkBlue,
    )
}

val videoCallIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = rememberVectorPainter(image = Icons.Filled.Videocam),
        contentDescription = "Video call",
        tint = colorDarkBlue,
    )
}

val addToVideoCallIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = rememberVectorPainter(image = Icons.Filled.VideoCall),
        contentDescription = "Add to video call",
        tint = colorDarkBlue,
    )
}

val callIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = rememberVectorPainter(image = Icons.Rounded.Call),
        contentDescription = "Call",
        tint = colorDarkBlue,
    )
}

val tCallIcon2: @Composable () -> Unit = @Composable {
    // Same content description as `tCallIcon`, so accessibility services read both alike. The two
    // differ only in the drawable, and the tint makes their on-screen colour the same.
    Icon(
        painter = painterResource(id = R.drawable.ic_t_call_icon_blue),
        contentDescription = "T call",
        tint = colorDarkBlue,
    )
}

val tCallIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_t_call_icon),
        contentDescription = "T call",
        tint = colorDarkBlue,
    )
}
//endregion
