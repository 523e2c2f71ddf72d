package trident.com.dialoga.apps.trident.ui.main.messaging.messages

import android.content.Context
import android.net.Uri

/**
 * True when the content behind [uri] can be opened on this device.
 */
fun isLocallyAvailable(context: Context, uri: Uri): Boolean =
    try {
        context.contentResolver.openInputStream(uri)?.use { true } ?: false
    } catch (e: Exception) {
        false
    }
