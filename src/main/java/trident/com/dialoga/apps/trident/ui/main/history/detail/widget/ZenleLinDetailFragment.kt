/*
 * Shows the detail screen of one widget log record. Each LiveData exposed by
 * ZenleLinDetailViewModel is observed with the view's lifecycle and copied into a view of the
 * inflated layout, and an adapter lists the attendees in a RecyclerView. Taps on three images open
 * the notes, summary and transcription dialogs as children of this fragment, using the record id,
 * user group or current record read from the view model at tap time. Long taps send a hint string
 * id to NavigationCoordinator. The binding exists only between onCreateView and onDestroyView, and
 * every setter and listener dereferences it with !!, so they must only run while the view is
 * alive.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetLogDetailsBinding
import trident.com.dialoga.apps.trident.ui.callHolder.audio.notes.CallNotesDialog
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionDialog
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialog
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogFragment

/**
 * Hilt injects navigationCoordinator when the fragment attaches, before any view callback reads
 * it.
 */
@AndroidEntryPoint
class ZenleLinDetailFragment : Hilt_ZenleLinDetailFragment() {

    companion object {
        /**
         * The tag joins a prefix to the transcription dialog's own TAG, and
         * showTranscriptionDialog shows that dialog under it, so a fragment-manager lookup by
         * ZenleLinTranscriptionDialog.TAG alone will not find it.
         */
        private val TAG = "ZenleLinDetailFragment_" + ZenleLinTranscriptionDialog.TAG
    }
    @Inject
    lateinit var navigationCoordinator: NavigationCoordinator

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to an old
     * view tree while it lives on without a view, for example on the back stack.
     */
    private var binding: FragmentWidgetLogDetailsBinding? = null
    /**
     * Scoped to this fragment, so it and its LiveData values outlive view recreation, and the new
     * view's observers get the latest values replayed at once.
     */
    private val viewModel by viewModels<ZenleLinDetailViewModel>()
    /**
     * Created on first use and kept for the fragment's life, so a recreated RecyclerView is given
     * the same adapter instance.
     */
    private val attendedByAdapter by lazy { AttendedByAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWidgetLogDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any !! access to binding throws, so nothing may touch views once the view is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and do not write into the nulled binding.
        viewModel.callerName.observe(viewLifecycleOwner, ::setCallerText)
        viewModel.firstAgentName.observe(viewLifecycleOwner, ::setHeaderText)
        viewModel.durationText.observe(viewLifecycleOwner, ::setDurationText)
        viewModel.dateText.observe(viewLifecycleOwner, ::setDateText)
        viewModel.iconRes.observe(viewLifecycleOwner, ::bindIcon)
        viewModel.callerName.observe(viewLifecycleOwner, ::setRecordTitle)
        viewModel.phoneNumber.observe(viewLifecycleOwner, ::setRecordSubtitle)
        viewModel.callType.observe(viewLifecycleOwner, ::setTimeText)
        viewModel.startTime.observe(viewLifecycleOwner, ::setPrimaryText)
        viewModel.endTime.observe(viewLifecycleOwner, ::setSecondaryText)
        viewModel.waitingTime.observe(viewLifecycleOwner, ::setQualityText)
        viewModel.talkTime.observe(viewLifecycleOwner, ::setDetailText)
        viewModel.isPlayable.observe(viewLifecycleOwner, ::setAssistVisibility)
        viewModel.attendedByList.observe(viewLifecycleOwner, ::updateAttendees)
        viewModel.noteText.observe(viewLifecycleOwner, ::setNoteText)
        viewModel.hasNote.observe(viewLifecycleOwner, ::setStatusIcon)
        viewModel.secondarySentimentIcon.observe(viewLifecycleOwner, ::bindSecondaryIcon)
        viewModel.languagesText.observe(viewLifecycleOwner, ::setSubtitleText)
        viewModel.secondLanguageText.observe(viewLifecycleOwner, ::setSummaryText)
        // Unlike bindIcon, a null sentiment icon is skipped, so seventhImage keeps whatever image
        // it already shows.
        viewModel.sentimentIcon.observe(viewLifecycleOwner) { it?.let(::setAvatarIcon) }

        binding!!.secondText.setOnClickListener {
            retryLoad()
        }
        binding!!.sixthImage.setOnClickListener {
            showNotesDialog()
        }
        // long clicks pass string resource ids
        binding!!.sixthImage.setOnLongClickListener {
            // Returning true consumes the long press, so the click listener does not also fire
            // when the finger lifts.
            navigationCoordinator.notifyIndexSelected(R.string.widget_detail_hint_notes)
            return@setOnLongClickListener true
        }
        binding!!.secondImage.setOnClickListener {
            showSummaryDialog()
        }
        binding!!.secondImage.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.widget_detail_hint_summary)
            return@setOnLongClickListener true
        }
        binding!!.fourthImage.setOnClickListener {
            showTranscriptionDialog()
        }
        binding!!.fourthImage.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.widget_detail_hint_transcription)
            return@setOnLongClickListener true
        }

        binding!!.thotAssist.setOnClickListener {

        }
        // The layout manager takes the hosting activity as its context, which is attached while
        // the view is being set up.
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = attendedByAdapter
        }
    }

    private fun setPrimaryText(text: String) {
        binding!!.thirteenthText.setText(text)
    }

    private fun setSecondaryText(text: String) {
        binding!!.fourteenthText.setText(text)
    }

    private fun retryLoad() {
        // Taps on secondText are handled entirely by the view model's hangUp.
        viewModel.hangUp()
    }

    private fun setHeaderText(text: String) {
        binding!!.thirdText.setText(text)
    }
    /**
     * Example: a resource id sets thirdImage to that drawable and shows it, while null hides it
     * with GONE, so it takes no layout space until a later non-null value shows it again.
     */
    private fun bindIcon(@DrawableRes iconRes: Int?) {
        if(iconRes != null) {
            binding!!.thirdImage.setImageResource(iconRes)
            binding!!.thirdImage.visibility = VISIBLE
        } else {
            binding!!.thirdImage.visibility = GONE
        }
    }

    private fun setAssistVisibility(isPlayable: Boolean) {
        // thotAssist is visible only while the record is playable and GONE otherwise, taking no
        // space.
        binding!!.thotAssist.visibility = if(isPlayable) {
            VISIBLE
        } else {
            GONE
        }
    }
    private fun setSubtitleText(text: String) {
        binding!!.fifthText.setText(text)
    }

    private fun showSummaryDialog() {
        // With no current record the tap does nothing; otherwise the dialog is given the record
        // object directly through its constructor.
        val record = viewModel.currentRecord ?: return
        WidgetSummaryViewDialogFragment(record).show(childFragmentManager, WidgetSummaryViewDialogFragment.TAG)
    }
    private fun setDetailText(text: String) {
        binding!!.seventhText.setText(text)
    }
    private fun setNoteText(text: String) {
        binding!!.eighthText.setText(text)
    }
    // drawable resource ids for the positive and negative state
    private fun setStatusIcon(isPositive: Boolean) {
        // hasNote drives this: true shows the positive drawable on secondImage and false the
        // negative one, on the same image whose tap opens the summary dialog.
        if (isPositive) {
            binding!!.secondImage.setImageResource(R.drawable.ic_positive_sentiment)
        } else {
            binding!!.secondImage.setImageResource(R.drawable.ic_negative_sentiment)
        }
    }
    private fun setAvatarIcon(@DrawableRes iconRes: Int) {
        binding!!.seventhImage.setImageResource(iconRes)
    }
    private fun updateAttendees(list: List<WidgetLogRecordAttendedByViewHolderData>) {
        // After the adapter is given the new list, notifyDataSetChanged rebinds every visible row,
        // with no per-item change events.
        attendedByAdapter.setItems(list)
        attendedByAdapter.notifyDataSetChanged()
    }
    private fun bindSecondaryIcon(@DrawableRes iconRes: Int?) {
        // Same null handling as bindIcon, applied to firstImage.
        if(iconRes != null) {
            binding!!.firstImage.setImageResource(iconRes)
            binding!!.firstImage.visibility = VISIBLE
        } else {
            binding!!.firstImage.visibility = GONE
        }
    }
    private fun showTranscriptionDialog() {
        val dialog = ZenleLinTranscriptionDialog().apply {
            isCancelable = true
            // The record id travels in the arguments bundle rather than a constructor, so the
            // framework can restore it if the dialog is recreated; it is read from the view model
            // when the tap happens.
            arguments = Bundle().apply { putString("widget_record_id", viewModel.recordId) }
        }
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        dialog.show(childFragmentManager, TAG)
    }

    private fun setTimeText(text: String) {
        binding!!.firstText.setText(text)
    }
    private fun setDateText(text: String) {
        binding!!.fourthText.setText(text)
    }
    private fun setRecordTitle(text: String) {
        binding!!.tenthText.setText(text)
    }
    private fun setRecordSubtitle(text: String) {
        binding!!.tenthText.setText(text)
    }
    private fun setSummaryText(text: String) {
        binding!!.eleventhText.setText(text)
    }
    private fun showNotesDialog() {
        val recordId = viewModel.recordId
        // If userGroup has not emitted yet, an empty group id is passed on to the dialog.
        val groupId = viewModel.userGroup.value ?: ""
        WidgetNotesDialog(groupId, recordId).show(childFragmentManager, CallNotesDialog.TAG)
    }
    private fun setQualityText(text: String) {
        binding!!.ninthText.setText(text)
    }

    private fun setDurationText(text: String) {
        binding!!.twelfthText.setText(text)
    }
    private fun setCallerText(text: String) {
        // callerName feeds both this and setRecordTitle, so one emission updates sixthText and
        // tenthText together.
        binding!!.sixthText.setText(text)
    }

}
