package trident.com.dialoga.apps.trident.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Only primary takes the app green; the background and surface roles all take Color.White, with black content on the background.
 */
val colorScheme: ColorScheme = lightColorScheme(
    primary = colorDarkBlue,
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.White,
    surfaceVariant = Color.White
)
