/*
 * Shows a popup whose four buttons let the user take a photo, record a video, pick any documents
 * or cancel, and passes the chosen content URIs to an ExternalFileSelectionListener before
 * dismissing. Clicks go through companion handlers, which check the camera permission and either
 * launch a capture directly or record where the request came from and ask for permission. When
 * permission is granted, the matching capture starts. Photo and video results return through
 * onActivityResult under request codes 1 and 2, and picked documents arrive through an Activity
 * Result launcher. Each external launch sets the background observer's skip-stop flag to true, and
 * the result paths set it back to false.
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.PopupUploadFileBinding
import trident.com.dialoga.apps.trident.infrastructure.intent.updateIntentForCameraFacing
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver
import trident.com.dialoga.apps.trident.ui.common.CameraPermissionOrigin
import trident.com.dialoga.apps.trident.ui.common.popups.dpToPx
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
class UploadFilePopupFragment : Hilt_UploadFilePopupFragment(0) {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the !! accesses rely
     * on the view existing.
     */
    private var binding: PopupUploadFileBinding? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. OpenMultipleDocuments yields an empty list when the picker
     * is cancelled, so the listener can receive an empty list and the popup still closes.
     */
    private val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            backgroundStateObserver.setSkipStop(false)
            externalFileSelectionListener?.onFilesSelected(uris)
            dismiss()
        }

    private var externalFileSelectionListener: ExternalFileSelectionListener? = null

    @Inject
    lateinit var backgroundStateObserver: BackgroundStateObserver

    /**
     * Set just before the photo capture launches and read again when request code 1 returns OK.
     * Reading it before it is set or restored throws UninitializedPropertyAccessException.
     */
    lateinit var photoURI: Uri

    fun setExternalFileSelectionListener(listener: ExternalFileSelectionListener?) {
        this.externalFileSelectionListener = listener
    }

    /**
     * Notified only by the cancel button, after the popup has been dismissed.
     */
    private var messageSchedulerSelectionListener: MessageSchedulerSelectionListener? = null

    fun setMessageSchedulerSelectionListener(listener: MessageSchedulerSelectionListener?) {
        this.messageSchedulerSelectionListener = listener
    }

    init {
        // PopupFragment keeps onCreate and onSaveInstanceState final, so the photo address is kept
        // in the saved state registry and read back in onViewCreated.
        savedStateRegistry.registerSavedStateProvider(PHOTO_URI_KEY) {
            Bundle().apply {
                if (::photoURI.isInitialized) {
                    putString(PHOTO_URI_KEY, photoURI.toString())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PopupUploadFileBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // consumeRestoredStateForKey returns the saved bundle once and returns null when nothing
        // was saved, so on a first showing photoURI stays unset.
        savedStateRegistry.consumeRestoredStateForKey(PHOTO_URI_KEY)?.getString(PHOTO_URI_KEY)?.let { photoURI = Uri.parse(it) }

        // Each button delegates to a companion handler that receives this fragment.
        binding!!.imageButton3.setOnClickListener { onTakePhotoClicked(this) }
        binding!!.imageButton2.setOnClickListener { onRecordVideoClicked(this) }
        binding!!.imageButton1.setOnClickListener { onPickFilesClicked(this) }
        binding!!.imageButton4.setOnClickListener { onCancelClicked(this) }
    }

    /**
     * Returns null when the fragment has no context or the external pictures directory is
     * unavailable. createTempFile appends a random part after the JPEG_ prefix and yyyyMMdd_HHmmss
     * timestamp, and it may throw IOException, which the caller catches.
     */
    private fun createImageFile(): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        context?.let { context ->
            val storageDir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
            return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        }
        return null
    }

    private fun launchImageCapture() {
        context?.let { context ->
            val packageManager = context.packageManager ?: return
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // If no app can handle the capture intent, nothing is launched and the popup stays
            // open.
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // A failed file creation is logged and becomes null, which skips the capture.
                    Log.e(TAG, "Could not create image file", ex)
                    null
                }

                // getUriForFile needs a FileProvider declared with this authority whose paths
                // cover the pictures directory; otherwise it throws IllegalArgumentException.
                val authority = context.packageName + ".trident_provider"
                photoFile?.also {
                    photoURI = FileProvider.getUriForFile(
                        context,
                        authority,
                        it,
                    )
                    // Because EXTRA_OUTPUT is set, the camera writes to photoURI, so the result
                    // branch for code 1 uses photoURI rather than the returned intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureIntent.updateIntentForCameraFacing()
                    backgroundStateObserver.setSkipStop(true)
                    startActivityForResult(takePictureIntent, 1)
                }
            }
        }
    }

    private fun launchVideoCapture() {
        context?.let { context ->
            val packageManager = context.packageManager ?: return
            // No output URI is given for video, so the recording's location is taken from the data
            // of the returned intent.
            val takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

            takePictureIntent.resolveActivity(packageManager)?.also {
                takePictureIntent.updateIntentForCameraFacing()
                backgroundStateObserver.setSkipStop(true)
                startActivityForResult(takePictureIntent, 2)
            }
        }
    }

    /**
     * Remembers which button asked for camera permission, so that the grant result in
     * onRequestPermissionsResult starts the matching capture.
     */
    private var cameraPermissionOrigin = CameraPermissionOrigin.none

    private fun requestCameraPermission() {
        Log.e("TAG", "Camera permission is not granted. Requesting permission")
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // When no rationale is due, the system prompt is requested with code 4. When a rationale
        // is due, the user gets a toast and the popup closes without prompting.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA,
            )
        ) {
            // Permission has not been granted yet, request it
            requestPermissions(permissions, 4)
        } else {
            showToastFromResource(
                context = context,
                resId = R.string.camera_persmission_required,
                duration = 1,
            )

            dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            4 -> {
                // Check if the permission was granted
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, proceed with camera-related operations
                    when (cameraPermissionOrigin) {
                        CameraPermissionOrigin.photo -> launchImageCapture()
                        CameraPermissionOrigin.video -> launchVideoCapture()
                        CameraPermissionOrigin.none // Do nothing
                        -> Unit
                    }
                } else {
                    // Reached on denial, and also on an empty grantResults array from an
                    // interrupted request. The popup closes after the toast.
                    showToastFromResource(
                        context = context,
                        resId = R.string.camera_persmission_required,
                        duration = 1,
                    )
                    dismiss()
                }
            }

            else -> {
                // Handle other permission requests if needed
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Code 1 comes from launchImageCapture and code 2 from launchVideoCapture. Any result
            // that is not OK skips both branches and leaves the popup open.
            requestCode == 1 && resultCode == Activity.RESULT_OK -> {
                externalFileSelectionListener?.onFilesSelected(listOf(photoURI))
                dismiss()
            }

            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                // A video result without data produces no callback and no dismiss.
                data?.data?.let {
                    val videoUri: Uri? = data.data
                    externalFileSelectionListener?.onFilesSelected(listOf(videoUri!!))
                    dismiss()
                }
            }
        }
        // Runs for every result, including cancelled or unmatched ones, so the flag set before the
        // launch is always cleared.
        backgroundStateObserver.setSkipStop(false)
    }

    fun show(anchor: View, fragmentManager: FragmentManager, tag: String) {
        val context = anchor.context
        // Moves the popup upward by 200 dp plus the anchor's height. For example, if dpToPx
        // returns 400 and the anchor is 48 px tall, y is -448.
        val y = -dpToPx(context, 200f) - anchor.height
        showPopup(anchor.id, y, fragmentManager, tag)
    }

    companion object {
        const val TAG: String = "UploadFilePopupFragment"
        private const val PHOTO_URI_KEY: String = "photo_uri"

        /**
         * Companion handlers take the fragment explicitly and can use its private members because
         * they are declared inside the class.
         */
        fun onTakePhotoClicked(fragment: UploadFilePopupFragment) {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fragment.launchImageCapture()
            } else {
                fragment.cameraPermissionOrigin = CameraPermissionOrigin.photo
                fragment.requestCameraPermission()
            }
        }

        /**
         * Dismisses first, then notifies the scheduler listener if one is set.
         */
        fun onCancelClicked(fragment: UploadFilePopupFragment) {
            fragment.dismiss()
            fragment.messageSchedulerSelectionListener?.onSelected()
        }

        fun onPickFilesClicked(fragment: UploadFilePopupFragment) {
            // Set before the picker opens and cleared in documentPickerLauncher's callback.
            fragment.backgroundStateObserver.setSkipStop(true)
            // The wildcard MIME type lets the picker offer documents of every type.
            fragment.documentPickerLauncher.launch(arrayOf("*/*"))
        }

        fun onRecordVideoClicked(fragment: UploadFilePopupFragment) {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fragment.launchVideoCapture()
            } else {
                fragment.cameraPermissionOrigin = CameraPermissionOrigin.video
                fragment.requestCameraPermission()
            }
        }
    }
}
