/*
 * Shows a popup from which the user can cancel, take a photo, record a video, pick documents, or
 * close it with an onDismissed notice, and passes any chosen file addresses to listener before
 * dismissing. Both camera buttons first check the CAMERA permission; when it is missing,
 * cameraPermissionOrigin records which capture to resume once onRequestPermissionsResult reports a
 * grant. Every trip to an outside activity sets backgroundStateObserver.setSkipStop(true), and the
 * matching result handler sets it back to false. The photo's file address goes into photoURI just
 * before the camera starts, and it is kept across recreation through the saved state registry.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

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
import trident.com.dialoga.apps.trident.databinding.PopupUploadFileWithShortcutsBinding
import trident.com.dialoga.apps.trident.infrastructure.intent.updateIntentForCameraFacing
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver
import trident.com.dialoga.apps.trident.ui.common.CameraPermissionOrigin
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
class UploadFileWithShortcutsPopupFragment : Hilt_UploadFileWithShortcutsPopupFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which the !! uses in onViewCreated
     * rely on.
     */
    private var binding: PopupUploadFileWithShortcutsBinding? = null
    /**
     * Assigned only in dispatchTakePictureIntent or by the restore in onViewCreated; reading it
     * while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var photoURI: Uri

    init {
        // PopupFragment keeps onCreate and onSaveInstanceState final, so the photo address is kept
        // in the saved state registry and read back in onViewCreated.
        savedStateRegistry.registerSavedStateProvider(KEY_PHOTO_URI) {
            // The check prevents that exception when no photo was started, in which case an empty
            // Bundle is saved and nothing is restored.
            Bundle().apply { if (::photoURI.isInitialized) putParcelable(KEY_PHOTO_URI, photoURI) }
        }
    }

    var listener: UploadFileWithShortcutsListener? = null

    @Inject
    lateinit var backgroundStateObserver: BackgroundStateObserver

    /**
     * Set just before a permission request, so the grant callback knows whether to start a photo
     * or a video capture; it keeps its last value afterwards.
     */
    private var cameraPermissionOrigin = CameraPermissionOrigin.none

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // createTempFile adds random digits between the "JPEG_<stamp>_" prefix and ".jpg", so two
        // photos taken in the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // Returns null when the fragment is detached or external storage is not available, and the
        // caller then launches nothing.
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Does nothing if there is no context, no camera app resolves the intent, or the file cannot
     * be made; in those cases the skip flag is left unchanged.
     */
    private fun dispatchTakePictureIntent() {
        context?.let { ctx ->
            ctx.packageManager?.let { pm ->
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                    // Ensure that there's a camera activity to handle the intent
                    takePictureIntent.resolveActivity(pm)?.also {
                        // Create the File where the photo should go
                        var photoFile: File? = null
                        try {
                            photoFile = createImageFile()
                        } catch (ex: IOException) {
                            // Error occurred while creating the File
                            Log.e(TAG, "Could not create image file", ex)
                        }
                        // Continue only if the File was successfully created
                        photoFile?.also {
                            // getUriForFile throws IllegalArgumentException unless a FileProvider
                            // with this authority is set up to cover the pictures directory.
                            photoURI = FileProvider.getUriForFile(
                                ctx,
                                ctx.packageName.plus(".trident_provider"),
                                it
                            )
                            // With EXTRA_OUTPUT the camera writes into this file, so
                            // onActivityResult reports photoURI and ignores the returned Intent.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            takePictureIntent.updateIntentForCameraFacing()
                            // Set before leaving for the camera, and cleared in onActivityResult
                            // whatever the outcome.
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
     * Registered in a property initializer, so it happens before the fragment is created, as
     * registerForActivityResult requires. On cancel the contract yields an empty list, which still
     * reaches onFilesSelected.
     */
    private val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments(), this::onFilesSelected
    )

    private fun requestCameraPermission() {
        val TAG = "TAG"
        Log.e(TAG, "Camera permission is not granted. Requesting permission")
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // The system dialog is requested only when no rationale is due; otherwise the user gets a
        // toast and the popup closes without asking.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, REQUEST_CAMERA_PERMISSION)
        } else {
            showToastFromResource(context, R.string.failure_camera_permission_not_granted, Toast.LENGTH_LONG)
            dismiss()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // An empty grantResults, as when the request is interrupted, goes to the denial
                // branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With origin none nothing is launched and the popup stays open.
                    when (cameraPermissionOrigin) {
                        CameraPermissionOrigin.photo -> dispatchTakePictureIntent()
                        CameraPermissionOrigin.video -> dispatchTakeVideoIntent()
                        else -> return
                    }
                } else {
                    showToastFromResource(context, R.string.failure_camera_permission_not_granted, Toast.LENGTH_LONG)
                    dismiss()
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // photoURI is assigned right before the capture intent starts and restored from the saved
        // state, so a successful REQUEST_IMAGE_CAPTURE result reads the file created for that launch.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            listener?.onFilesSelected(listOf(photoURI))
            dismiss()
        } else if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == Activity.RESULT_OK && data != null) {
            // Unlike the photo flow, video relies on the address the camera app returns; a null
            // address leaves the popup open.
            val videoUri: Uri? = data.data
            if (videoUri != null) {
                listener?.onFilesSelected(listOf(videoUri))
                dismiss()
            }
        }
        // Runs for every request code and result, cancellations included, so the flag set before a
        // launch is always cleared.
        backgroundStateObserver.setSkipStop(false)
    }

    /**
     * No output file is supplied, so the camera app chooses where the video is saved.
     */
    private fun dispatchTakeVideoIntent() {
        context?.let {
            it.packageManager?.let { pm ->
                Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takeVideoIntent ->
                    takeVideoIntent.resolveActivity(pm)?.also {
                        takeVideoIntent.updateIntentForCameraFacing()
                        backgroundStateObserver.setSkipStop(true)
                        startActivityForResult(
                            takeVideoIntent, REQUEST_VIDEO_CAPTURE
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PopupUploadFileWithShortcutsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consuming removes the saved entry, so a later call returns null and photoURI keeps its
        // current value.
        savedStateRegistry.consumeRestoredStateForKey(KEY_PHOTO_URI)?.getParcelable<Uri>(KEY_PHOTO_URI)?.let { photoURI = it }

        // Buttons one to five map to cancel, photo, video, document picker and plain dismiss.
        binding!!.imageButton1.setOnClickListener { onCancelClicked() }
        binding!!.imageButton2.setOnClickListener { checkCameraPermissionForPhoto() }
        binding!!.imageButton3.setOnClickListener { checkCameraPermissionForVideo() }
        binding!!.imageButton4.setOnClickListener { launchGallery() }
        binding!!.imageButton5.setOnClickListener { onGalleryClicked() }
    }

    private fun onFilesSelected(uris: List<Uri>) {
        // Clears the flag set in launchGallery, then forwards the list, even an empty one, and
        // closes the popup.
        backgroundStateObserver.setSkipStop(false)
        listener?.onFilesSelected(uris)
        dismiss()
    }

    private fun launchGallery() {
        backgroundStateObserver.setSkipStop(true)
        documentPickerLauncher.launch(arrayOf("*/*"))
    }

    private fun onGalleryClicked() {
        // Dismisses first, then tells the listener through onDismissed rather than onCancelled.
        dismiss()
        listener?.onDismissed()
    }

    /**
     * The permission is checked again on each tap, because it can be revoked while the popup is
     * open.
     */
    private fun checkCameraPermissionForPhoto() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dispatchTakePictureIntent()
        } else {
            cameraPermissionOrigin = CameraPermissionOrigin.photo
            requestCameraPermission()
        }
    }

    private fun checkCameraPermissionForVideo() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dispatchTakeVideoIntent()
        } else {
            cameraPermissionOrigin = CameraPermissionOrigin.video
            requestCameraPermission()
        }
    }

    private fun onCancelClicked() {
        dismiss()
        listener?.onCancelled()
    }

    companion object {
        @JvmField
        val TAG = UploadFileWithShortcutsPopupFragment::class.java.simpleName
        /**
         * Used both as the registry key and as the key inside the saved Bundle.
         */
        private const val KEY_PHOTO_URI = "photo_uri"
        /**
         * The request codes differ so each result callback can tell photo, video and permission
         * replies apart.
         */
        private val REQUEST_IMAGE_CAPTURE = 1
        private val REQUEST_VIDEO_CAPTURE = 2
        private val REQUEST_CAMERA_PERMISSION = 4
    }
}
