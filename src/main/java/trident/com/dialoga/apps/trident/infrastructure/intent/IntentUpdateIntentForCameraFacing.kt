package trident.com.dialoga.apps.trident.infrastructure.intent

import android.content.Intent
import android.os.Build

/**
 * Actualiza el intent que abre la cámara para que abra la cámara trasera
 */
fun Intent.updateIntentForCameraFacing() {
   when {
      Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
         putExtra("android.intent.extras.CAMERA_FACING", 0)
      }
      else -> {
         // From Android O on, three more rear-camera extras are sent as well; each camera app
         // reads only the keys it knows.
         putExtra("android.intent.extras.CAMERA_FACING", 0)
         putExtra("android.intent.extra.USE_FRONT_CAMERA", false)
         putExtra("camerafacing", "rear")
         putExtra("previous_mode", "rear")
      }
   }
}
