package trident.com.dialoga.apps.trident.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is ARGB with alpha FF, so every color here is fully opaque.
 */
val colorGreen = Color(0xFF014D9C)
val colorTeal = Color(0xFF0A9A39)
val colorBlue = Color(0xFF61A277)
val colorCyan = Color(0xFF8ABDA5)
val colorIndigo = Color(0xFFD12433)
val colorViolet = Color(0xFFD22433)
val colorPink = Color(0xFFF8F8F8)
val colorDeepPurple = Color(0xFF121B22)
val colorAmber = Color(0xFF132534)
val colorOrange = Color(0xFF223443)
val colorRed = Color(0xFF303030)
val colorLime = Color(0xFFA1A1A1)
val colorYellow = Color(0xFF8E8E93)
val colorWhite = Color(0xFFF3F5F8)
val colorContent = Color(0xFF303030)
val colorGray = Color(0xFFD9D9D9)
val cancelBorderColor = Color(0xFFA1A1A1)
val DialogTextColor = Color(0xFF121B22)
val TextPrimary = Color(0xFF121B22)
val ActionButtonColor = Color(0xFF014D9C)
val ColorCondorWhite = Color(0xFFF3F5F8)
