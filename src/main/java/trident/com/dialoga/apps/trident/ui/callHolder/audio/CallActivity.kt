/*
 * Runs the screen for the one call held in MessiClient.currentCall. onCreate reads that call to
 * set up the layout, status text, icons and click listeners, and registers the activity as a
 * MessiCallObserver so later state strings reach handleCallState on the UI thread. Permission
 * checks go through requestCallPermissions and handleCallPermissions, using request code 4, and
 * end in acceptIncomingCall. Buttons hand their work to CallActivityClickListener and
 * CallToggleListener by integer code. terminateCall runs once, disables every control and finishes
 * a second later, while a proximity sensor holds a screen-off wake lock between onResume and
 * onPause.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import android.widget.ToggleButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.databinding.ActivityCallBinding
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.IncomingMessiCall
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.messi.MessiCallObserver
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.MessiServerResponse
import trident.com.dialoga.apps.trident.messi.StateObservableData
import trident.com.dialoga.apps.trident.pojos.Gender
import trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf.DialDtmfFragment
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesView
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.CurrentCallMedia
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.CurrentCallMediaDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionView
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetTransferer
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailView
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewModel
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource
import trident.com.dialoga.apps.trident.utils.AudioDevice
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.utils.isValidPhoneNumber
import trident.com.dialoga.apps.trident.utils.showToast
import trident.com.dialoga.apps.trident.utils.showToastFromResource
import javax.inject.Inject

/**
 * Implements MessiCallObserver to receive call state changes and SensorEventListener to receive
 * proximity readings. Most UI state is read from messiClient.currentCall each time it is needed
 * rather than cached, so each block re-checks it for null.
 */
@AndroidEntryPoint
class CallActivity : Hilt_CallActivity(), MessiCallObserver, SensorEventListener {


    /**
     * Registered in onCreate, because AndroidX only allows result launchers to be registered
     * before the activity is STARTED. screenShare launches it, and screenShare is only reachable
     * through the callback set in onResume, which always comes after onCreate.
     */
    private lateinit var requestScreenSharingPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * Only terminateCall sets this, and nothing resets it, so an activity instance runs the
     * termination sequence at most once.
     */
    private var callTerminated = false  // Track if the call is already terminated



    companion object{
        /**
         * Used both as the log tag and as the wake lock tag in createWakeLock.
         */
        private const val logTag: String = "CallActivity"
        const val NONE_CODE =0
    }

    @Inject
    lateinit var messiClient: MessiClient

    @Inject
    lateinit var currentTransferenceDataSource: CurrentTransferenceDataSource

    @Inject
    lateinit var videoCallStateDataSource: VideoCallStateDataSource

    @Inject
    lateinit var audioCallStateDataSource: AudioCallStateDataSource

    @Inject
    lateinit var proxyScreenShareHandler: ProxyScreenShareHandler


    @Inject
    lateinit var phoneUtils: PhoneUtils

    /**
     * Assigned in onCreate before any view access. Every method that touches views relies on
     * onCreate having run first.
     */
    lateinit var binding: ActivityCallBinding

    @Inject
    lateinit var contactMediator: ContactMediator

    @Inject
    lateinit var imContactListDataSource: IMContactListDataSource


    @Inject
    lateinit var preferenceUtils: PreferenceUtils


    @Inject
    lateinit var hallesVideoCallDataSource: HallesVideoCallDataSource

    @Inject
    lateinit var thotAssistAvailableDataSource: ThotAssistAvailableDataSource
    @Inject
    lateinit var userDataSource: UserDataSource

    @Inject
    lateinit var widgetTransferer: WidgetTransferer

    @Inject
    lateinit var tridentScope: TridentScope

    @Inject
    lateinit var callLanguagesWriter: CallLanguagesWriter

    /**
     * Backs the CallLanguagesView compose content that onCreate sets on fourthComposeView.
     */
    val callLanguagesViewModel : CallLanguagesViewModel by viewModels()


    @Inject
    lateinit var currentCallMediaDataSource: CurrentCallMediaDataSource


    @Inject
    lateinit var currentCallGenderDataSource: CurrentCallGenderDataSource

    @Inject
    lateinit var navigationCoordinator: NavigationCoordinator

    @Inject
    lateinit var loggerApi: LoggerApi

    val callSummaryAndCallsDialogHeaderViewModel: CallSummaryAndCallsDialogHeaderViewModel  by viewModels()

    val callSummaryViewModel : CallSummaryViewModel by viewModels()


    @Inject
    lateinit var mezuPresenceNotifier: MezuPresenceNotifier

    @Inject
    lateinit var powerManager: PowerManager

    @Inject
    lateinit var sensorManager: SensorManager



    @Inject
    lateinit var callRequiredPermissions: CallRequiredPermissions


    /**
     * Created on first use. The !! throws if the system returns no MediaProjectionManager.
     */
    private val mediaProjectionManager: MediaProjectionManager by lazy {
        getSystemService(MediaProjectionManager::class.java)!!
    }

    val callViewModel: CallViewModel by viewModels()

    val callPopUpsContainerViewModel: CallPopUpsContainerViewModel by viewModels()

    val realTimeCallTranscriptionViewModel: RealTimeCallTranscriptionViewModel by viewModels()


    private val stormContactDetailViewModel : StormContactDetailViewModel by viewModels()

