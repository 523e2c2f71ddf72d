/*
 * Shows the detail screen for one IM history record. The fragment inflates a view binding, links
 * each LiveData of ImLogRecordDetailViewModel to one widget, and wires buttons that open summary,
 * notes and transcription dialogs as child fragments. Data flows one way, from the view model's
 * observables into the binding's views. The fragment holds no record of its own and reads
 * imLogRecord or recordHistoryId from the view model only when a button is clicked. The binding
 * exists only between onCreateView and onDestroyView, and a long press on an action button sends a
 * hint string resource to navigationCoordinator.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentImLogDetailsBinding
import trident.com.dialoga.apps.trident.ui.callHolder.audio.notes.CallNotesDialog
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription.ImRecordTranscriptionDialog
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.IMNotesDialog
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.AttendedByAdapter
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.WidgetLogRecordAttendedByViewHolderData
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogFragment
import javax.inject.Inject

@AndroidEntryPoint
class ImLogRecordDetailFragment: Hilt_ImLogRecordDetailFragment() {

    @Inject
    lateinit var navigationCoordinator: NavigationCoordinator

    /**
     * Nullable so onDestroyView can drop the view tree while the fragment instance lives on. Every
     * binding!! assumes the view exists, which holds inside observers bound to viewLifecycleOwner
     * and inside the click listeners set here.
     */
    private var binding: FragmentImLogDetailsBinding? = null
    private val viewModel: ImLogRecordDetailViewModel by viewModels()
    /**
     * Built once per fragment instance, so it survives view recreation with its items and is
     * reattached to the new list in onViewCreated.
     */
    private val attendedByAdapter: AttendedByAdapter by lazy { AttendedByAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentImLogDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the views are still reachable during the base teardown. Clearing the
        // field lets the old view tree be collected while the fragment is kept.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop before onDestroyView nulls the binding
        // and re-register on each new view.
        val vm = viewModel
        // userDescription is observed twice, here and for the subtitle, so both views always show
        // the same string.
        vm.userDescription.observe(viewLifecycleOwner) { updateTitleText(binding!!.titleText, it) }
        vm.primaryAgentName.observe(viewLifecycleOwner) { updatePrimaryAgentText(binding!!.primaryAgentText, it) }
        vm.durationText.observe(viewLifecycleOwner) { updateDurationText(binding!!.durationText, it) }
        vm.dateText.observe(viewLifecycleOwner) { updateDateText(binding!!.dateText, it) }
        vm.iconRes.observe(viewLifecycleOwner) { setIconResource(binding!!.iconImage, it) }
        vm.userDescription.observe(viewLifecycleOwner) { updateSubtitleText(binding!!.subtitleText, it) }
        vm.contactLabel.observe(viewLifecycleOwner) { updateContactText(binding!!.contactText, it) }
        vm.channel.observe(viewLifecycleOwner) { updateChannelText(binding!!.channelText, it) }
        // Start and end dates share the same setter. Only the target view differs.
        vm.startDateText.observe(viewLifecycleOwner) { updateDateDetailText(binding!!.dateDetailText, it) }
        vm.endDateText.observe(viewLifecycleOwner) { updateDateDetailText(binding!!.endDateText, it) }
        vm.queuedDateText.observe(viewLifecycleOwner) { updateQueuedDateText(binding!!.queuedDateText, it) }
        vm.answeredDateText.observe(viewLifecycleOwner) { updateAnsweredDateText(binding!!.answeredDateText, it) }
        // The flag only swaps the icon on the transcription button. The click handler at 76 opens
        // the dialog either way.
        vm.hasAttachment.observe(viewLifecycleOwner) { setRecordingIcon(binding!!.transcriptionButton, it) }
        vm.attendedByAgents.observe(viewLifecycleOwner) { updateAttendedBy(it) }
        // GONE rather than INVISIBLE, so a record without a subject takes no layout space for the
        // assist view.
        vm.hasSubject.observe(viewLifecycleOwner) { setAssistVisibility(binding!!.thotAssist, it) }

        // Despite the helper's name, the click only forwards to the view model's navigateToRecord.
        binding!!.openRecordButton.setOnClickListener { requestRefresh(viewModel) }
        binding!!.summaryButton.setOnClickListener { showSummaryDialog(viewModel) }
        // Returning true consumes the long press, so the regular click listener does not also
        // fire.
        binding!!.summaryButton.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.summary_hint)
            true
        }

        binding!!.transcriptionButton.setOnClickListener { showTranscriptionDialog(viewModel) }
        binding!!.transcriptionButton.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.transcriptions_hint)
            true
        }
        binding!!.notesButton.setOnClickListener { showNotesDialog(viewModel) }
        binding!!.notesButton.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.notes_hint)
            true
        }

        binding!!.thotAssist.setOnClickListener { showSummaryDialog(viewModel) }
        // Default LinearLayoutManager orientation, so attendees stack vertically.
        binding!!.attendedByList.layoutManager = LinearLayoutManager(activity)
        binding!!.attendedByList.adapter = attendedByAdapter
    }

    private fun requestRefresh(viewModel: ImLogRecordDetailViewModel) {
        viewModel.navigateToRecord()
    }

    private fun showSummaryDialog(viewModel: ImLogRecordDetailViewModel) {
        // Returns silently while imLogRecord is null, so a click before the record is available
        // does nothing.
        val record = viewModel.imLogRecord ?: return
        val dialog = ImSummaryViewDialogFragment(record)
        dialog.show(childFragmentManager, WidgetSummaryViewDialogFragment.TAG)
    }

    private fun showNotesDialog(viewModel: ImLogRecordDetailViewModel) {
        // A null at any step of the safe-call chain ends the method without showing a dialog.
        val recordId = viewModel.imLogRecord?.conversationId?.convId ?: return

        val dialog = IMNotesDialog()
        val args = Bundle()
        // The conversation id travels as a fragment argument, so it is restored with the dialog if
        // the system recreates it.
        args.putString("CONV_ID", recordId)
        dialog.setArguments(args)
        dialog.show(childFragmentManager, CallNotesDialog.TAG)
    }

    private fun showTranscriptionDialog(viewModel: ImLogRecordDetailViewModel) {
        // Arguments are set before show, so the dialog can read im_record_id once it is created.
        val dialog = ImRecordTranscriptionDialog()
        dialog.isCancelable = true
        val bundle = Bundle()
        bundle.putString("im_record_id", viewModel.recordHistoryId)
        dialog.arguments = bundle
        // Uses this fragment's own TAG from the companion object, not the dialog's TAG.
        dialog.show(childFragmentManager, TAG)
    }

    private fun updateTitleText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun updateSubtitleText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun setIconResource(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    private fun updatePrimaryAgentText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun updateDurationText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun updateDateText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun setRecordingIcon(imageView: ImageView, hasAttachment: Boolean) {
        // true picks ic_record_on, and false picks ic_record_off.
        imageView.setImageResource(if (hasAttachment) R.drawable.ic_record_on else R.drawable.ic_record_off)
    }

    private fun updateContactText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun updateChannelText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun updateDateDetailText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun updateAnsweredDateText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun updateQueuedDateText(textView: TextView, value: String) {
        textView.text = value
    }

    private fun updateAttendedBy(value: List<WidgetLogRecordAttendedByViewHolderData>) {
        // The adapter gets the new list, and notifyDataSetChanged then redraws every row without
        // diffing.
        attendedByAdapter.setItems(value)
        attendedByAdapter.notifyDataSetChanged()
    }

    private fun setAssistVisibility(view: View, hasSubject: Boolean) {
        view.visibility = if(hasSubject) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Built by appending ImRecordTranscriptionDialog.TAG to a fixed prefix. It is evaluated
         * once, when the companion is first used.
         */
        private val TAG = "ZenleLinDetailFragment_${ImRecordTranscriptionDialog.TAG}"
    }
}
