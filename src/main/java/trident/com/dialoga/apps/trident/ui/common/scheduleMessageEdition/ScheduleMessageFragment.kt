/*
 * Provides an abstract schedule-message form that sends user edits to a subclass-supplied
 * ScheduleMessageViewModel and draws that model's LiveData back into the views. onCreateView
 * inflates the binding, onViewCreated wires the view listeners and the observers, and
 * onDestroyView clears the binding. Every helper dereferences the binding with !!, so it may run
 * only between those two calls; observers tied to viewLifecycleOwner keep to that window. Message
 * text and repetition frequency flow both ways, from the views to the model and back, and a finish
 * event shows a toast and calls the listener.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentScheduleMessageBinding
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.utils.Event
import android.widget.Toast
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
abstract class ScheduleMessageFragment : Hilt_ScheduleMessageFragment() {
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; GetContent yields a null Uri when the picker is dismissed, and only
     * a non-null Uri reaches attachFile.
     */
    private val attachmentPicker = registerForActivityResult( ActivityResultContracts.GetContent()
    ) { localUri -> if (localUri == null) {
            // User canceled
        } else {
            viewModel.attachFile(localUri)
        }}

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no views after they
     * are destroyed.
     */
    private var binding: FragmentScheduleMessageBinding?=null
    /**
     * Host callback for the finish event; when it is null, only the toast is shown.
     */
    var listener: OnScheduleMessageFragmentListener? = null

    abstract val viewModel: ScheduleMessageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScheduleMessageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Non-focusable but clickable, so a tap goes to the click listener instead of opening
            // the keyboard.
            dateInput.isFocusable=false
            dateInput.isClickable=true

            dateInput.setOnClickListener(ScheduleMessageClickListener(this@ScheduleMessageFragment, ScheduleMessageClickListener.BUTTON_ATTACHMENT))
            saveButton.setOnClickListener(ScheduleMessageClickListener(this@ScheduleMessageFragment, ScheduleMessageClickListener.BUTTON_SAVE))
            cancelButton.setOnClickListener(ScheduleMessageClickListener(this@ScheduleMessageFragment, ScheduleMessageClickListener.BUTTON_CANCEL))
            // Each keystroke pushes the whole text to the view model, which may echo it back
            // through messageTextLiveData; updateMessageText breaks that loop.
            messageInput.addTextChangedListener(object :DefaultTextWatcher(){
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    viewModel.setMessageText(binding!!.messageInput.text.toString())
                }
            })
            attachIcon.setOnClickListener { openFilePicker() }
            // The list index is the spinner position in both directions: onItemSelected reads
            // repeatOptions[position], and selectFrequency selects frequency.ordinal. Entry i must
            // therefore hold the frequency whose ordinal is i.
            val repeatOptions= listOf(
                CalendarRepeat(RepetitionFrequency.SINGLE,getString(R.string.calendar_repeat_single)),
                CalendarRepeat(RepetitionFrequency.DAILY,getString(R.string.calendar_repeat_daily)),
                CalendarRepeat(RepetitionFrequency.WEEKLY,getString(R.string.calendar_repeat_weekly)),
                CalendarRepeat(RepetitionFrequency.MONTHLY,getString(R.string.calendar_repeat_monthly)),
                CalendarRepeat(RepetitionFrequency.YEARLY,getString(R.string.calendar_repeat_yearly))
            )

            // ArrayAdapter renders each CalendarRepeat with its toString().
            repeatSpinner.adapter=ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,repeatOptions)
            repeatSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    viewModel.setRepetitionFrequency(repeatOptions[position].type)
                }
                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
            daysOfWeek.setOnClickListener(ScheduleMessageClickListener(this@ScheduleMessageFragment,ScheduleMessageClickListener.BUTTON_TIME))
            dateIcon.setOnClickListener(ScheduleMessageClickListener(this@ScheduleMessageFragment,ScheduleMessageClickListener.IMAGE_DATE))
            repeatIcon.setOnClickListener(ScheduleMessageClickListener(this@ScheduleMessageFragment,ScheduleMessageClickListener.IMAGE_FREQUENCY))
        }
        // LiveData delivers only while viewLifecycleOwner is at least started and drops these
        // observers when the view is destroyed, so the binding is non-null inside them.
        viewModel.apply {
            scheduledTimeLabel.observe(viewLifecycleOwner) { setAttachmentText(it) }
            messageTextLiveData.observe(viewLifecycleOwner) { updateMessageText(it) }
            // shortcutSelected holds a radio button id, and each of the two observers turns one id
            // into a pressed state.
            shortcutSelected.observe(viewLifecycleOwner) { setSendPressed(it == R.id.radioButtonInOneHour) }
            shortcutSelected.observe(viewLifecycleOwner) { setSecondaryPressed(it == R.id.radioButtonTomorrow) }
            // The days-of-week view is shown only for DAILY or WEEKLY.
            repetitionFrequencyLiveData.observe(viewLifecycleOwner) { setDaysOfWeekVisible(it == RepetitionFrequency.DAILY || it == RepetitionFrequency.WEEKLY) }
            repetitionFrequencyLiveData.observe(viewLifecycleOwner) { selectFrequency(it) }
            daysOfWeekLabel.observe(viewLifecycleOwner) { setDaysOfWeekText(it) }
            sendingState.observe(viewLifecycleOwner) { setSendEnabled(it) }
            errorMessageLiveData.observe(viewLifecycleOwner) { setMessageError(it) }
            warningMessageLiveData.observe(viewLifecycleOwner) { setAttachmentError(it) }
            // A non-null preview means a file is attached, which also disables the message input.
            attachmentPreview.observe(viewLifecycleOwner) { setAttachedFileVisible(it != null) }
            fileName.observe(viewLifecycleOwner) { setRecipientText(it) }
            canSend.observe(viewLifecycleOwner) { setSubmitEnabled(it) }
            ackEventLiveData.observe(viewLifecycleOwner) { handleFinishEvent(it) }
        }
    }

    /**
     * Skipping an identical value stops setText from firing onTextChanged back into the view model
     * and keeps the cursor where the user left it.
     */
    private fun updateMessageText(text: String){
        if(binding!!.messageInput.text.toString()==text){
            return
        }
        binding!!.messageInput.setText(text)
    }

    /**
     * canSend drives both the repeat icon and the save button.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        binding!!.repeatIcon.isEnabled=enabled
        binding!!.saveButton.isEnabled=enabled
    }

    internal fun openFilePicker() {
        // The wildcard MIME type lets the picker offer any file, and the result arrives in the
        // attachmentPicker callback.
        attachmentPicker.launch("*/*")

    }

    private fun setAttachedFileVisible(visible: Boolean) {
        binding!!.messageInput.isEnabled=!visible
        binding!!.attachedFile.visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun setSendEnabled(enabled: Boolean) {
        binding!!.attachIcon.isEnabled=enabled
        binding!!.dateIcon.isEnabled=enabled
    }

    private fun setAttachmentText(text: String?) {
        binding!!.dateInput.setText(text)
    }

    private fun setAttachmentError(error: String?) {
        binding!!.dateInput.error=error
    }

    private fun setMessageError(error: String?) {
        binding!!.messageInput.error=error
    }

    private fun setRecipientText(text: String?) {
        binding!!.dateLabel.text=text
    }

    private fun handleFinishEvent(event: Event<Boolean>?) {
        // Acts only when consume() returns true; a null event is ignored.
        if (event?.consume() == true) {
            showToastFromResource(context, R.string.calendar_added_event, Toast.LENGTH_SHORT)
            listener?.finish()
        }
    }

    private fun setSendPressed(pressed: Boolean) {
        this.binding!!.cancelButton.isPressed = pressed
    }

    private fun setSecondaryPressed(pressed: Boolean) {
        this.binding!!.saveButton.isPressed = pressed
    }

    private fun setDaysOfWeekVisible(visible: Boolean) {
        binding!!.daysOfWeek.visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun setDaysOfWeekText(text: String) {
        binding!!.daysOfWeek.text = text
    }

    internal fun openFrequencyDialog() {
        // Opens the spinner's own dropdown, so the repeat icon and the spinner share one chooser.
        binding!!.repeatSpinner.performClick()
    }

    private fun selectFrequency(frequency: RepetitionFrequency) {
        // This depends on repeatOptions being listed in ordinal order.
        binding!!.repeatSpinner.setSelection(frequency.ordinal)
    }

    companion object

}