    /**
     * Created lazily by createWakeLock. onDestroy reads isHeld, which forces creation even if the
     * sensor never fired.
     */
    private val wakeLock: PowerManager.WakeLock by lazy {
        createWakeLock()
    }







    /**
     * Checks the missing-permission list against the real grant state. If nothing is denied, it
     * goes straight to acceptIncomingCall. If any permission calls for a rationale, a dialog asks
     * first, and only its positive button continues to handleCallPermissions; Cancel leaves the
     * call untouched. Otherwise it continues at once.
     */
    private fun requestCallPermissions() {
        val hasMissingPermissions = callRequiredPermissions.getMissingPermissions().any { permission ->
            ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_DENIED
        }

        if (hasMissingPermissions) {
            val action = { handleCallPermissions() }

            if (callRequiredPermissions.getMissingPermissions().any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
               AlertDialog.Builder(this@CallActivity)
                    .setTitle(R.string.permissions_required)
                    .setMessage(R.string.permissions_required_description)
                    .setPositiveButton(R.string.permissions_required_grant_permissions) { _, _ ->
                        action.invoke()
                    }
                    .setNegativeButton(R.string.permissions_required_cancel) { _, _ ->
                    }
                    .create()
                    .show()
            } else {
                action.invoke()
            }
        } else {
            acceptIncomingCall()
        }
    }

    /**
     * Fed by callViewModel.displayNameLiveData. A null value clears the text.
     */
    fun setCallerName(value : String?){
        binding.fifthTextView.text = value
    }

    /**
     * Dims and disables fifthButton before calling endCall, so a second tap has no effect while
     * the end request is processed. Any later screen changes come from the state events handled in
     * handleCallState.
     */
    fun hangUpPressed(){
        binding.fifthButton.isEnabled = false
        binding.fifthButton.isClickable = false
        binding.fifthButton.alpha = 0.5f // Reduce opacity to indicate it's disabled
        loggerApi.logError(logTag, "onHangUpPressed")
        messiClient.endCall()
    }

    /**
     * Ends the call through the same endCall path as hangUpPressed, but leaves the buttons
     * unchanged.
     */
    fun declineIncomingCall() {
        loggerApi.logError(logTag, "fab_call_decline declineIncomingCall")
        messiClient.endCall()
    }

    /**
     * The new status comes back through callViewModel.screenSharingStatus, which onCreate observes
     * to update fifthToggleButton.
     */
    fun onToggleButtonClicked() {
        callViewModel.updateScreenSharingStatus()
    }

    /**
     * Starts the chronometer from the accepted time, not from now. Example: if the call was
     * accepted 12,000 ms ago, the base is elapsedRealtime minus 12,000, so the display starts at
     * 00:12. An accepted date of 0 means the call has not been accepted, and the chronometer is
     * left hidden.
     */
    private fun startCallTimer(){
        val messiCall = messiClient.currentCall ?: return
         if (messiCall.getAcceptedDate() != 0L) {
            val delay =
             System.currentTimeMillis() - messiCall.getAcceptedDate()

            binding.chronometer.visibility =
                View.VISIBLE
           binding.chronometer.onChronometerTickListener =
                CallDurationTimeListener(
                   binding.chronometer
                )

            // Chronometer counts from an elapsedRealtime base. The wall-clock difference is
            // applied to that clock, so the shown duration does not depend on when this activity
            // opened.
            binding.chronometer.base = SystemClock.elapsedRealtime() - delay
            binding.chronometer.start()
            } else {
            Log.d(logTag, "Zero call accepted date")
        }
    }

    /**
     * Enables or disables the four panel controls that stay under the DTMF overlay.
     * showDtmfFragment turns them off; removeDtmfFragment and onBackPressed turn them back on.
     */
    private fun setClickablePanel(enabled : Boolean) {
        binding.secondToggleButton.isClickable = enabled
        binding.fourthToggleButton.isClickable = enabled
        binding.firstButton.isClickable = enabled
        binding.fifthButton.isClickable = enabled
    }

    private fun getNewDtmfFragment(): DialDtmfFragment {
        return DialDtmfFragment()
    }

