package trident.com.dialoga.apps.trident.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.g
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * Only primary takes the app green; the background and surface roles all take Color.i().
 */
val colorScheme: ColorScheme = g(
    primary = colorGreen,
    background = Color.i(),
    onBackground = Color.i(),
    surface = Color.i(),
    surfaceVariant = Color.i()
)
