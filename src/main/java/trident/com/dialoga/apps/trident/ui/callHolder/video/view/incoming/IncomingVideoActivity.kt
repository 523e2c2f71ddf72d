/*
 * Hosts the incoming video call fragment and turns its permission requests into a timed system
 * permission prompt. askPermissions stores the request, shows the prompt and starts a 20 second
 * timer. onRequestPermissionsResult runs the request's continuation and stops the timer. If no
 * answer comes first, the call is rejected and the activity closes.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.ActivityIncomingVideoconferenceBinding
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.RejectIncomingVideoCallUseCase
import trident.com.dialoga.apps.trident.utils.PermissionRequest
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import javax.inject.Inject

@AndroidEntryPoint
class IncomingVideoActivity : Hilt_IncomingVideoActivity() {

    @Inject
    lateinit var rejectIncomingVideoCallUseCase: RejectIncomingVideoCallUseCase
    @Inject
    lateinit var phoneUtils: PhoneUtils
    /**
     * Set by askPermissions and cleared by onRequestPermissionsResult; null means no prompt is
     * waiting.
     */
    private var pendingPermissionRequest: PermissionRequest? = null
    private var askPermissionTimerJob: Job? = null
    private val permissionTimeoutMillis = 20_000L

    private fun askPermissions(activity: IncomingVideoActivity, request: PermissionRequest) {
        activity.pendingPermissionRequest = request
        // Required and optional permissions share one prompt; requestNumber is the code later
        // matched in onRequestPermissionsResult.
        activity.requestPermissions((request.required + request.optional).toTypedArray(), request.requestNumber)

        // Reject the call if the permissions are not answered in time
        activity.askPermissionTimerJob?.cancel()
        activity.askPermissionTimerJob = activity.lifecycleScope.launch {
            try {
                // Cancelling the job throws here, so a cancelled timer returns without rejecting
                // the call.
                delay(permissionTimeoutMillis)
            } catch (e: Exception) { return@launch }

            try {
                activity.rejectIncomingVideoCallUseCase.rejectCall()
                activity.finish()
            } catch (e: Exception) {
                // Errors while rejecting are ignored
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIncomingVideoconferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fragment banner
        if (savedInstanceState == null) {
            // Only the first creation adds the fragment; after recreation the manager restores it,
            // and the restored fragment is found by tag and given a new listener bound to this
            // activity.
            val incomingVideoFragment = IncomingVideoFragment()
            incomingVideoFragment.setListener { askPermissions(this, it) }
            supportFragmentManager.beginTransaction()
                .add(R.id.content_holder, incomingVideoFragment, IncomingVideoFragment.TAG)
                .commit()
        } else {
            (supportFragmentManager.findFragmentByTag(IncomingVideoFragment.TAG) as? IncomingVideoFragment)
                ?.setListener { askPermissions(this, it) }
        }

        // Wake up the screen
        phoneUtils.wakeUpScreen(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pendingPermissionRequest?.let {
            // A matching code runs the continuation; the pending request is cleared even when the
            // code differs.
            if (it.requestNumber == requestCode) {
                pendingPermissionRequest?.continueVideoCall?.invoke()
            }
            pendingPermissionRequest = null
        }
        // The timer stops on any permission result, matched or not, so the call is not rejected
        // later.
        askPermissionTimerJob?.cancel()
        askPermissionTimerJob = null
    }

}
