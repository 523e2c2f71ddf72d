/*
 * Dialog that hosts ScheduledMessagesListFragment as a child fragment inside its own layout and
 * closes when its image view is tapped. The view binding exists only from onCreateView until
 * onDestroyView.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import kotlin.jvm.JvmField
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogScheduledMessagesListBinding
import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog

class ScheduledMessagesListDialog : NoTitleDialog(R.layout.dialog_scheduled_messages_list) {

    /**
     * Stays null outside the view's lifetime, so the !! uses below are valid only between
     * onCreateView and onDestroyView.
     */
    private var binding: DialogScheduledMessagesListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DialogScheduledMessagesListBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the dialog from holding on to a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // Don't keep adding another child fragment on each recreation
            childFragmentManager.commit {
                add(
                    R.id.secondLevelFragmentContainer_2,
                    ScheduledMessagesListFragment()
                )
            }
        }
        binding!!.imageView.setOnClickListener  {
            dismiss()
        }
    }

    companion object {
        @JvmField
        var TAG: String = ScheduledMessagesListDialog::class.java.simpleName
    }

}
