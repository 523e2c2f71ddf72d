@file:JvmName("ToastUtilsKt")

package trident.com.dialoga.apps.trident.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import trident.com.dialoga.apps.trident.logger.hyperlog.HyperLog

fun showToast(
    duration: Int,
    context: Context?,
    text: String,
) {
    // A null context skips both the toast and the log line.
    if (context == null) return
    Toast.makeText(context, text, duration).show()
    HyperLog.log(
        tag = "toast",
        message = text
    )
}

/**
 * The parameter order differs from showToast: duration comes last here.
 */
fun showToastFromResource(
    context: Context?,
    resId: Int,
    duration: Int,
) {
    if (context == null) return
    // A toast needs a looper thread; callers on socket threads (a mezu connect error) go through the main one.
    if (Looper.myLooper() == null) {
        Handler(Looper.getMainLooper()).post { showToastFromResource(context, resId, duration) }
        return
    }
    val text = context.getString(resId)
    Toast.makeText(context, text, duration).show()
    HyperLog.log(
        tag = "toast",
        message = text
    )
}
