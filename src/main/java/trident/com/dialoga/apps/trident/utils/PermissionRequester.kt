package trident.com.dialoga.apps.trident.utils

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat

/**
 * An app-wide singleton that forwards permission requests to a single registered listener and
 * checks camera and microphone grants against the application context.
 */
@Singleton
class PermissionRequester @Inject constructor(@ApplicationContext private val context: Context) {

    private var listener: ((PermissionRequest) -> Unit)? = null

    /**
     * Setting a listener replaces any earlier one, and passing null unregisters it.
     */
    fun setListener(listener: ((PermissionRequest) -> Unit)?) {
        this.listener = listener
    }
    fun request(request: PermissionRequest) {
        // With no listener set, the request is silently dropped.
        this.listener?.invoke(request)
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PERMISSION_GRANTED
    }

    fun hasRecordAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PERMISSION_GRANTED
    }

}
