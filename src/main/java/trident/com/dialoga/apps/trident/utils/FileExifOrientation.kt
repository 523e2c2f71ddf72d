package trident.com.dialoga.apps.trident.utils

import java.io.File

val File.exifOrientation: Int
    get() = getExifOrientation(this)
