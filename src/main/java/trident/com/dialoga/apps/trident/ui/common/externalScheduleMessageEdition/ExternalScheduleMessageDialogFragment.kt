/*
 * Base dialog that shows a title and a close icon and hosts a subclass-supplied
 * ExternalScheduleMessageFragment in its container. The dialog makes itself that fragment's
 * listener, so a finish() call from the fragment dismisses the dialog. The title is read from the
 * arguments under the key returned by titleKey(), so callers must set arguments before the dialog
 * creates its view.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogScheduledMessagesListBinding
import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog

/**
 * A [NoTitleDialog] that handles @[ExternalScheduleMessageFragment].
 *
 * To use this class just inherit from it and implement the *createMessageFragment* method.
 */
abstract class ExternalScheduleMessageDialogFragment : NoTitleDialog(R.layout.dialog_scheduled_messages_list),
    OnExternalScheduleMessageFragmentListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated depend on
     * that window.
     */
    private var binding: DialogScheduledMessagesListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogScheduledMessagesListBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation the child is added and the listener is wired when it attaches. After
        // recreation the fragment manager has already restored the child, so only the listener,
        // which is a plain field and is not saved, is set again.
        if(savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, createMessageFragment())
                .commit()
            // Wires this dialog as listener of the attached message fragment
            childFragmentManager.addFragmentOnAttachListener { _, fragment ->
                if (fragment is ExternalScheduleMessageFragment) {
                    fragment.listener = this
                }
            }
        } else {
            (childFragmentManager.findFragmentById(R.id.fragment_container_view)
                    as? ExternalScheduleMessageFragment)?.listener = this
        }
        // requireArguments throws when no arguments were set; a missing title key leaves the text
        // null.
        binding!!.textView.text = requireArguments().getString(TITLE)
        binding!!.imageView.setOnClickListener { finish() }
    }

    abstract fun createMessageFragment(): ExternalScheduleMessageFragment

    /**
     * Reached both from the close icon and from the hosted fragment through the listener
     * interface.
     */
    override fun finish() {
        dismiss()
    }

    companion object {
        private const val TITLE = "ExternalScheduleMessageDialogFragment_title"

        /**
         * Returns the key to send the dialog title.
         * */
        fun titleKey(): String {
            return TITLE
        }
    }
}
