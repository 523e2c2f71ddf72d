/*
 * Abstract form for scheduling a message: user input is pushed into the subclass's view model, and
 * the view model's LiveData is rendered back into the views. Tapping the recipient field chains a
 * date picker into a time picker, text edits send the message text, and the attachment icon asks
 * the view model to schedule. When the finish event is consumed, a toast is shown and the listener
 * is told to finish. The companion helpers need a live binding, so they are only called from
 * view-lifecycle observers.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentScheduleExternalMessageBinding
import trident.com.dialoga.apps.trident.ui.common.pickers.DatePickerFragment
import trident.com.dialoga.apps.trident.ui.common.pickers.TimePickerFragment
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.utils.Event
import trident.com.dialoga.apps.trident.utils.showToastFromResource

/**
 * Fragment to create a scheduled message.
 *
 * Subclasses provide the view model through [viewModel].
 */
@AndroidEntryPoint
abstract class ExternalScheduleMessageFragment : Hilt_ExternalScheduleMessageFragment(0) {

    /**
     * Held only while the view exists; getBinding and the !! calls throw if they are used outside
     * that window.
     */
    private var binding: FragmentScheduleExternalMessageBinding? = null

    /**
     * Not saved across recreation, so the host must set it again, as the dialog does; otherwise
     * finish events reach no one.
     */
    var listener: OnExternalScheduleMessageFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScheduleExternalMessageBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recipientInput.apply {
            // Not focusable, so the field takes no typing, and taps go to the click listener
            // instead.
            isFocusable = false
            isClickable = true
            setOnClickListener {
                // The picked date opens a time picker; both reach the view model together.
                DatePickerFragment().apply {
                    // The time picker is shown on this fragment's child manager; inside apply, an
                    // unqualified childFragmentManager would resolve to the date picker's own
                    // manager.
                    setDateListener { year, month, day ->
                        TimePickerFragment().apply { setTimeListener(ScheduledTimeListener(year, month, day, this@ExternalScheduleMessageFragment, 0)) }
                            .show(this@ExternalScheduleMessageFragment.childFragmentManager, "timePicker")
                    }
                }.show(childFragmentManager, "datePicker")
            }
        }

        binding!!.messageInput.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Sends the whole current text on every change, not just the changed span.
                viewModel.setMessageText(binding!!.messageInput.text.toString())
            }

        })

        binding!!.attachmentIcon.setOnClickListener { viewModel.scheduleMessage() }

        // Observers use viewLifecycleOwner so they stop with the view, before the binding they
        // write to is cleared.
        viewModel.getScheduledTimeText().observe(viewLifecycleOwner) { setRecipientText(this, it) }
        viewModel.messageText.observe(viewLifecycleOwner) { setMessageText(this, it) }
        viewModel.getSending().observe(viewLifecycleOwner) { setAttachmentEnabled(this, it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { showMessageError(this, it) }
        viewModel.warningMessage.observe(viewLifecycleOwner) { showRecipientError(this, it) }
        viewModel.finishEvent.observe(viewLifecycleOwner) { onFinishEvent(this, it) }
    }

    /**
     * Returns the view model backing this fragment.
     */
    abstract val viewModel: ExternalScheduleMessageViewModel

    companion object {
        /**
         * Returns the binding object associated with this Fragment.
         */
        fun getBinding(fragment: ExternalScheduleMessageFragment) = fragment.binding!!

        /**
         * Shows an error message on the message input.
         */
        fun showMessageError(fragment: ExternalScheduleMessageFragment, message: String?) {
            getBinding(fragment).messageInput.error = message
        }

        /**
         * Shows an error message on the recipient input.
         */
        fun showRecipientError(fragment: ExternalScheduleMessageFragment, message: String?) {
            getBinding(fragment).recipientInput.error = message
        }

        /**
         * Sets the message text.
         */
        fun setMessageText(fragment: ExternalScheduleMessageFragment, message: String?) {
            // Identical text is skipped because setText would fire the text watcher, push the same
            // text back to the view model and move the cursor, echoing through the messageText
            // observer.
            if(getBinding(fragment).messageInput.text.toString() == message) return
            getBinding(fragment).messageInput.setText(message)
        }

        /**
         * Sets the recipient text.
         */
        fun setRecipientText(fragment: ExternalScheduleMessageFragment, message: String?) {
            getBinding(fragment).recipientInput.setText(message)
        }

        /**
         * Enables or disables the attachment icon on the UI.
         */
        fun setAttachmentEnabled(fragment: ExternalScheduleMessageFragment, attachment: Boolean) {
            getBinding(fragment).attachmentIcon.isEnabled = attachment
        }

        /**
         * Called on the *finishEvent* live data change.
         */
        fun onFinishEvent(fragment: ExternalScheduleMessageFragment, event: Event<Boolean>?) {
            // A null event compares false with true and is ignored; the toast and finish call
            // depend on consume() returning true.
            if (event?.consume() == true) {
                showToastFromResource(fragment.context, R.string.schedule_message_toast_text, Toast.LENGTH_SHORT)
                // With no listener set, the toast still shows but nothing is closed.
                fragment.listener?.finish()
            }
        }
    }
}
