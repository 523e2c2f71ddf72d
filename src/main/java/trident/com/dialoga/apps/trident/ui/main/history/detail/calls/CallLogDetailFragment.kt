/*
 * Shows the detail screen for one call log entry, picked by a call id and remote number that
 * newInstance stores in the argument bundle. Those two strings go to the view model factory.
 * onViewCreated then wires LiveData observers and flow collectors that push the call record,
 * display name, flags and history list into the view binding. It also adds click listeners that
 * forward actions to the view model or open child dialogs under fixed tags, and every
 * dialog-showing method looks its tag up first so repeated taps do not stack copies. The binding,
 * the audio snackbar and the coordinator's transcription callback live only from onCreateView
 * until onDestroyView clears all three.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentCallLogsDetails2Binding
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBar
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.CallTranscriptionDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionEvent
import trident.com.dialoga.apps.trident.ui.main.history.list.view.OnCallLogItemClickListener
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryAdapter
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactDialog
import trident.com.dialoga.apps.trident.utils.DateUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.SoundUtils
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope
import trident.com.dialoga.apps.trident.ui.replaceFragment

@AndroidEntryPoint
class CallLogDetailFragment : Hilt_CallLogDetailFragment(), OnCallLogItemClickListener {

    /**
     * A tap on a history item, plain or info, does not update this screen; openInMainPane opens a
     * new detail fragment for the tapped call.
     */
    override fun onCallLogClick(callLog: CallLog) {
        openInMainPane(callLog)
    }

    override fun onCallLogInfoClick(callLog: CallLog) {
        openInMainPane(callLog)
    }

    @Inject
    lateinit var factory: CallLogDetailViewModel.Factory

    /**
     * The factory lambda runs only when this fragment has no view model yet, so the id and number
     * read at that moment decide which call it loads.
     */
    private val viewModel by viewModels<CallLogDetailViewModel> {
        CallLogDetailViewModel.provideCallLogDetailViewModel(
            factory, callLogId, callLogRemoteNumber
        )
    }
    /**
     * Alias of viewModel; both names reach the same instance.
     */
    private val callLogViewModel get() = viewModel

    /**
     * Non-null only from onCreateView until onDestroyView; the !! uses in listeners and observers
     * depend on them firing only while the view exists.
     */
    private var binding: FragmentCallLogsDetails2Binding? = null

    /**
     * A missing argument becomes an empty string, which goes to the factory unchanged.
     */
    private val callLogId: String by lazy {
        arguments?.getString(callLogIdKey) ?: ""
    }

    private val callLogRemoteNumber: String by lazy {
        arguments?.getString(callLogRemoteNumberKey) ?: ""
    }

    private val historyAdapter: TotalHistoryAdapter by lazy {
        TotalHistoryAdapter()
    }

    /**
     * Stays null if construction fails in onViewCreated, and becomes null again after
     * onDestroyView; every use goes through a safe call.
     */
    private var audioSnackBar: AudioSnackBar? = null

    @Inject
    lateinit var soundUtils: SoundUtils

    @Inject
    lateinit var phoneUtils: PhoneUtils

    @Inject
    lateinit var navigationCoordinator: NavigationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallLogsDetails2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Stops the snackbar's updates before dropping it, and clears the coordinator callback so the
     * coordinator cannot open dialogs through a fragment that has no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        audioSnackBar?.stopUpdates()
        audioSnackBar = null
        binding = null
        navigationCoordinator.onTranscriptionSelected = null
    }

    /**
     * Pauses playback whenever the fragment leaves the foreground, even if the view survives.
     */
    override fun onPause() {
        super.onPause()
        soundUtils.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If AudioSnackBar throws, the error is only printed and audioSnackBar stays null, so the
        // play button does nothing and no recording is loaded.
        try {
            audioSnackBar = AudioSnackBar(view, layoutInflater)
        }catch (e: Exception){
            e.printStackTrace()
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.rvCallHistory.layoutManager = linearLayoutManager
        val divider = DividerItemDecoration(requireContext(), linearLayoutManager.orientation)
        binding!!.rvCallHistory.addItemDecoration(divider)
        binding!!.rvCallHistory.setHasFixedSize(true)
        binding!!.rvCallHistory.adapter = historyAdapter

        // Each list the view model emits replaces the adapter's content through submitList;
        // collection ends with the view lifecycle.
        viewLifecycleScope.launch(Dispatchers.Main) {
            callLogViewModel.cellControllers.collectLatest {
                historyAdapter.submitList(it)
            }
        }

        // Every observer is bound to viewLifecycleOwner, so delivery stops at onDestroyView,
        // before the binding is nulled.
        callLogViewModel.showTHOTAssist.observe(viewLifecycleOwner){
            thotAssistExistsObserver(it)
        }

        callLogViewModel.callLogLiveData.observe(viewLifecycleOwner){
            callLogObserver(it)
        }

        callLogViewModel.displayName.observe(viewLifecycleOwner){
            detailTextObserver(it)
        }

        callLogViewModel.emailFlagVisible.observe(viewLifecycleOwner){
            emailReportExistsObserver(it)
        }

        callLogViewModel.robotEnabled.observe(viewLifecycleOwner){
            llmExistsObserver(it)
        }

        callLogViewModel.callEnabled.observe(viewLifecycleOwner){
            phoneShortListObserver(it)
        }

        binding!!.edNote.movementMethod = ScrollingMovementMethod()

        // Each keystroke sends the whole note text to the view model. setText in callLogObserver
        // also fires this watcher.
        binding!!.edNote.addTextChangedListener(object: DefaultTextWatcher(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                callLogViewModel.updateNote(binding!!.edNote.text.toString())
            }
        })

        binding!!.ivCallInfo.setOnClickListener {
            showContactActions()
        }

        binding!!.addContact.setOnClickListener {
            showAddContactDialog()
        }

        binding!!.ivcMsg.setOnClickListener {
        }

        binding!!.ivcall.setOnClickListener {
            callLogViewModel.onStartCall()
        }

        // Long presses on the call, LLM, email and transcription buttons return true so the press
        // is consumed, and pass a hint string id to the coordinator.
        binding!!.ivcall.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.call_detail_hint_call)
            true
        }

        binding!!.storm.setOnClickListener {
            callLogViewModel.openStormDetail()
        }

        binding!!.callLLM.setOnClickListener {
            showCallLLM()
        }

        binding!!.callLLM.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.call_detail_hint_llm)
            true
        }

        binding!!.email.setOnClickListener {
            callLogViewModel.openResumeEmail()
        }

        binding!!.email.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.call_detail_hint_email)
            true
        }

        binding!!.thotAssist.setOnClickListener {
            showPreviousCallSummaryIfAny()
        }
        // A summary dialog the system rebuilt (a rotation) comes back without its tag listener.
        (childFragmentManager.findFragmentByTag(summaryDialogTag) as? CallSummaryViewDialogFragment)?.setOnIndexSelected(::onIndexTap)

        // Transcription requests routed through the coordinator land here; the callback is removed
        // in onDestroyView.
        navigationCoordinator.onTranscriptionSelected = { callLog, transcripts, index ->
            showCallTranscription(callLog, transcripts, index)
        }

        binding!!.btnTranscription.setOnClickListener {
            // The button passes -1, while the summary dialog passes the index the user tapped
            // through onIndexTap.
            callLogViewModel.openTranscription(-1)
        }

        binding!!.btnTranscription.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.call_detail_hint_transcription)
            true
        }

        // Scoped to the view, so it is cancelled with the binding. The safe calls skip
        // updates while no view exists.
        viewLifecycleScope.launch(Dispatchers.Main) {
            callLogViewModel.transcriptionVisible.collectLatest{ isVisible ->
                binding?.btnTranscription?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Opens the transcription dialog only if none is attached under its tag; otherwise the
     * request, with its index, is dropped.
     */
    private fun showCallTranscription(
        callLog: CallLog,
        transcripts: List<TranscriptionEvent>,
        index: Int
    ) {
        val transcriptionDialog = childFragmentManager.findFragmentByTag(
            transcriptionDialogTag
        )
        if (transcriptionDialog == null) {
            val dialog = CallTranscriptionDialogFragment().also {
                it.setCallData(callLog, transcripts, index)
            }
            dialog.show(childFragmentManager, transcriptionDialogTag)
        }
    }


    /**
     * newInstance builds a detail fragment from the tapped call, and the first MainFragment in the
     * activity's fragment manager hosts it.
     */
    private fun openInMainPane(callLog: CallLog) {
        val detailFragment = newInstance(callLog)
        // Without a MainFragment among the activity's fragments nothing is opened.
        val mainFragment = requireActivity().supportFragmentManager.fragments.firstOrNull { it is MainFragment } as? MainFragment
        mainFragment?.replaceFragment(detailFragment, false, true, false)
    }


    companion object {

        /**
         * Shared by newInstance, which writes these keys, and the lazy getters, which read them.
         */
        private const val callLogIdKey = "CALL_LOG_ID"
        private const val callLogRemoteNumberKey = "CALL_LOG_REMOTE_NUMBER"

        /**
         * Joins this class's simple name with the dialog's TAG; showCallTranscription both looks
         * up and shows under this one string.
         */
        private val transcriptionDialogTag = "${CallLogDetailFragment::class.java.simpleName}_${CallTranscriptionDialogFragment.TAG}"

        /**
         * Stores callId and remoteNumber; a value stored as null reads back as an empty string
         * through the lazy getters.
         */
        fun newInstance(callLog: CallLog) = CallLogDetailFragment().apply {
            arguments = Bundle().apply {
                putString(callLogIdKey, callLog.callId)
                putString(callLogRemoteNumberKey, callLog.remoteNumber)
            }
        }


    }

    private val contactActionsDialogTag = "${CallLogDetailFragment::class.java.simpleName}_${ContactActionsDialog::class.java.simpleName}"
    private fun showContactActions(){
        val currentCallLog = callLogViewModel.callLogLiveData.value
        // Does nothing until the call log has loaded, or while the dialog is already showing.
        if (currentCallLog != null && childFragmentManager.findFragmentByTag(contactActionsDialogTag) == null) {
            val phoneNumber = currentCallLog.remoteNumber
            // Falls back to the number when the call log carries no name.
            val contactName = currentCallLog.name ?: phoneNumber

            val actionsDialog = ContactActionsDialog()
            actionsDialog.isCancelable = true
            actionsDialog.setContactInfo(
                name = contactName,
                number = phoneNumber,
                extraInfo = null
            )

            actionsDialog.show(childFragmentManager, contactActionsDialogTag)
        }
    }

    /**
     * Also used in onViewCreated to find a rebuilt summary dialog and reattach its index listener.
     */
    private val summaryDialogTag = CallSummaryViewDialogFragment.tagName()
    private fun showPreviousCallSummaryIfAny() {
        val currentCallLog = callLogViewModel.callLogLiveData.value
        if (currentCallLog != null && childFragmentManager.findFragmentByTag(summaryDialogTag) == null) {
            val actionsDialog = CallSummaryViewDialogFragment(currentCallLog)
            actionsDialog.setOnIndexSelected(::onIndexTap)
            actionsDialog.show(childFragmentManager, summaryDialogTag)
        }
    }

    /**
     * An index picked in the summary dialog opens the transcription at that position.
     */
    private fun onIndexTap(index: Int) {
        callLogViewModel.openTranscription(index)
    }

    private fun showCallLLM() {
        callLogViewModel.openCallLlm()
    }

    /**
     * Checks for an open dialog before reading the call log; without a loaded call log the tap
     * does nothing.
     */
    private fun showAddContactDialog() {
        if (childFragmentManager.findFragmentByTag(AddPhonebookContactDialog.TAG) == null) {
            val currentCallLog = callLogViewModel.callLogLiveData.value
            if (currentCallLog != null) {
                val dialog = AddPhonebookContactDialog().apply {
                    prefilledNumber = currentCallLog.remoteNumber
                }

                dialog.show(childFragmentManager, AddPhonebookContactDialog.TAG)
            }
        }
    }

    private fun emailReportExistsObserver(v: Boolean?) {
        binding!!.email.visibility = if (v!!) View.VISIBLE else View.GONE
    }

    private fun llmExistsObserver(v: Boolean?) {
        binding!!.callLLM.visibility = if (v!!) View.VISIBLE else View.GONE
    }

    private fun thotAssistExistsObserver(v: Boolean?) {
        binding!!.thotAssist.visibility = if (v!!) View.VISIBLE else View.GONE
    }

    private fun detailTextObserver(v: String?) {
        binding!!.tvDetail.text = v
    }

    /**
     * Runs on each emission of the call log, so the play listener and every field below are
     * reassigned each time; a null value leaves the screen untouched.
     */
    private fun callLogObserver(v: CallLog?) {
        if (v == null) return
        binding!!.tvLocalNumber.text = phoneUtils.formatNumber(v.localNumber)
        binding!!.tvRemoteNumber.text = phoneUtils.formatNumber(v.remoteNumber)

        // The play button appears only when the flag is set and a URL exists.
        val showRecording = v.showRecording && v.recordingUrl != null
        binding!!.playRecording.visibility = if (showRecording) View.VISIBLE else View.GONE
        binding!!.playRecording.setOnClickListener {
            audioSnackBar?.show()
        }

        val url = v.recordingUrl
        if (url != null) {
            // Loads only while the snackbar is unprepared, so later emissions for the same record
            // do not reload the audio.
            if (audioSnackBar != null && !audioSnackBar!!.isPrepared()){
                audioSnackBar?.load(url)
            }
        }

        // Skips setText when the text already matches, so a note echoed back from updateNote
        // neither resets the cursor nor fires the watcher again.
        if (binding!!.edNote.text.toString() != v.notes) {
            binding!!.edNote.setText(v.notes)
        }

        // callDate is taken as epoch milliseconds. A call at 14:05 on March 5 shows "14:05" and,
        // in an English locale, "5 Mar".
        val date = Date(v.callDate.toLong())
        binding!!.tvHora.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        binding!!.tvDate.text = SimpleDateFormat("d MMM", Locale.getDefault()).format(date)
        // Type 0 and type 2 each get their own icon; every other value, 1 included, gets the
        // outgoing icon.
        binding!!.ivIncOutMis.setImageResource(when(v.callType){
            0 -> R.drawable.ic_phone_incoming_128dp
            2 -> R.drawable.ic_phone_incoming_erros
            else -> R.drawable.ic_phone_outgoing_128dp
        })
        // The duration is widened to Long before DateUtils formats it.
        binding!!.tvDuration.text = DateUtils.formatDuration(v.callDuration.toLong())

        // Shown only when trigger equals "st" exactly; a null trigger hides it.
        binding!!.storm.visibility =
            if(v.trigger == "st") View.VISIBLE else View.GONE

        // The add-contact button is hidden once the number has a contact name
        binding!!.addContact.visibility = if (v.name != null) View.INVISIBLE else View.VISIBLE

        // Only the icon follows the llm flag; visibility of the same button is set separately by
        // llmExistsObserver.
        binding!!.callLLM.setImageResource(if(v.llm) R.drawable.icon_llm else R.drawable.icon_llm_off)
    }

    /**
     * When false the call button is disabled, so it delivers no clicks, and is drawn at half
     * opacity; true restores both.
     */
    private fun phoneShortListObserver(value: Boolean?) {
        binding!!.ivcall.apply {
            isEnabled = value!!
            isClickable = value
            alpha = if (value) 1.0f else 0.5f
        }
    }

}
