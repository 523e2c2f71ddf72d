package trident.com.dialoga.apps.trident.utils

import android.media.ExifInterface
import java.io.File

/** The file's EXIF orientation tag, or ORIENTATION_NORMAL when it has none. */
fun getExifOrientation(file: File): Int =
    ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

fun File.exifOrientation(): Int = getExifOrientation(this)
