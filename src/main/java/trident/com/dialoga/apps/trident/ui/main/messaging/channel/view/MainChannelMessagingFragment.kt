package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingChannelBinding
import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.ExternalFileSelectionListener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.MessageSchedulerSelectionListener
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination
import trident.com.dialoga.apps.trident.ui.forward.ForwardMessageDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ChatActionBarActionItem
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.Forwardable
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagesAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.ReplyMessageViewModel
import java.util.Date

/**
 * Chat screen of one channel or group. The channel id comes from the "channelId" argument, an
 * optional draft from "initial_content". Messages, selection and sending live in ChannelViewModel.
 */
@AndroidEntryPoint
class MainChannelMessagingFragment : Hilt_MainChannelMessagingFragment(), Forwardable,
    ExternalFileSelectionListener, MessageSchedulerSelectionListener {

    @Inject
    lateinit var factory: ChannelViewModel.Factory

    @Inject
    lateinit var channelDataStore: ChannelDataStore

    @Inject
    lateinit var imContactListDataSource: IMContactListDataSource

    @Inject
    lateinit var mezuPresenceManager: MezuPresenceManager

    val channelId: String by lazy { ChannelFragmentAction(this, 5).invoke() as String }
    private val initialContent: String? by lazy { ChannelFragmentAction(this, 6).invoke() as String? }

    val messagingViewModel: ChannelViewModel by viewModels {
        ChannelFragmentAction(this, 0).invoke() as ViewModelProvider.Factory
    }
    val presenceViewModel: LocalUserStatusViewModel by viewModels()

    var channel: Channel? = null
    var lastTypingSent: Date? = null
    private var currentText: CharSequence = ""
    private var actionMode: ActionMode? = null
    var onForwardListener: ((ForwardDestination) -> Unit)? = null
        private set

    private var _binding: FragmentMainMessagingChannelBinding? = null
    val binding: FragmentMainMessagingChannelBinding get() = _binding!!
    private val messagesAdapter = MessagesAdapter()
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    fun setForwardDestinationCallback(callback: (ForwardDestination) -> Unit) {
        onForwardListener = callback
    }

    fun selectedMessages(): List<ChannelMessage> =
        messagingViewModel.getSelectedMessages().sortedBy { it.date }

    fun setCurrentText(text: CharSequence) {
        currentText = text
    }

    fun setChannelTitle(title: String) {
        _binding?.titleText?.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messagingViewModel.setOnFilesRejected { ChannelFragmentAction(this, 8).invoke() }
        messagingViewModel.setOnSelectionCleared { ChannelFragmentAction(this, 1).invoke() }
        messagingViewModel.setOnSelectionEmpty { activity?.runOnUiThread { actionMode?.finish() } }
        messagingViewModel.setActionBarCallback { items -> activity?.runOnUiThread { updateActionMode(items) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainMessagingChannelBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messagesList.layoutManager = layoutManager
        binding.messagesList.adapter = messagesAdapter
        binding.messagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Older messages are asked for once the first row shows.
                if (layoutManager.findFirstVisibleItemPosition() == 0 && !messagingViewModel.isRequestingPrevious) {
                    messagingViewModel.loadPreviousMessages()
                }
            }
        })
        binding.backButton.setOnClickListener(MessagingClickHandler(this, 1))
        binding.sendButton.setOnClickListener(MessagingClickHandler(this, 2))
        binding.attachButton.setOnClickListener(MessagingClickHandler(this, 0))
        binding.titleText.setOnClickListener(MessagingClickHandler(this, 6))
        binding.messageInput.setOnEditorActionListener(FragmentEditorActionListener(this))
        binding.messageInput.addTextChangedListener(TypingTextWatcher(this))
        binding.messageInput.addTextChangedListener(LengthTextWatcher(this))
        initialContent?.let { binding.messageInput.setText(it) }

        val callbacks = { kind: Int -> MessagingFragmentCallbacks(this, kind) }
        messagingViewModel.getCellControllers().observe(viewLifecycleOwner) { callbacks(4)(it) }
        messagingViewModel.getTitle().observe(viewLifecycleOwner) { callbacks(2)(it) }
        messagingViewModel.getTypingText().observe(viewLifecycleOwner) { callbacks(3)(it) }
        messagingViewModel.getVisibility().observe(viewLifecycleOwner) { binding.statusText.visibility = it }
        viewLifecycleOwner.lifecycleScope.launch {
            messagingViewModel.getLoadingState().loading.collect { callbacks(6)(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch { observeOwnStatus() }
        lifecycleScope.launch(Dispatchers.IO) {
            loadChannel()
            channel?.let { callbacks(5)(it.name) }
        }
    }

    override fun onResume() {
        super.onResume()
        messagingViewModel.markChannelAsRead()
        messagingViewModel.clearNotificationCenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        actionMode?.finish()
        _binding?.messagesList?.layoutManager = null
        _binding = null
    }

    fun refreshHeader() {
        _binding?.subtitleText?.text = channel?.members?.size?.toString().orEmpty()
    }

    fun onIndexChanged(index: Int?) {
        if (index != null) _binding?.messagesList?.post { _binding?.messagesList?.scrollToPosition(index) }
    }

    // The view model posts an image url to show; the image opens outside the app.
    fun onStringSelected(url: String?) {
        if (url != null) startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun onTextUpdated(text: String?) {
        _binding?.statusText?.text = text
    }

    fun onItemsReceived(items: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val list = (items ?: return) as List<RecyclerViewAdapterCellController>
        val atBottom = layoutManager.findLastVisibleItemPosition() >= messagesAdapter.getLastIndex() - 1
        messagesAdapter.submitListWithCallback(list) { if (atBottom) scrollToBottom() }
    }

    fun onToggled(loading: Boolean?) {
        _binding?.loadingProgress?.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    fun onStringRangeSelected(range: StringRange?) {
        if (range != null) _binding?.messageInput?.setSelection(range.range.first, range.range.last)
    }

    fun onSpellCheckResult(result: SpellCheckResult?) {
        if (result != null && result.original == currentText.toString()) {
            _binding?.footerText?.text = result.proposed
        }
    }

    fun scrollToBottom() {
        val last = messagesAdapter.getLastIndex()
        if (last >= 0) _binding?.messagesList?.post { _binding?.messagesList?.scrollToPosition(last) }
    }

    fun showLimitWarning() {
        binding.messageInput.error = getString(R.string.channel_message_too_long)
    }

    fun hideLimitWarning() {
        binding.messageInput.error = null
    }

    fun showSendButton() {
        binding.sendButton.visibility = View.VISIBLE
    }

    fun hideSendButton() {
        binding.sendButton.visibility = View.GONE
    }

    fun enableEditing() {
        binding.sendButton.isEnabled = true
    }

    fun disableEditing() {
        binding.sendButton.isEnabled = false
    }

    fun onSendClicked() {
        val text = binding.messageInput.text.toString()
        if (TextUtils.isEmpty(text) || text.length > 30000) return
        messagingViewModel.sendMessage(text)
        binding.messageInput.setText("")
        actionMode?.finish()
    }

    fun onScrollToBottomClicked() = scrollToBottom()

    fun onMoreOptionsClicked(view: View?) {
        val anchor = view ?: return
        val members = channel?.members ?: return
        val popupMenu = PopupMenu(requireContext(), anchor)
        lifecycleScope.launch(Dispatchers.IO) { addMembersToMenu(members, popupMenu) }
    }

    fun onCancelReplyClicked() {
        messagingViewModel.setReplyEnabled(false)
        binding.footerText.visibility = View.GONE
    }

    fun onHeaderClicked() {
        val anchor = _binding?.titleText ?: return
        onMoreOptionsClicked(anchor)
    }

    fun onSpellCheckClicked() {
        val suggestion = _binding?.footerText?.text?.toString()
        if (!suggestion.isNullOrEmpty()) binding.messageInput.setText(suggestion)
    }

    fun onCancelEditClicked() {
        binding.messageInput.setText("")
    }

    override fun forward(id: String, sendable: SendableType) {
        lifecycleScope.launch(Dispatchers.IO) { forwardTo(id, sendable) }
    }

    override fun onFilesSelected(files: List<Uri>) {
        messagingViewModel.onFilesSelected(files)
    }

    // Scheduling is offered only in member chats; here it is closed with the popup.
    override fun onSelected() {}

    private fun updateActionMode(items: List<ChatActionBarActionItem>) {
        val allowsReply = items.contains(ChatActionBarActionItem.Reply)
        messagingViewModel.setReplyEnabled(allowsReply)
        if (actionMode == null) {
            actionMode = requireActivity().startActionMode(SelectionActionModeCallback())
        }
        actionMode?.menu?.findItem(R.id.action_bar_reply_btn)?.isVisible = allowsReply
        actionMode?.title = messagingViewModel.getSelectedMessages().size.toString()
    }

    private fun showReplyPreview() {
        val responseTo = messagingViewModel.getResponseTo() ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            val contact = imContactListDataSource.findContact(responseTo.ownerId ?: return@launch) ?: return@launch
            activity?.runOnUiThread(ForwardOrReplyTask(this@MainChannelMessagingFragment, contact, responseTo, 1))
        }
    }

    inner class SelectionActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.channel_messages_selection, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_bar_reply_btn -> showReplyPreview()
                R.id.action_bar_forward_btn -> {
                    if (childFragmentManager.findFragmentByTag(ForwardMessageDialog.TAG) == null) {
                        val dialog = ForwardMessageDialog()
                        dialog.setForwardable(this@MainChannelMessagingFragment)
                        dialog.show(childFragmentManager, ForwardMessageDialog.TAG)
                    }
                }
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            messagingViewModel.clearSelection()
            actionMode = null
        }
    }

    companion object {
        const val TAG = "MainChannelMessagingFragment"

        @JvmStatic
        fun handleEditorAction(fragment: MainChannelMessagingFragment, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                fragment.onSendClicked()
                return true
            }
            return false
        }

        @JvmStatic
        fun getActionMode(fragment: MainChannelMessagingFragment): ActionMode? = fragment.actionMode

        @JvmStatic
        fun showReplyMessage(fragment: MainChannelMessagingFragment, reply: ReplyMessageViewModel, file: ImMessageFile?) {
            val footer = fragment._binding?.footerText ?: return
            footer.text = "${reply.name}: ${file?.filename ?: reply.message}"
            footer.setTextColor(fragment.resources.getColor(reply.color, null))
            footer.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showNewMessages(list: List<*>, fragment: MainChannelMessagingFragment) {
            fragment.onItemsReceived(list)
            fragment.scrollToBottom()
        }

        @JvmStatic
        fun updateMessages(list: List<*>, fragment: MainChannelMessagingFragment) = fragment.onItemsReceived(list)

        @JvmStatic
        fun addMessages(list: List<*>, fragment: MainChannelMessagingFragment) = fragment.onItemsReceived(list)

        @JvmStatic
        fun showFilesNotSentToast(list: List<*>, fragment: MainChannelMessagingFragment) {
            FragmentActionRunnable(fragment, 6).run()
        }

        @JvmStatic
        fun updateMessageView(fragment: MainChannelMessagingFragment) = fragment.messagingViewModel.reloadList()

        @JvmStatic
        fun updateToolbar(fragment: MainChannelMessagingFragment) {
            fragment.channel?.let { fragment.setChannelTitle(it.name) }
            fragment.refreshHeader()
        }

        // Leaving the selection also drops a reply in progress.
        @JvmStatic
        fun updateInputBar(fragment: MainChannelMessagingFragment) {
            fragment.actionMode?.finish()
            fragment.onCancelReplyClicked()
        }

        @JvmStatic
        fun updateEmptyView(fragment: MainChannelMessagingFragment) {
            fragment._binding?.infoText?.visibility = if (fragment.messagesAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun updateLoadingView(fragment: MainChannelMessagingFragment) {
            fragment.onToggled(fragment.messagingViewModel.isRequestingPrevious)
        }
    }
}
