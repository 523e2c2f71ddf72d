/*
 * Declares the app's Compose colour constants. Each one is an opaque ARGB value with alpha FF.
 * Several names hold the same value, but each is a separate constant, so editing one leaves its
 * twins unchanged.
 */
package trident.com.dialoga.apps.trident.ui.theme

import androidx.compose.ui.graphics.Color

val colorDarkBlue = Color(0xFF014D9C)
val colorGreen = Color(0xFF0A9A39)
val colorSoftGreen = Color(0xFF61A277)
val colorPaleGreen = Color(0xFF8ABDA5)
val colorRed = Color(0xFFD12433)
val colorAccentRed = Color(0xFFD22433)
val colorOffWhite = Color(0xFFF8F8F8)
val colorNearBlack = Color(0xFF121B22)
val colorNavy = Color(0xFF132534)
val colorSlate = Color(0xFF223443)
val colorDarkGray = Color(0xFF303030)
val colorMidGray = Color(0xFFA1A1A1)
val colorCoolGray = Color(0xFF8E8E93)
val colorWhite = Color(0xFFF3F5F8)
val colorContent = Color(0xFF303030)
val colorGray = Color(0xFFD9D9D9)
val cancelBorderColor = Color(0xFFA1A1A1)
val DialogTextColor = Color(0xFF121B22)
val TextPrimary = Color(0xFF121B22)
/**
 * Same value as colorDarkBlue, but kept as its own constant.
 */
val ActionButtonColor = Color(0xFF014D9C)
val ColorCondorWhite = Color(0xFFF3F5F8)