    /**
     * Adds the keypad into dialContainer under the back-stack name "dtmf", so the back key can
     * also close it. The hide callback is set after commit; it only has to be set before the
     * fragment invokes it.
     */
    fun showDtmfFragment(){
        setClickablePanel(false)
        val dialDtmfFragment = getNewDtmfFragment()
        val fragmentManager = supportFragmentManager

        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_down, R.anim.slide_in_right,R.anim.slide_up,R.anim.slide_out_right)
            .addToBackStack("dtmf")
            .add(
                R.id.dialContainer,
                dialDtmfFragment,
                null
            )
            .commit()
        dialDtmfFragment.setHideCallback { removeDtmfFragment(fragmentManager, dialDtmfFragment) }
    }

    /**
     * executePendingTransactions makes the removal finish synchronously before the panel is made
     * clickable again, so taps cannot reach the panel while the fragment is still attached.
     */
    private fun removeDtmfFragment(manager: FragmentManager, fragment: DialDtmfFragment) {
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.remove(fragment)
        fragmentTransaction.commit()
        manager.executePendingTransactions()
        setClickablePanel(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When a back-stack entry exists, which here is only the DTMF fragment, back closes it
        // instead of leaving the call screen. popBackStack is skipped after state is saved,
        // because the FragmentManager rejects stack changes at that point. The panel is re-enabled
        // in either case.
        if(supportFragmentManager.backStackEntryCount > 0){
            if(supportFragmentManager.backStackEntryCount > 0 && !supportFragmentManager.isStateSaved){
                supportFragmentManager.popBackStack()
            }
            setClickablePanel(true)
        }else{
            super.onBackPressed()
        }
    }


    /**
     * Setup order matters. Content and the result launcher come first, then the observer is added,
     * then the current call is checked. A missing call finishes the task at once. A call in ENDED
     * state skips all control setup but still reaches the final showStormContactIfNeeded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        loggerApi.logError(logTag, "onCreate")
        setupCallPopUpsContainer()

        setupStormContactDetail()

        binding.fifthComposeView.setContent {
            RealTimeCallTranscriptionView(realTimeCallTranscriptionViewModel)

        }
        binding.fourthComposeView.setContent {
            CallLanguagesView(callLanguagesViewModel)
        }

        requestScreenSharingPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScreenShareResultCallback(this)
        )



        // Added before the null check, so the activity is also registered on the path that
        // finishes immediately. onDestroy removes it in both cases.
        messiClient.addObserver(
            this
        )

        if (messiClient.currentCall == null) {
            loggerApi.logError(logTag, "finishAndRemoveTask null call")
            finishAndRemoveTask()
            return
        } else {
            val channel: MessiCall? = messiClient.currentCall
            // All the wiring below runs only for a live call. A call already in ENDED state opens
            // with the bare layout and no listeners.
            if (channel != null && channel.getState() != MessiCall.CallState.ENDED) {

                messiClient.currentCall?.let { currentCall ->
                    if (currentCall.getCallType() == CallType.INCOMING_CALL) {
                        phoneUtils.wakeUpScreen(this)
                    }

                    // Keeps the screen on for both call directions. Only incoming calls also wake
                    // the screen first.
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }



                // Clears any transfer state left over from an earlier call before this call's
                // controls are wired.
                currentTransferenceDataSource.clear()
                binding.fifthButton.setOnClickListener(CallActivityClickListener(this,9))
                binding.thirdButton.setOnClickListener(CallActivityClickListener(this,10))
                binding.fourthButton.setOnClickListener(CallActivityClickListener(this,11))

                messiClient.currentCall?.let { messiCall ->
                    if (messiCall.getState() == MessiCall.CallState.INITIAL && messiCall.getCallType() == CallType.INCOMING_CALL) {
                        val autoAcceptFromNumber = preferenceUtils.autoAcceptIncomingNumber
                        // Auto-accept applies only if its timestamp was stored less than 15,000 ms
                        // ago. An empty stored number, a number equal to the remote id, or the
                        // AutoAccept.getAutoAcceptMode() value all match any caller.
                        if ((System.currentTimeMillis() - preferenceUtils.autoAcceptNextCall) < 15_000) {
                            if (TextUtils.isEmpty(autoAcceptFromNumber) || autoAcceptFromNumber == messiCall.getRemoteId() || autoAcceptFromNumber == AutoAccept.getAutoAcceptMode()) {
                                messiCall.setTag(preferenceUtils.autoAcceptAssociatedWidget)
                                callLanguagesWriter.setVoiceTranslationEnabled(true)
                                requestCallPermissions()
                            }
                        }
                        // Both auto-accept preferences are reset on every incoming call still in
                        // INITIAL state, whether or not it matched. One stored window is therefore
                        // used up by the first such call. Example: a timestamp stored 20,000 ms
                        // earlier fails the 15,000 ms check, and it is still cleared here.
                        preferenceUtils.setAutoAcceptNextCall(0L)
                        preferenceUtils.setAutoAcceptIncomingNumber("")
                        // An incoming call that has not been answered shows linearLayout in place
                        // of fifthButton. acceptIncomingCall and the CONNECTED state swap them
                        // back.
                        binding.fifthButton.visibility = View.GONE
                        binding.linearLayout.visibility = View.VISIBLE
                    } else {
                        binding.fifthButton.visibility = View.VISIBLE
                        binding.linearLayout.visibility = View.GONE
                    }
                }

                // Called here and again at the end of onCreate. The isStormContactDetailShown
                // check inside decides whether the second call does anything.
                showStormContactIfNeeded()

                // Status text by call state ordinal
                messiClient.currentCall?.let { messiCall ->
                    when (messiCall.getState().ordinal) {
                        0, 2 -> {
                            messiClient.currentCall?.let {
                                setStatusTextRes(if (it is IncomingMessiCall) R.string.message_incoming_call_title else R.string.calling)
                            }
                        }
                        1 -> {
                            setStatusTextRes(R.string.call_connecting)
                        }
                        // Matches the CONNECTED handling in handleCallState, except for the button
                        // swap, so reopening the screen during a connected call restores the
                        // timer, status and controls.
                        3 -> {
                            setStatusTextRes(R.string.call_in_progress)
                            binding.fourthTextView.visibility = View.GONE
                            setupControlListeners()
                            updateAudioDeviceButton()
                            startCallTimer()
                        }
                        4 -> {
                            showReconnectingState()
                        }
                    }
                }

                messiClient.currentCall?.let {
                    val callerName = String.format("%s", phoneUtils.formatPhoneNumber(it.getRemoteNumber()))
                    binding.secondTextView.text = callerName
                }

                // These LiveData observers are tied to this activity's lifecycle, so they stop
                // delivering when it is destroyed.
                callViewModel.displayNameLiveData.observe(this@CallActivity) {
                    setCallerName(it)
                }


                callViewModel.subtitleLiveData.observe(this@CallActivity) { status ->
                      setStatusText(status)
                }

                messiClient.currentCall?.let { messiCall ->
                    if (messiCall.getCallType() == CallType.OUTGOING_CALL) {
                        binding.imageView.setImageResource(R.drawable.ic_phone_outgoing_128dp)
                    } else {
                        binding.imageView.setImageResource(R.drawable.ic_phone_incoming_128dp)
                    }
                }

                binding.secondComposeView.setOnClickListener(CallActivityClickListener(this,12))

                // fourthImageView is usable only when the user's payment flag for this call
                // direction is set: incoming calls check isIncomingPaymentAvailable and outgoing
                // calls check isOutgoingPaymentAvailable. If getUser returns null, the view is
                // left as the layout defines it.
                messiClient.currentCall?.let { messiCall ->
                    userDataSource.getUser()?.let { user ->
                        if (messiCall.getCallType() == CallType.INCOMING_CALL && user.isIncomingPaymentAvailable ||
                            messiCall.getCallType() == CallType.OUTGOING_CALL && user.isOutgoingPaymentAvailable
                        ) {
                            binding.fourthImageView.setOnClickListener(CallActivityClickListener(this,6))
                            binding.fourthImageView.isEnabled = true
                        } else {
                            binding.fourthImageView.isEnabled = false
                            binding.fourthImageView.isClickable = false
                            binding.fourthImageView.alpha = 0.5f // Reduce opacity to indicate it's disabled
                        }
                    }
                }

                binding.secondImageView.setOnClickListener(CallActivityClickListener(this,7))

                // A non-empty widget id enables fifthImageView directly. Without one, a remote id
                // that passes isValidPhoneNumber triggers an asynchronous contact lookup that may
                // show the same view later.
                messiClient.currentCall?.let { messiCall ->
                    val widgetChatId = messiCall.getWidgetId()
                    if (widgetChatId != null && widgetChatId.isNotEmpty()) {
                        binding.fifthImageView.visibility = View.VISIBLE
                        binding.fifthImageView.setOnClickListener(CallActivityClickListener(this,1))
                        binding.secondComposeView.setBackgroundResource(R.drawable.preset_icon_c)

                    } else {
                        val remoteId = messiCall.getRemoteId()
                        if (remoteId != null && remoteId.isValidPhoneNumber()) {
                            showMezuButtonIfIsIMContact(remoteId)
                        }
                    }
                }

                // sixthImageView is visible only for calls whose origin is "st". Its listener is
                // attached in every case.
                messiClient.currentCall?.let { messiCall ->
                    if (messiCall.getOrigin() == "st") {
                        binding.sixthImageView.visibility = View.VISIBLE
                    } else {
                        binding.sixthImageView.visibility = View.INVISIBLE
                    }
                    binding.sixthImageView.setOnClickListener { toggleContactDetail(messiCall) }
                }

                // seventhImageView is shown only for an IncomingMessiCall that reports
                // isForwarded. All other calls hide it.
                messiClient.currentCall?.let { messiCall ->
                    if (messiCall is IncomingMessiCall) {
                        binding.seventhImageView.visibility = if (messiCall.isForwarded()) View.VISIBLE else View.INVISIBLE
                    } else {
                        binding.seventhImageView.visibility = View.INVISIBLE
                    }
                }

                binding.seventhImageView.setOnClickListener(CallActivityClickListener(this,5))

                // secondToggleButton is checked while the microphone is not muted, matching
                // MIC_MUTE and MIC_UNMUTE in handleCallState.
                messiClient.currentCall?.let { messiCall ->
                    updateSecondToggleButton(!messiCall.isMuted())
                }


                binding.eighthImageView.setOnClickListener(CallActivityClickListener(this,2))

                updateRecordingState()


                // firstToggleButton is checked while the call is on hold, matching HOLD and UNHOLD
                // in handleCallState.
                messiClient.currentCall?.let { messiCall ->
                    updateFirstToggleButton(messiCall.isOnHold())
                }

                callViewModel.screenSharingStatus.observe(this@CallActivity) { checked ->
                    setToggleChecked(binding.fifthToggleButton, checked)
                }

                binding.fifthToggleButton.setOnClickListener(CallActivityClickListener(this,8))

                setupControlListeners()

                setupScreenSharingButton()

                observeGenderUpdates()

                // Outgoing calls ask for permissions as soon as the screen opens in the first
                // state ordinal. Incoming calls reach requestCallPermissions here only through
                // auto-accept; otherwise they reach it through retryCallPermissions.
                if (channel.getState().ordinal == 0 && channel.getCallType() == CallType.OUTGOING_CALL) {
                    requestCallPermissions()
                }
            }
        }

        showStormContactIfNeeded()
    }

    /**
     * The suspending setup runs in lifecycleScope, so it is cancelled when the activity is
     * destroyed. The compose content shares the activity's view models with the rest of the
     * screen.
     */
    private fun setupCallPopUpsContainer() {
        lifecycleScope.launch {
            setupCallPopUpsContainer(this@CallActivity)
        }
        binding.composeView.setContent {
            CallPopUpsContainer(callPopUpsContainerViewModel, callSummaryAndCallsDialogHeaderViewModel, callSummaryViewModel)
        }
    }

    /**
     * Two collectors on the same flow run on IO and switch to Main for each view change. A null
     * value leaves secondImageView enabled and not activated. A non-null value disables it and
     * marks it activated.
     */
    private fun setupScreenSharingButton() {
        lifecycleScope.launch(Dispatchers.IO) {
            hallesVideoCallDataSource.screenShareFlow.map { it == null }.collect { available ->
                withContext(Dispatchers.Main) {
                    binding.secondImageView.isEnabled = available
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            hallesVideoCallDataSource.screenShareFlow.map { it != null }.collect { sharing ->
                withContext(Dispatchers.Main) {
                    binding.secondImageView.isActivated = sharing
                }
            }
        }
    }

    /**
     * If exactly two devices are available and they are an earpiece plus a speaker (named
     * SPEAKER_PHONE or SPEAKER), the screen shows fourthToggleButton, checked when the speaker is
     * selected. Any other set shows eighthImageView with an icon for the selected device. Example:
     * earpiece, speaker and a Bluetooth device make three devices, so the image is used.
     */
    private fun updateAudioDeviceButton() {
        binding.fourthToggleButton.visibility = View.VISIBLE
        binding.eighthImageView.visibility = View.GONE

        // The toggle is shown and the image hidden before this return, so with no current call the
        // screen stays in the toggle layout.
        val messiCall = messiClient.currentCall ?: return
        val availableAudioDevices = messiCall.getAvailableAudioDevices()
        val selectedAudioDevice = messiCall.getSelectedAudioDevice()

        if (availableAudioDevices.size == 2) {

            val hasEarpiece = availableAudioDevices.any { it.name == "EARPIECE" }
            val hasSpeaker = availableAudioDevices.any {
                it.name == "SPEAKER_PHONE" || it.name == "SPEAKER"
            }

            if (hasEarpiece && hasSpeaker) {

                binding.fourthToggleButton.also { button ->

                    button.visibility = View.VISIBLE
                    button.isChecked = selectedAudioDevice == AudioDevice.SPEAKER_PHONE
                }
                binding.eighthImageView.visibility = View.GONE
                return
            }

        }


        binding.eighthImageView.visibility = View.VISIBLE
        binding.fourthToggleButton.visibility = View.GONE

        // Icon by selected audio device ordinal
        when (messiCall.getSelectedAudioDevice().ordinal) {
            0 -> {
                binding.eighthImageView.setImageResource(R.drawable.ic_phone_in_talk_black_24dp)
            }
            1 -> {
                binding.eighthImageView.setImageResource(R.drawable.ic_baseline_bluetooth_connected_24)
            }
            2 -> {
                binding.eighthImageView.setImageResource(R.drawable.ic_volume_up_black_24dp)
            }
            3 -> {
                binding.eighthImageView.setImageResource(R.drawable.ic_headset_24dp)
            }
        }
    }

    /**
     * Shares the control setup with the connected state, but keeps fourthTextView visible so the
     * reconnecting text stays on screen. The timer is not restarted here.
     */
    private fun showReconnectingState() {
        setStatusTextRes(R.string.call_reconnecting)
        binding.fourthTextView.visibility = View.VISIBLE
        setupControlListeners()
        updateAudioDeviceButton()
    }



    /**
     * Looks up the media object by the current call's UUID and attaches this activity to it on
     * every lookup. It returns null when there is no call or no UUID. onDestroy calls it to detach
     * the activity by passing null.
     */
    fun getCurrentCallMedia(): CurrentCallMedia? {
        return messiClient.currentCall?.getCallUUID()?.let { recordId ->
            currentCallMediaDataSource.getCurrentCallMedia(recordId).apply {
                setCallActivity(this@CallActivity)
            }
        }
    }


    private fun updateFirstToggleButton(checked: Boolean) {
            binding.firstToggleButton.apply {
                isChecked = checked
            }

    }

    private fun updateSecondToggleButton(checked: Boolean) {
        binding.secondToggleButton.isChecked = checked

    }

    /**
     * Replaces any listeners set before, so calling it again from several state paths only
     * rebinds, it does not stack listeners. It also makes secondImageView visible.
     */
    private fun setupControlListeners() {
        binding.secondButton.setOnClickListener(CallActivityClickListener(this,3))

        binding.firstButton.setOnClickListener(CallActivityClickListener(this,4))

        binding.secondImageView.apply {
            visibility = View.VISIBLE
        }
        // OnCheckedChangeListener fires on any change to isChecked, including changes made in
        // code. Toggle updates after this point reach CallToggleListener as well.
        binding.secondToggleButton.setOnCheckedChangeListener(CallToggleListener(this,0))
        binding.fourthToggleButton.setOnCheckedChangeListener(CallToggleListener(this,1))
        binding.thirdToggleButton.setOnCheckedChangeListener(CallToggleListener(this,2))
        binding.firstToggleButton.setOnCheckedChangeListener(CallToggleListener(this,3))
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed. The view model's
     * close callback reuses toggleContactDetail to hide the panel.
     */
    private fun setupStormContactDetail(){
        binding.thirdComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StormContactDetailView(stormContactDetailViewModel){
                    messiClient.currentCall?.let { toggleContactDetail(it) }
                }
            }
        }

    }

    /**
     * Runs only for "st" calls that have not shown the panel yet. It loads details when a storm
     * number exists, rebuilds the compose content, shows the panel and marks the call, so the
     * panel opens automatically at most once per call as reported by isStormContactDetailShown.
     */
    private fun showStormContactIfNeeded() {
        messiClient.currentCall?.let {
            if (it.getOrigin() == "st" && !it.isStormContactDetailShown()) {
                it.getStormContactNumber()?.let { number -> stormContactDetailViewModel.loadContactDetails(number) }
                setupStormContactDetail()
                binding.thirdComposeView.visibility = View.VISIBLE
                messiClient.currentCall?.markStormContactDetailShown()
            }
        }
    }




    /**
     * Writes to thirdTextView, while setStatusTextRes writes to fourthTextView. A null status is
     * ignored and leaves the previous text and visibility unchanged.
     */
    fun setStatusText(status: String?) {
        status?.let { text ->
            binding.thirdTextView.apply {
                this.text = text
                visibility = View.VISIBLE
            }


        }
    }





    /**
     * Releases a held wake lock, stops state callbacks, and detaches from the current call's media
     * object so it keeps no reference to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (wakeLock.isHeld) wakeLock.release()
        messiClient.removeObserver(this)
        getCurrentCallMedia()?.setCallActivity(null)
    }



    /**
     * The proximity listener is active only while the activity is resumed. The screen-share
     * callback is installed again on each resume.
     */
    override fun onResume() {
        super.onResume()


        val proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)

        proxyScreenShareHandler.setStartCallback(::screenShare)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY))
    }


    /**
     * Requests capture permission only when MediaProjectionServiceSingleton has no service. If a
     * service already exists, this does nothing. The result goes to ScreenShareResultCallback.
     */
    private fun screenShare() {
        if (MediaProjectionServiceSingleton.service == null) {
            val screenSharingPermissionIntent = mediaProjectionManager.createScreenCaptureIntent()
            requestScreenSharingPermissionLauncher.launch(screenSharingPermissionIntent)
        }
    }


    /**
     * Handles results for request code 4, sent by handleCallPermissions. A denied RECORD_AUDIO
     * ends the call and finishes the task. Denied BLUETOOTH_CONNECT or ACCESS_FINE_LOCATION only
     * shows a toast. Whatever the request code, the call is accepted once RECORD_AUDIO is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4) {
            for (i in permissions.indices) {
                val isGranted = grantResults[i]
                if (permissions[i] == Manifest.permission.RECORD_AUDIO) {
                    when (isGranted) {
                        PackageManager.PERMISSION_DENIED -> {
                            loggerApi.logError(logTag, "RECORD_AUDIO PERMISSION_DENIED")
                            messiClient.endCall()
                            finishAndRemoveTask()
                            showToastFromResource(
                                this@CallActivity, R.string.permission_microphone_message_denied, Toast.LENGTH_SHORT)
                        }
                    }
                } else if (permissions[i] == Manifest.permission.BLUETOOTH_CONNECT) {
                    when (isGranted) {
                        PackageManager.PERMISSION_DENIED ->
                            showToastFromResource(
                                this@CallActivity,
                                R.string.permission_bluetooth_message_denied,
                                Toast.LENGTH_SHORT
                            )
                    }
                } else if (permissions[i] == Manifest.permission.ACCESS_FINE_LOCATION) {
                    when (isGranted) {
                        PackageManager.PERMISSION_DENIED ->
                            showToastFromResource(
                                this@CallActivity,
                                R.string.permission_bluetooth_message_denied,
                                Toast.LENGTH_SHORT
                            )
                    }
                }

            }
        }
        // The check uses the real grant state rather than grantResults. When the microphone was
        // denied above, this check fails too, so a finished call is never accepted.
        if (ContextCompat.checkSelfPermission(this@CallActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            acceptIncomingCall()
        }
    }

    /**
     * For outgoing calls this only calls acceptCallLocally. For incoming calls it shows the
     * waiting status, swaps linearLayout back to fifthButton and asks the client to show the call
     * in progress.
     */
    private fun acceptIncomingCall() {
        val messiCall = messiClient.currentCall ?: return
        if (messiCall.getCallType() == CallType.OUTGOING_CALL) {
            messiClient.acceptCallLocally()
        } else {
            setStatusTextRes(R.string.waiting)
            binding.fifthButton.visibility = View.VISIBLE
            binding.linearLayout.visibility = View.GONE
            messiClient.showCallInProgress()
        }
    }

    /**
     * The lookup runs on tridentScope, and only the view change switches to Main. A null result
     * leaves fifthImageView as it is.
     */
    private fun showMezuButtonIfIsIMContact(phoneNumber: String) {
        tridentScope.launch {
            if (imContactListDataSource.findContact(phoneNumber) != null) {
                withContext(Dispatchers.Main) {
                    binding.fifthImageView.visibility = View.VISIBLE
                    binding.fifthImageView.setOnClickListener { displayMezuChatScreen() }
                }
            }
        }
    }

    /**
     * Public entry point that restarts the same permission flow as onCreate.
     */
    fun retryCallPermissions() {
        requestCallPermissions()
    }

    /**
     * A PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen off while held. onSensorChanged acquires
     * and releases it.
     */
    fun createWakeLock(): PowerManager.WakeLock {

        return powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, logTag)
    }


    /**
     * Accepts directly when nothing is missing. Otherwise it requests the missing set with code 4,
     * which onRequestPermissionsResult checks.
     */
    fun handleCallPermissions() {
        if (callRequiredPermissions.getMissingPermissions().isEmpty()) {
            acceptIncomingCall()
        } else {
           ActivityCompat.requestPermissions(this@CallActivity, callRequiredPermissions.getMissingPermissions(), 4)
        }
    }


    private fun finishAfterTermination(status: Int) {
        loggerApi.logError(logTag, "terminateCall $status finish call activity")
        finish()
    }

    /**
     * Observer callbacks may arrive off the main thread. runOnUiThread runs the handler at once on
     * the UI thread or posts it there, so every view change in handleCallState is on the main
     * thread.
     */
    override fun onStateChanged(stateObservableData: StateObservableData) {
        runOnUiThread { handleCallState(stateObservableData) }
    }

    /**
     * Maps the state type string to screen updates. Unknown types are ignored. ENDED only changes
     * the text. ATTENDED, HANG_UP and MISSED_CURRENT_CALL close the screen through terminateCall.
     * The two INVALID types expect getData to hold a MessiServerResponse; any other type throws at
     * the cast.
     */
    fun handleCallState(callState: StateObservableData) {
        when (callState.getType()) {
            "CONNECTED" -> {
                setStatusTextRes(R.string.call_in_progress)
                binding.fourthTextView.visibility = View.GONE
                binding.fifthButton.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
                startCallTimer()
                setupControlListeners()
                updateAudioDeviceButton()
            }
            "RECONNECTING" -> showReconnectingState()
            "UNHOLD" -> updateFirstToggleButton(false)
            "MIC_MUTE" -> updateSecondToggleButton(false)
            "RECORDING" -> updateRecordingState()
            "HOLD" -> updateFirstToggleButton(true)
            "ENDED" -> setStatusTextRes(R.string.call_ended)
            "RECONNECTED" -> {
                setStatusTextRes(R.string.call_in_progress)
                binding.fourthTextView.visibility = View.GONE
                setupControlListeners()
                updateAudioDeviceButton()
            }
            "UPDATE_AUDIO_DEVICES" -> updateAudioDeviceButton()
            "MIC_UNMUTE" -> updateSecondToggleButton(true)
            "RECORDING_ON_DEMAND" -> updateRecordingState()
            "CALLING" -> setStatusTextRes(R.string.calling)
            "ATTENDED" -> terminateCall(R.string.call_attended)
            "HANG_UP", "MISSED_CURRENT_CALL" -> terminateCall(R.string.call_ended)
            "INVALID_ACCEPTED_CALL" -> handleInvalidAcceptedCall(callState.getData() as MessiServerResponse)
            "INVALID_CALL" -> handleInvalidCall(callState.getData() as MessiServerResponse)
            else -> Unit
        }
    }

    /**
     * Error code 0 means no toast. Codes 103, 104 and 116 each map to their own string. Any other
     * non-zero code shows the internet connection message. The activity stays open either way.
     */
    private fun handleInvalidAcceptedCall(response: MessiServerResponse) {
        val responseErrorCode = response.errorCode
        if (responseErrorCode != 0) {
            val errorMessage = when (responseErrorCode) {
                103 -> getString(R.string.call_invalid_accepted_unauthorized)
                104 -> getString(R.string.call_invalid_accepted_offer_too_old)
                116 -> getString(R.string.call_invalid_accepted_request_too_old)
                else -> resources.getString(R.string.error_internet_connection)
            }
            showToast(Toast.LENGTH_SHORT, this, errorMessage)
        }
    }

    /**
     * The response's errorMessage is passed as a string resource id for the toast, and zero skips
     * the toast. Unlike handleInvalidAcceptedCall, this always finishes the task afterwards.
     */
    private fun handleInvalidCall(response: MessiServerResponse) {
        val responseErrorCode = response.errorMessage
        if (responseErrorCode != 0) {
            showToastFromResource(
                this@CallActivity, responseErrorCode, Toast.LENGTH_LONG)
        }
        loggerApi.logError(logTag, "handleInvalidCall $responseErrorCode")
        finishAndRemoveTask()
    }


    /**
     * Used by every state path to show the call status in fourthTextView.
     */
    private fun setStatusTextRes(@StringRes resId: Int) {
        binding.fourthTextView.setText(resId)
    }


    /**
     * status is a string resource id. It is shown and logged as an integer. Because callTerminated
     * is checked first, repeated terminal events such as HANG_UP after ATTENDED only log; they do
     * not reset the text or post a second finish.
     */
    private fun terminateCall(status: Int) {
        loggerApi.logError(logTag, "terminateCall $status")
        if (!callTerminated) {
            binding.fourthTextView.visibility = View.VISIBLE
            binding.chronometer.visibility = View.GONE

            // Handle terminated status
            setStatusTextRes(status)

            // Disable all control buttons
            binding.apply {
                fifthButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                thirdButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                fourthButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                secondToggleButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                fourthToggleButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                firstButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                secondButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                thirdToggleButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
            }
            binding.run {
                firstToggleButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
            }
            binding.run {
                secondComposeView.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
            }
            binding.run {
                fourthImageView.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
            }

            binding.run {
                fifthToggleButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                fifthImageView.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                secondImageView.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
            }

            binding.chronometer.stop()

            // Finish activity after delay
            Handler(Looper.getMainLooper()).postDelayed({
                finishAfterTermination(status)
            }, 1000)

            // Set on the main thread, in the same run as the post, so no second terminal event can
            // run in between.
            callTerminated = true
        }
    }

    /**
     * The toggle shows whether the call is recording. It is usable only when recording on demand
     * is allowed; otherwise it is dimmed and disabled. With no media object, nothing changes.
     */
    private fun updateRecordingState() {
        getCurrentCallMedia()?.let { callMedia ->

            binding.thirdToggleButton.apply {
                isChecked = callMedia.isRecording
                if (!callMedia.isRecordingOnDemand) {
                         isEnabled = false
                         isClickable = false
                         alpha = 0.5f
                } else {
                         isEnabled = true
                         isClickable = true
                         alpha = 1.0f
            }
            }
        }
    }

    /**
     * The value must not be null, because the !! throws NullPointerException on null.
     */
    fun setToggleChecked(toggle: ToggleButton, value : Boolean?){
        toggle.isChecked = value!!
    }

    /**
     * Collected in lifecycleScope on the main dispatcher, so updateGenderIcon can touch views
     * directly, and collection stops when the activity is destroyed.
     */
    private fun  observeGenderUpdates() {
            lifecycleScope.launch {
                currentCallGenderDataSource.observeGender().collect { gender ->
                    updateGenderIcon(gender)
                }
            }
        }

    /**
     * Ordinal 0 shows the male flag and ordinal 1 the female flag. Null or any other ordinal hides
     * firstImageView.
     */
    fun updateGenderIcon(gender: Gender?) {
            when (gender?.ordinal) {
                0 -> {
                    binding.firstImageView.apply {
                        setImageResource(R.drawable.preset_flag_male)
                        visibility = View.VISIBLE
                    }
                }
                1 -> {
                    binding.firstImageView.apply {
                        setImageResource(R.drawable.preset_flag_female)
                        visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding.firstImageView.visibility = View.GONE
                }
            }
        }


    fun onWidgetChatClick() {
        displayWidgetChatScreen()
    }

    /**
     * Navigation runs first and finishes this activity. The transfer then runs on tridentScope
     * with IO, not lifecycleScope, which would be cancelled when this activity is destroyed.
     * Without a widget id on the current call, neither navigation nor transfer happens.
     */
    fun transferTo(widgetId: String, transferableType: WidgetTransferableType) {

        displayWidgetChatScreen()

        messiClient.currentCall?.getWidgetId()?.let {
            tridentScope.launch(Dispatchers.IO) {
                widgetTransferer.transfer(it, widgetId, transferableType)
            }
        }
    }

    /**
     * Finishes before notifying the coordinator. If there is no current call or widget id, it only
     * logs.
     */
    private fun displayWidgetChatScreen() {
        loggerApi.logError(logTag, "displayWidgetChatScreen")
        messiClient.currentCall?.getWidgetId()?.let { widgetId ->
            loggerApi.logError(logTag, "displayWidgetChatScreen $widgetId")
            finish()
            navigationCoordinator.notifyWidgetSelected(widgetId)
        }
    }

    /**
     * A remote id of exactly "remote" opens history. Any other id opens chat settings for that
     * contact. A null remote id does nothing beyond the log.
     */
    fun displayMezuChatScreen() {
        loggerApi.logError(logTag, "displayMezuChatScreen")
        messiClient.currentCall?.getRemoteId()?.let { contactId ->
            loggerApi.logError(logTag, "displayMezuChatScreen $contactId")
            finish()
            if (contactId == "remote") {
                navigationCoordinator.notifyHistoryOpened()
            } else {
                navigationCoordinator.notifyChatSettings(contactId)
            }
        }
    }


    /**
     * Only GONE counts as hidden. VISIBLE or INVISIBLE both switch to GONE. Details are reloaded
     * on every open when the call has a storm number.
     */
    private fun toggleContactDetail(call: MessiCall) {
        if (binding.thirdComposeView.visibility == View.GONE) {

            binding.thirdComposeView.apply {
                visibility = View.VISIBLE
            }

           call.getStormContactNumber()?.let { phoneNumber ->
               stormContactDetailViewModel.loadContactDetails(phoneNumber)
            }
        } else {
            binding.thirdComposeView.apply {
                visibility = View.GONE
            }
        }
    }
    /**
     * A reading below the sensor's maximumRange counts as near and acquires the lock; a reading at
     * the maximum releases it. Example: with a maximumRange of 5.0, a reading of 0.0 turns the
     * screen off and 5.0 turns it back on. The isHeld checks stop duplicate acquires or releases.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_PROXIMITY) {

            if (sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null) {
                if (event.values[0] < sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)!!.maximumRange) {
                    if (!wakeLock.isHeld) wakeLock.acquire()
                } else {
                    if (wakeLock.isHeld) wakeLock.release()
                }
            }
        }
    }

    /**
     * Required by SensorEventListener. Accuracy changes do not affect the wake lock.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }



}
