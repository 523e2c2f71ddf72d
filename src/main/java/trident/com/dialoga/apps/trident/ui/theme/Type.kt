package trident.com.dialoga.apps.trident.ui.theme

import androidx.compose.ui.text.font.FontFamily

val monoFontFamily = FontFamily.Monospace
