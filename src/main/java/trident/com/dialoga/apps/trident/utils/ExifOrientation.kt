package trident.com.dialoga.apps.trident.utils

import android.media.ExifInterface
import java.io.File

/**
 * The file's EXIF orientation tag, ORIENTATION_NORMAL when it has none.
 */
fun File.exifOrientation(): Int =
    ExifInterface(absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
