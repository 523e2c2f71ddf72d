/*
 * Shows the scheduled messages supplied by the view model and lets the user delete or edit each
 * one. Each list update refreshes the adapter and switches between the list and an empty view.
 * Tapping an item opens a confirm dialog that carries the message id in its arguments; the
 * positive button reads the id back and asks the view model to cancel that message. Editing first
 * works out a title from the recipient type, then opens the edit dialog with that title and the
 * id. The binding is only valid between onCreateView and onDestroyView.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.FragmentScheduledMessagesListBinding
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit.EditScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.utils.AlertDialogFragment2Buttons

@AndroidEntryPoint
class ScheduledMessagesListFragment : Hilt_ScheduledMessagesListFragment(),
    AlertDialogFragment2Buttons.FinishDialogListener {

    companion object {
        /**
         * Fragment tag for the delete dialog; onPositiveButtonClicked matches on it to tell this
         * dialog apart from other two-button dialogs.
         */
        private val TAG_DELETE = "${ScheduledMessagesListFragment::class.java.simpleName}_delete"
        private val TAG_EDIT = "${ScheduledMessagesListFragment::class.java.simpleName}_${ScheduleMessageDialogFragment.tag}"
        /**
         * Bundle key for the message id inside the delete dialog's arguments, which are saved with
         * the dialog's fragment state.
         */
        private val KEY_SCHEDULED_MESSAGE_ID = "${ScheduledMessagesListFragment::class.java.simpleName}_scheduledMessageId"
    }

    @Inject
    lateinit var userDataSource: UserDataSource

    @Inject
    lateinit var imContactListDataSource: IMContactListDataSource

    @Inject
    lateinit var broadcastListMediator: BroadcastListMediator

    @Inject
    lateinit var channelDataStore: ChannelDataStore

    @Inject
    lateinit var tridentScope: TridentScope

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later !! assumes the view
     * hierarchy still exists.
     */
    private var binding: FragmentScheduledMessagesListBinding? = null

    private val viewModel: ScheduledMessagesViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is rebuilt.
     */
    private val adapter = ScheduledMessagesAdapter(object : OnScheduledMessagesItemClick {
        override fun onEditMessageClick(scheduledMessage: ScheduledMessage) {
            showEditScheduledMessageDialog(scheduledMessage)
        }

        override fun onScheduledMessageSelected(scheduledMessage: ScheduledMessage) {
            val dialog = AlertDialogFragment2Buttons.newInstance(
                getString(R.string.delete_scheduled_message),
                getString(R.string.delete_scheduled_message_confirm),
                getString(R.string.yes),
                true
            )

            // requireArguments throws unless newInstance already set an arguments bundle; the id
            // is added to that bundle.
            dialog.requireArguments().putString(
                KEY_SCHEDULED_MESSAGE_ID,
                scheduledMessage.id
            )

            // The tag passed here is the one checked in onPositiveButtonClicked.
            dialog.show(childFragmentManager, TAG_DELETE)
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduledMessagesListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on the layout declaring a LinearLayoutManager; the divider then follows its
        // orientation.
        val layoutManager = binding!!.scheduledMessagesList.layoutManager as LinearLayoutManager
        binding!!.scheduledMessagesList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                layoutManager.orientation
            )
        )
        binding!!.scheduledMessagesList.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is non-null inside the callback.
        viewModel.scheduledMessagesLiveData.observe(viewLifecycleOwner) { scheduledMessages ->
            adapter.updateScheduledMessages(scheduledMessages)
            // An empty list shows the empty view and hides the list; any other list does the
            // reverse.
            val noMessages = scheduledMessages.isEmpty()
            binding!!.empty.visibility = if (noMessages) View.VISIBLE else View.GONE
            binding!!.scheduledMessagesList.visibility = if (noMessages) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPositiveButtonClicked(fragment: AlertDialogFragment2Buttons) {
        // Positive clicks from dialogs with other tags are ignored.
        if (fragment.tag == TAG_DELETE) {
            val scheduledMessageId = fragment.requireArguments().getString(
                KEY_SCHEDULED_MESSAGE_ID
            )
            // If the id was never stored, nothing is cancelled.
            if (scheduledMessageId != null)
                viewModel.cancelScheduledMessage(scheduledMessageId)
        }
    }

    /**
     * Declining the deletion requires no action here.
     */
    override fun onNegativeButtonClicked(fragment: AlertDialogFragment2Buttons) {

    }

    /**
     * Title lookup depends on the recipient type; in every branch, a recipient that cannot be
     * found gives an empty title instead of aborting.
     */
    private fun showEditScheduledMessageDialog(scheduledMessage: ScheduledMessage) {
        lifecycleScope.launch {
            when (scheduledMessage.recipientType) {
                RecipientType.USER -> {
                    // When there is no current user, no dialog is shown for user recipients.
                    userDataSource.user?.let { user ->
                        // The contact lookup runs off the main thread; the dialog is shown back on the UI thread
                        launch {
                            val recipientContact = withContext(Dispatchers.IO) {
                                imContactListDataSource.findContact(scheduledMessage.recipientId)
                            }
                            val recipientName = recipientContact?.name ?: ""
                            // Example: a contact "Ann" gives the title "Ann"; if the recipient is
                            // the current user, the title is "Ann (me)" using the localized
                            // string. With a single "%s", String.format ignores the extra
                            // argument.
                            val titleFormat =
                                if (scheduledMessage.recipientId == user.userId)
                                    "%s (%s)"
                                else
                                    "%s"
                            val title = String.format(
                                titleFormat,
                                recipientName,
                                requireContext().resources.getString(R.string.me)
                            )

                            // If the fragment has already been detached, activity is null and the
                            // dialog is silently skipped.
                            activity?.runOnUiThread {
                                showEditDialog(title, scheduledMessage.id)
                            }
                        }
                    }
                }
                RecipientType.GROUP -> {
                    // Groups and channels are both resolved through the channel store by recipient
                    // id.
                    val recipientGroup = channelDataStore.get(scheduledMessage.recipientId)

                    val groupName = recipientGroup?.name ?: ""
                    showEditDialog(groupName, scheduledMessage.id)
                }
                RecipientType.CHANNEL -> {
                    val recipientChannel = channelDataStore.get(scheduledMessage.recipientId)

                    val channelName = recipientChannel?.name ?: ""
                    showEditDialog(channelName, scheduledMessage.id)
                }
                RecipientType.BROADCAST -> {
                    // Broadcast lists are resolved through the mediator, not the channel store.
                    val recipientBroadcastList =
                        broadcastListMediator.get(scheduledMessage.recipientId)

                    val broadcastListName = recipientBroadcastList?.name ?: ""
                    showEditDialog(broadcastListName, scheduledMessage.id)
                }
            }
        }
    }

    private fun showEditDialog(title: String, scheduledMessageId: String) {
        // The edit dialog gets its title under the shared schedule-dialog key and the message id
        // under its own key, and is shown with the TAG_EDIT tag.
        val dialog = EditScheduleMessageDialogFragment()
        val arguments = Bundle()
        arguments.putString(ScheduleMessageDialogFragment.titleKey, title)
        arguments.putString(EditScheduleMessageDialogFragment.getScheduledMessageIdKey(), scheduledMessageId)
        dialog.arguments = arguments
        dialog.show(childFragmentManager, TAG_EDIT)
    }
}
