/*
 * Shows a two-button popup: one button takes a photo with the camera, and the other opens a
 * single-document picker limited to the MIME types from ThotCompatibleMimeTypes. Either path hands
 * listener a one-item list and dismisses the popup. The camera path checks the CAMERA permission
 * first, storing the photo origin so the grant callback can resume the capture. photoURI is set
 * just before the camera launches and survives recreation through the saved state registry. Each
 * outside launch sets backgroundStateObserver.setSkipStop(true), and the result handlers reset it
 * to false.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.thot

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.PopupUploadThotFileBinding
import trident.com.dialoga.apps.trident.infrastructure.intent.updateIntentForCameraFacing
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver
import trident.com.dialoga.apps.trident.ui.common.CameraPermissionOrigin
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.ExternalFileSelectionListener
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.ThotCompatibleMimeTypes
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
class UploadThotFilePopupFragment : Hilt_UploadThotFilePopupFragment() {

    @Inject
    lateinit var backgroundStateObserver: BackgroundStateObserver

    /**
     * Valid only while the view exists; it is nulled in onDestroyView.
     */
    private var binding: PopupUploadThotFileBinding? = null
    /**
     * Unset until a photo launch or a restore, and read in onActivityResult after a successful
     * capture.
     */
    lateinit var photoURI: Uri

    init {
        // PopupFragment keeps onCreate and onSaveInstanceState final, so the photo address is kept
        // in the saved state registry and read back in onViewCreated.
        savedStateRegistry.registerSavedStateProvider(KEY_PHOTO_URI) {
            // An empty Bundle is saved when no photo was started, so the restore step finds no
            // address.
            Bundle().apply { if (::photoURI.isInitialized) putParcelable(KEY_PHOTO_URI, photoURI) }
        }
    }

    var listener: ExternalFileSelectionListener? = null

    /**
     * Only the photo origin is ever set here; any other value makes a granted permission do
     * nothing.
     */
    private var cameraPermissionOrigin = CameraPermissionOrigin.none

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PopupUploadThotFileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun launchFilePicker() {
        backgroundStateObserver.setSkipStop(true)
        // The picker offers only the supported MIME types, converted to the array the contract
        // expects.
        documentPickerLauncher.launch(ThotCompatibleMimeTypes.getSupportedMimeTypes().toTypedArray())
    }

    private fun checkCameraPermissionForPhoto() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dispatchTakePictureIntent()
        } else {
            // Request the camera permission
            cameraPermissionOrigin = CameraPermissionOrigin.photo
            // The origin must be stored before the request, because the grant arrives in a
            // separate callback.
            requestCameraPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the address saved before recreation, so a capture result that arrives after a
        // rotation still knows its file.
        savedStateRegistry.consumeRestoredStateForKey(KEY_PHOTO_URI)?.getParcelable<Uri>(KEY_PHOTO_URI)?.let { photoURI = it }

        // Button one starts a photo capture and button two opens the file picker.
        binding!!.imageButton1.setOnClickListener { checkCameraPermissionForPhoto() }
        binding!!.imageButton2.setOnClickListener { launchFilePicker() }
    }

    private fun onFileSelected(uri: Uri?) {
        // OpenDocument yields null on cancel; then no file is sent and the popup stays open, but
        // the skip flag is still cleared.
        uri?.let {
            listener?.onFilesSelected(listOf(it))
            this.dismiss()
        }
        backgroundStateObserver.setSkipStop(false)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // Null when detached or when external storage is unavailable, which stops the capture
        // before launch.
        val storageDir: File = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    private fun dispatchTakePictureIntent() {
        context?.let { ctx ->
            ctx.packageManager?.let { pm ->
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                    // Ensure that there's a camera activity to handle the intent
                    takePictureIntent.resolveActivity(pm)?.also {
                        // Create the File where the photo should go
                        var photoFile: File? = null
                        // An IOException is logged and leaves photoFile null, so no camera is
                        // started.
                        try {
                            photoFile = createImageFile()
                        } catch (ex: IOException) {
                            // Error occurred while creating the File
                            Log.e(TAG, "Could not create image file", ex)
                        }
                        // Continue only if the File was successfully created
                        photoFile?.also {
                            // Fails with IllegalArgumentException unless a FileProvider with this
                            // authority covers the pictures directory.
                            photoURI = FileProvider.getUriForFile(
                                ctx, ctx.packageName + ".trident_provider", it
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            takePictureIntent.updateIntentForCameraFacing()
                            // Paired with the reset in onActivityResult, which runs for any
                            // result.
                            backgroundStateObserver.setSkipStop(true)
                            startActivityForResult(
                                takePictureIntent, REQUEST_IMAGE_CAPTURE
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered at construction time, before the fragment is created, as the Activity Result API
     * requires.
     */
    private val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(), this::onFileSelected
    )

    private fun requestCameraPermission() {
        val TAG = "TAG"
        Log.e(TAG, "Camera permission is not granted. Requesting permission")
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // Asks the system only when no rationale is due; otherwise it shows a toast and closes.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, REQUEST_CAMERA_PERMISSION)
        } else {
            showToastFromResource(context, (R.string.failure_camera_permission_not_granted), Toast.LENGTH_LONG)
            this.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful photo result is forwarded; a cancelled capture leaves the popup open.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            listener?.onFilesSelected(listOf(photoURI))
            this.dismiss()
        }
        // Cleared for every result so the flag never stays set after returning.
        backgroundStateObserver.setSkipStop(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only photo resumes a capture; none returns without action.
                    when (cameraPermissionOrigin) {
                        CameraPermissionOrigin.photo -> dispatchTakePictureIntent()
                        else -> return
                    }
                } else {
                    // permission denied.
                    showToastFromResource(context, R.string.failure_camera_permission_not_granted, Toast.LENGTH_LONG)
                    this.dismiss()
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }


    companion object {
        @JvmField
        val TAG = UploadThotFilePopupFragment::class.java.simpleName
        /**
         * Serves as both the registry key and the Bundle key.
         */
        private const val KEY_PHOTO_URI = "photo_uri"
        /**
         * Distinct codes let the two result callbacks route their replies.
         */
        private val REQUEST_IMAGE_CAPTURE = 1
        private val REQUEST_CAMERA_PERMISSION = 4
    }
}
