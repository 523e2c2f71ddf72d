/*
 * Plays one video in a VideoView for a host activity or parent fragment, set up from its arguments
 * bundle: the URL, whether a MediaController is shown, and whether the video surface sits on top
 * of the window. onAttach reads those arguments and looks up the finish and prepared listeners on
 * the parent fragment or the host. onViewCreated routes the view's player events to this fragment,
 * which passes completion and prepared on to those listeners. Playback starts in onResume and
 * pauses in onPause, where a back-press callback is also added and removed. The activity's
 * requested orientation is captured in onCreate and put back in onStop.
 */
package trident.com.dialoga.apps.trident.ui.common

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.databinding.VideoFragmentBinding

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment(),
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener {
    companion object {
        private const val TAG = "VideoFragment"

        /**
         * Public keys shared by the arguments bundle read in onAttach and the state written in
         * onSaveInstanceState.
         */
        val URL_KEY = "VideoFragment_url"
        val CONTROLS_KEY = "VideoFragment_controls"
        val ON_TOP_KEY = "VideoFragment_on_top"
        private const val ORIENTATION_KEY = "VideoFragment_orientation"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! access here relies
     * on that window.
     */
    private var binding: VideoFragmentBinding? = null
    private var url: String? = null
    private var showControls: Boolean = false
    private var onTop: Boolean = false
    private var originalOrientation = 0

    private var videoFinishedListener: OnVideoFinished? = null
    private var preparedListener: MediaPlayer.OnPreparedListener? = null
    /**
     * Set by the caller through setBackCallback and invoked on back press while resumed and on
     * thumbnail taps; when it is null, both do nothing.
     */
    private var backCallback: (() -> Unit)? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onAttach(context: Context) {
        Log.d(TAG, "onAttach")
        super.onAttach(context)
        arguments?.also { bn ->
            url = bn.getString(URL_KEY, "")
            showControls = bn.getBoolean(CONTROLS_KEY, false)
            // A missing ON_TOP_KEY defaults to true here, while the field stays false when the
            // fragment has no arguments at all.
            onTop = bn.getBoolean(ON_TOP_KEY, true)
        }
        // Take the listeners from the parent fragment, or else from the host context.
        // A parent that does not implement them is only logged.
        try {
            // parentFragment takes precedence whenever it exists, so the host activity is not
            // consulted for a nested fragment, even if only the activity implements the interface.
            videoFinishedListener = (parentFragment ?: context) as OnVideoFinished
        } catch (e: ClassCastException) {
            Log.e(
                TAG,
                "The parent of this Dialog, either it is an Activity or a Fragment must implement the OnVideoFinished interface",
            )
        }
        try {
            // Optional: when this is null, onPrepared simply forwards nothing.
            preparedListener = (parentFragment ?: context) as MediaPlayer.OnPreparedListener
        } catch (e: ClassCastException) {
            Log.e(
                TAG,
                "The parent of this Dialog, either it is an Activity or a Fragment could implement the MediaPlayer.OnCompletionListener interface",
            )
        }
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        videoFinishedListener?.onFinished()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        activity?.let { originalOrientation = it.requestedOrientation }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = VideoFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback stops before the binding is dropped, so the player does not keep running
        // without a view.
        binding!!.video.stopPlayback()
        binding = null
    }

    private fun logDialogState() {
        Log.d("VideoFragment", "stopDialog from class = VideoFragment")
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.d(TAG, "onError")
        Log.w(TAG, "Error while playing video")
        pausePlayback()
        // Returning false reports the error to the player as not handled.
        return false
    }

    override fun onPause() {
        Log.d(TAG, "onPause")
        super.onPause()
        // The callback was added without a lifecycle owner, so it has to be removed by hand here,
        // or it would keep taking back presses after this fragment pauses; onResume adds a fresh
        // one each time.
        backPressedCallback?.remove()
        backPressedCallback = null
        pausePlayback()
    }

    private fun pausePlayback() {
        Log.d(TAG, "pause")
        logDialogState()

        Log.d("VIDEO", "to portrait")
        // Pauses only when the video is playing, so a call from onError or onPause on an idle
        // player does nothing.
        if (binding!!.video.isPlaying)
            binding!!.video.pause()
    }

    override fun onPrepared(mp: MediaPlayer) {
        preparedListener?.onPrepared(mp)
        logDialogState()
    }

    override fun onResume() {
        Log.d(TAG, "onResume")
        super.onResume()
        Log.d(TAG, "startDialog from class = VideoFragment")
        logDialogState()

        binding!!.video.start()
        // While the fragment is resumed, back presses go to backCallback instead of the activity's
        // default handling.
        backPressedCallback = activity?.onBackPressedDispatcher?.addCallback {
            backCallback?.invoke()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d(TAG, "onSaveInstanceState")
        super.onSaveInstanceState(outState)

        outState.putString(URL_KEY, url)
        outState.putBoolean(CONTROLS_KEY, showControls)
        outState.putBoolean(ON_TOP_KEY, onTop)
        outState.putInt(ORIENTATION_KEY, originalOrientation)
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
    }

    override fun onStop() {
        Log.d(TAG, "onStop")
        super.onStop()

        // Restore the orientation saved in onCreate.
        activity?.requestedOrientation = originalOrientation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null url is parsed as an empty string.
        binding!!.video.setVideoURI(Uri.parse(url ?: ""))
        if (showControls) {
            binding!!.video.setMediaController(MediaController(activity))
        } else {
            binding!!.video.setMediaController(null)
        }
        // Prepared and completion events reach this fragment and are forwarded to the listeners
        // found in onAttach.
        binding!!.video.setOnPreparedListener(this)
        binding!!.video.setOnCompletionListener(this)
        binding!!.video.setOnErrorListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Play without taking audio focus from other apps.
            binding!!.video.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
        binding!!.video.requestFocus()
        // When onTop is set, the video surface is placed above the window.
        binding!!.video.setZOrderOnTop(onTop)
        // Tapping the thumbnail has the same effect as pressing back.
        binding!!.thumbnail.setOnClickListener { backCallback?.invoke() }
    }

    interface OnVideoFinished {
        fun onFinished()
    }

    /**
     * Call this before the fragment resumes so that back presses and thumbnail taps reach the
     * caller; passing null disables both.
     */
    fun setBackCallback(onBack: (() -> Unit)?) {
        backCallback = onBack
    }
}
