/*
 * Defines composable lambdas for the video call screen's controls as top-level vals, so each is
 * created once and the same instance can be passed to composables on every recomposition. Most
 * draw a Material icon tinted white with a spoken content description. Two draw screen-share
 * drawables through Image with a white color filter, and one emits nothing.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.outlined.MobileScreenShare
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FlipCameraIos
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R

/**
 * Uses the auto-mirrored arrow, which flips horizontally in right-to-left layouts.
 */
internal val chevronLambda: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Chevron",
        tint = Color.White)
}

/**
 * This has its own description, so a screen reader announces flip camera apart from close.
 */
internal val flipCameraLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.FlipCameraIos, "Flip camera",
        tint = Color.White)
}

internal val roomInfoLambda: @Composable () -> Unit = {
    Icon(Icons.Outlined.Info, "Room info",
        tint = Color.White)
}

internal val screenShareLambda: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Outlined.MobileScreenShare, "Screen sharing",
        tint = Color.White)
}

/**
 * Shares its icon with screenShareLambda, and only the content description differs, so the two
 * states are told apart by description alone.
 */
internal val stopScreenShareLambda: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Outlined.MobileScreenShare, "Stop Screen sharing",
        tint = Color.White)
}

/**
 * Image has no tint parameter, so white is applied to the drawable through ColorFilter.tint
 * instead.
 */
internal val secondPainterLambda: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_screen_share_off_24px),
        "", colorFilter = ColorFilter.tint(Color.White))
}

/**
 * Pairs with secondPainterLambda: this one loads the screen-share drawable, and that one loads the
 * screen-share-off drawable.
 */
internal val firstPainterLambda: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_screen_share_24px),
        "", colorFilter = ColorFilter.tint(Color.White))
}

internal val emptyContentLambda: @Composable () -> Unit = {
}

internal val chatLambda: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.Chat, "Mezu",
        tint = Color.White)
}

internal val addToCallLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.PersonAdd, "Add to call",
        tint = Color.White)
}

internal val closeLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Cerrar",
        tint = Color.White)
}
