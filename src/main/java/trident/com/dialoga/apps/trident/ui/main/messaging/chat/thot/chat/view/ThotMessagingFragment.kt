package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import android.Manifest
import android.net.Uri
import android.os.Build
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
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.databinding.FragmentMainThotMessagingBinding
import trident.com.dialoga.apps.trident.databinding.PopupUploadThotFileBinding
import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination
import trident.com.dialoga.apps.trident.ui.forward.ForwardMessageDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.Forwardable
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagesAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagingEditTextState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.THOTBrainTopBarActionsViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotCallPersonalizationsViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.TopBarActionsWithViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view.ThotCommandsView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view.ThotCommandsViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view.SelectedFileForUploadView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view.SelectedFileForUploadViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.thinking.view.BotThinkingViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck.SpellCheckViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsView
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotFragment

/**
 * The chat with THOT: the message list, the input with commands, spell check and text actions,
 * file upload, and forwarding of selected messages. The optional "initial_content" argument fills
 * the input.
 */
@AndroidEntryPoint
class ThotMessagingFragment : Hilt_ThotMessagingFragment(), Forwardable {

    @Inject
    lateinit var mezuPresenceManager: MezuPresenceManager

    @Inject
    lateinit var copyToClipboard: CopyToClipboard

    internal val thotMessagesViewModel: ThotMessagesViewModel by viewModels()
    internal val textActionsViewModel: TextActionsViewModel by viewModels()
    internal val spellCheckViewModel: SpellCheckViewModel by viewModels()
    internal val thotCommandsViewModel: ThotCommandsViewModel by viewModels()
    internal val localUserStatusViewModel: LocalUserStatusViewModel by viewModels()
    internal val botThinkingViewModel: BotThinkingViewModel by viewModels()
    internal val selectedFileForUploadViewModel: SelectedFileForUploadViewModel by viewModels()
    internal val thotLanguageDropDownMenuViewModel: ThotLanguageDropDownMenuViewModel by viewModels()
    internal val thotBrainTopBarActionsViewModel: THOTBrainTopBarActionsViewModel by viewModels()
    internal val thotCallPersonalizationsViewModel: ThotCallPersonalizationsViewModel by viewModels()

    internal var binding: FragmentMainThotMessagingBinding? = null
    internal val messagesAdapter = MessagesAdapter()
    internal var actionMode: ActionMode? = null
    private var forwardDestinationCallback: ((ForwardDestination) -> Unit)? = null

    /** Time of the last typing notice sent, so notices go out at most once a second. */
    var lastMessageDate: Date? = null

    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { selectedFileForUploadViewModel.onFileSelected(it) }
    }

    // On older platforms, picking a file asks for the storage permission first.
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) pickFileLauncher.launch("*/*")
    }

    fun setForwardDestinationCallback(callback: (ForwardDestination) -> Unit) {
        forwardDestinationCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainThotMessagingBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        val viewModel = thotMessagesViewModel
        b.messageList.layoutManager = ThotFragmentSupplier(this, 7).invoke() as LinearLayoutManager
        b.messageList.adapter = messagesAdapter
        // Reaching the top of the list asks for older messages.
        b.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) thotMessagesViewModel.requestNextMessages()
                setScrollButtonVisible(recyclerView.canScrollVertically(1))
            }
        })

        b.rippleLayout.setOnClickListener(ThotClickListener(this, 0))
        b.backImage.setOnClickListener(ThotClickListener(this, 1))
        b.messageInput.setOnClickListener(ThotClickListener(this, 2))
        b.statusText.setOnClickListener(ThotClickListener(this, 3))
        b.closeButton.setOnClickListener(ThotClickListener(this, 4))
        b.primaryButton.setOnClickListener(ThotClickListener(this, 5))
        b.loadingAnimation.setOnClickListener(ThotClickListener(this, 6))
        b.attachButton.setOnClickListener(ThotClickListener(this, 7))
        b.avatarImage.setOnClickListener(ThotClickListener(this, 8))
        b.secondaryButton.setOnClickListener { scrollToLatestMessage(this) }

        b.messageInput.setOnEditorActionListener(ThotEditorActionListener(this))
        b.messageInput.addTextChangedListener(TypingTextWatcher(this))
        b.messageInput.addTextChangedListener(InputLimitTextWatcher(this))
        b.messageInput.addTextChangedListener(SpellCheckTextWatcher(this))
        b.messageInput.addTextChangedListener(TextActionsTextWatcher(this))
        b.messageInput.addTextChangedListener(CommandTextWatcher(this))
        b.messageInput.addTextChangedListener(ModelTextWatcher(this))
        updateSendButtonColor(b.messageInput.text)

        b.composeTop.setContent { ThotLanguageTranslationDropDownMenu(thotLanguageDropDownMenuViewModel) }
        b.composeBottom.setContent {
            ThotCommandsView(thotCommandsViewModel) { command -> setInputText(this, "${command.text} ") }
        }
        b.composeOverlay.setContent { SelectedFileForUploadView(selectedFileForUploadViewModel) }
        b.composeFooter.setContent { TextActionsView(textActionsViewModel) }
        b.composeHeader.setContent {
            TopBarActionsWithViewModel(thotBrainTopBarActionsViewModel, thotCallPersonalizationsViewModel) { thotMessagesViewModel.endVideoCall() }
        }
        b.composeBottom.isVisible = false
        b.composeOverlay.isVisible = false

        textActionsViewModel.resultCallback = { ThotFragmentDispatcher(this, 2)(it) }
        selectedFileForUploadViewModel.setResetCallback(ThotFragmentSupplier(this, 4))
        viewModel.setScrollToBottomCallback(scrollToBottomCallback(this))
        viewModel.setOnScrollToIndexCallback(scrollToIndexCallback(this))
        viewModel.setOnSelectionChangedCallback { ThotFragmentSupplier(this, 3).invoke() }
        viewModel.setOnSelectionClearedCallback { ThotFragmentSupplier(this, 5).invoke() }
        viewModel.setOnSelectionEmptiedCallback { ThotFragmentSupplier(this, 5).invoke() }
        viewModel.setOnReloadCallback { ThotFragmentSupplier(this, 0).invoke() }
        viewModel.setOnSearchCallback { ThotFragmentDispatcher(this, 2)(it) }

        viewModel.getSelectionCountLiveData().observe(viewLifecycleOwner, ThotMessagingFragmentObserver { ThotFragmentDispatcher(this, 0)(it) })
        viewModel.getStringEventLiveData().observe(viewLifecycleOwner, ThotMessagingFragmentObserver { if (it != null) ThotFragmentDispatcher(this, 3)(it) })
        viewModel.getEditTextStateLiveData().observe(viewLifecycleOwner, ThotMessagingFragmentObserver { ThotFragmentDispatcher(this, 4)(it) })
        viewModel.getCellControllersLiveData().observe(viewLifecycleOwner, ThotMessagingFragmentObserver { ThotFragmentDispatcher(this, 9)(it) })
        spellCheckViewModel.result.observe(viewLifecycleOwner, ThotMessagingFragmentObserver { if (it != null) ThotFragmentDispatcher(this, 7)(it) })
        spellCheckViewModel.selectedRange.observe(viewLifecycleOwner, ThotMessagingFragmentObserver { if (it != null) ThotFragmentDispatcher(this, 6)(it) })
        botThinkingViewModel.isThinking.observe(viewLifecycleOwner, ThotMessagingFragmentObserver { ThotFragmentDispatcher(this, 8)(it == true) })

        viewLifecycleOwner.lifecycleScope.launch { collectMessageList(this@ThotMessagingFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeOwnMemberStatus(this@ThotMessagingFragment) }

        (ThotFragmentSupplier(this, 6).invoke() as String?)?.let { setInputText(this, it) }
        viewModel.refreshMessages()
    }

    override fun onPause() {
        super.onPause()
        thotMessagesViewModel.pauseAllAudio()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        textActionsViewModel.resultCallback = null
        selectedFileForUploadViewModel.setResetCallback(null)
        thotMessagesViewModel.setScrollToBottomCallback(null)
        thotMessagesViewModel.setOnScrollToIndexCallback(null)
        thotMessagesViewModel.setOnSelectionChangedCallback(null)
        thotMessagesViewModel.setOnSelectionClearedCallback(null)
        thotMessagesViewModel.setOnSelectionEmptiedCallback(null)
        thotMessagesViewModel.setOnReloadCallback(null)
        thotMessagesViewModel.setOnSearchCallback(null)
        actionMode?.finish()
        binding = null
    }

    /** Called by the forward dialog: the selected messages go to the destination, which is then opened. */
    override fun forward(id: String, sendable: SendableType) {
        lifecycleScope.launch {
            forwardTo(this@ThotMessagingFragment, id, sendable)
            forwardDestinationCallback?.invoke(ForwardDestination(id, null, sendable))
        }
    }

    fun setActionModeTitle(title: String) {
        actionMode?.title = title
    }

    fun showImagePreview(url: String) {
        val imageView = ImageView(requireContext())
        Glide.with(this).load(url).into(imageView)
        AlertDialog.Builder(requireContext()).setView(imageView).show()
    }

    fun updateInputState(state: MessagingEditTextState) {
        val b = binding ?: return
        b.messageInput.isEnabled = state.isEnabled
        b.messageInput.hint = state.hint
        b.attachButton.isEnabled = state.isEnabled
        b.rippleLayout.isEnabled = state.isEnabled
    }

    fun setScrollButtonVisible(visible: Boolean) {
        binding?.secondaryButton?.isVisible = visible
    }

    /** Shows the proposed spelling of the selected word; a tap on it applies it. */
    fun setSuggestionText(range: StringRange) {
        val b = binding ?: return
        b.statusText.text = range.text
        b.statusText.isVisible = true
        b.closeButton.isVisible = true
    }

    /** A result for text that has changed since is stale; otherwise the whole proposal is offered. */
    fun applySpellCheckResult(result: SpellCheckResult) {
        val b = binding ?: return
        if (b.messageInput.text.toString() != result.original) return
        b.statusText.text = result.proposed
        b.statusText.isVisible = true
        b.closeButton.isVisible = true
    }

    fun updateTypingIndicator(thinking: Boolean) {
        val b = binding ?: return
        b.typingAnimation.isVisible = thinking
        b.loadingAnimation.isVisible = thinking
    }

    fun updateMessageList(list: List<RecyclerViewAdapterCellController>) {
        messagesAdapter.submitList(list)
    }

    fun resetTypingState() {
        lastMessageDate = null
        updateTypingIndicator(false)
    }

    fun updateSendButtonColor(text: CharSequence) {
        if (TextUtils.isEmpty(text)) setSendButtonDisabledColor(this) else setSendButtonEnabledColor(this)
    }

    fun updatePresenceState(state: PresenceState) {
        val b = binding ?: return
        b.subtitleText.setTextColor(state.color)
        b.avatarImage.setColorFilter(state.color)
    }

    /** Copy and forward act on the selected messages; ending the mode clears the selection. */
    private inner class SelectionActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.thot_messages_actions, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.thot_action_copy -> {
                    copyToClipboard.copy(getSelectedMessages(this@ThotMessagingFragment).joinToString("\n") { it.text })
                    mode.finish()
                }
                R.id.thot_action_forward -> if (childFragmentManager.findFragmentByTag(ForwardMessageDialog.TAG) == null) {
                    val dialog = ForwardMessageDialog()
                    dialog.setForwardable(this@ThotMessagingFragment)
                    dialog.show(childFragmentManager, ForwardMessageDialog.TAG)
                }
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            thotMessagesViewModel.clearSelection()
        }
    }

    companion object {
        const val TAG = "ThotMessagingFragment"
        private const val MAX_MESSAGE_LENGTH = 30000

        private fun scrollToEnd(fragment: ThotMessagingFragment) {
            val count = fragment.messagesAdapter.itemCount
            if (count > 0) fragment.binding?.messageList?.scrollToPosition(count - 1)
        }

        private fun scrollTo(fragment: ThotMessagingFragment, position: Int, smooth: Boolean) {
            val list = fragment.binding?.messageList ?: return
            // An index past the list (the list may still be loading) goes to its last row.
            val index = position.coerceIn(0, maxOf(fragment.messagesAdapter.itemCount - 1, 0))
            if (smooth) list.smoothScrollToPosition(index) else list.scrollToPosition(index)
        }

        @JvmStatic fun scrollListToEndDeferred(messages: List<*>, fragment: ThotMessagingFragment) {
            fragment.binding?.messageList?.post { scrollToEnd(fragment) }
        }

        @JvmStatic fun scrollChatToEnd(messages: List<*>, fragment: ThotMessagingFragment) = scrollToEnd(fragment)

        @JvmStatic fun scrollMessagesToEnd(messages: List<*>, fragment: ThotMessagingFragment) = scrollToEnd(fragment)

        @JvmStatic fun scrollAdapterToEnd(messages: List<*>, fragment: ThotMessagingFragment) = scrollToEnd(fragment)

        @JvmStatic fun scrollActionsToEnd(messages: List<*>, fragment: ThotMessagingFragment) = scrollToEnd(fragment)

        @JvmStatic fun scrollRecyclerToSafeIndex(fragment: ThotMessagingFragment, position: Int) = scrollTo(fragment, position, false)

        @JvmStatic fun scrollToPosition(fragment: ThotMessagingFragment, position: Int) = scrollTo(fragment, position, false)

        @JvmStatic fun smoothScrollToPosition(fragment: ThotMessagingFragment, position: Int) = scrollTo(fragment, position, true)

        @JvmStatic fun scrollToPositionAt(fragment: ThotMessagingFragment, position: Int) = scrollTo(fragment, position, false)

        @JvmStatic fun scrollToPositionIndex(fragment: ThotMessagingFragment, position: Int) = scrollTo(fragment, position, false)

        @JvmStatic fun scrollToPositionNow(fragment: ThotMessagingFragment, position: Int) = scrollTo(fragment, position, false)

        /** The send action of the keyboard, or Enter, sends the input. */
        @JvmStatic
        fun handleEnterKey(fragment: ThotMessagingFragment, actionId: Int, keyEvent: KeyEvent?): Boolean {
            val enter = keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN
            if (actionId != EditorInfo.IME_ACTION_SEND && !enter) return false
            onSendClick(fragment, null)
            return true
        }

        @JvmStatic
        fun requestStoragePermission(fragment: ThotMessagingFragment): Any {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) fragment.pickFileLauncher.launch("*/*")
            else fragment.storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            return Unit
        }

        @JvmStatic fun finishActionMode(fragment: ThotMessagingFragment) {
            fragment.actionMode?.finish()
        }

        @JvmStatic
        fun showKeyboardForInput(fragment: ThotMessagingFragment) {
            val input = fragment.binding?.messageInput ?: return
            input.requestFocus()
            ContextCompat.getSystemService(fragment.requireContext(), InputMethodManager::class.java)
                ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic fun hideSelectedFileView(fragment: ThotMessagingFragment) {
            fragment.binding?.composeOverlay?.isVisible = false
        }

        @JvmStatic fun clearInputText(fragment: ThotMessagingFragment) {
            fragment.binding?.messageInput?.setText("")
        }

        @JvmStatic fun postScrollAction(fragment: ThotMessagingFragment) {
            fragment.binding?.messageList?.post { scrollToEnd(fragment) }
        }

        @JvmStatic
        fun startActionMode2(fragment: ThotMessagingFragment) {
            if (fragment.actionMode == null) {
                fragment.actionMode = fragment.requireActivity().startActionMode(fragment.SelectionActionModeCallback())
            }
        }

        @JvmStatic fun scrollToTop(fragment: ThotMessagingFragment) {
            fragment.binding?.messageList?.scrollToPosition(0)
        }

        /** Replaces the input only with a non-empty text. */
        @JvmStatic fun setInputTextIfPresent(fragment: ThotMessagingFragment, text: String) {
            if (text.isNotEmpty()) setInputText(fragment, text)
        }

        @JvmStatic
        fun setInputText(fragment: ThotMessagingFragment, text: String) {
            val input = fragment.binding?.messageInput ?: return
            input.setText(text)
            input.setSelection(input.text.length)
        }

        /** A blank input or one over the length limit sends nothing; a selected file is sent with it. */
        @JvmStatic
        fun onSendClick(fragment: ThotMessagingFragment, view: View?) {
            val input = fragment.binding?.messageInput ?: return
            val text = input.text.toString()
            if (text.length > MAX_MESSAGE_LENGTH) return
            if (fragment.binding?.composeOverlay?.isVisible == true) fragment.selectedFileForUploadViewModel.sendFile()
            if (text.isBlank()) return
            fragment.spellCheckViewModel.clearSelection()
            fragment.binding?.statusText?.isVisible = false
            fragment.thotMessagesViewModel.sendMessage(text)
        }

        /** A tap in the input selects the proposal for the word under the cursor. */
        @JvmStatic
        fun requestSpellSuggestions(fragment: ThotMessagingFragment) {
            val input = fragment.binding?.messageInput ?: return
            val text = input.text.toString()
            val cursor = input.selectionStart
            val blocks = fragment.spellCheckViewModel.result.value?.blocks ?: return
            for (block in blocks) {
                val start = text.indexOf(block.original)
                if (start >= 0 && cursor in start..start + block.original.length) {
                    fragment.spellCheckViewModel.selectBlock(block.original, IntRange(start, start + block.original.length))
                    return
                }
            }
        }

        /** Applies the selected word's proposal, or else the whole proposed text. */
        @JvmStatic
        fun applySpellCorrection(fragment: ThotMessagingFragment) {
            val input = fragment.binding?.messageInput ?: return
            val text = input.text.toString()
            val range = fragment.spellCheckViewModel.selectedRange.value
            if (range != null && range.range.last <= text.length) {
                setInputText(fragment, text.replaceRange(range.range.first, range.range.last, range.text))
            } else {
                fragment.spellCheckViewModel.result.value?.let { setInputText(fragment, it.proposed) }
            }
            clearSpellCheckFlag(fragment)
        }

        @JvmStatic
        fun clearSpellCheckFlag(fragment: ThotMessagingFragment) {
            fragment.spellCheckViewModel.clearSelection()
            fragment.binding?.statusText?.isVisible = false
            fragment.binding?.closeButton?.isVisible = false
        }

        /** The tag lookup keeps repeated taps from stacking a second search dialog. */
        @JvmStatic
        fun showSearchDialog(fragment: ThotMessagingFragment) {
            if (fragment.childFragmentManager.findFragmentByTag(SearchInThotFragment.TAG) != null) return
            val dialog = SearchInThotFragment()
            dialog.setResultListener(fragment.thotMessagesViewModel::onSelectedSearchResult)
            dialog.show(fragment.childFragmentManager, SearchInThotFragment.TAG)
        }

        /** A tap on the thinking animation asks THOT to stop. */
        @JvmStatic
        fun triggerBotThinking(fragment: ThotMessagingFragment) {
            fragment.botThinkingViewModel.stopThinking()
            fragment.thotMessagesViewModel.cancelBotThinking()
        }

        /** The popup offers picking a file to send to THOT. */
        @JvmStatic
        fun showUploadFilePopup(fragment: ThotMessagingFragment) {
            val popup = PopupUploadThotFileBinding.inflate(fragment.layoutInflater, null)
            val dialog = AlertDialog.Builder(fragment.requireContext()).setView(popup.root).show()
            popup.imageButton1.setOnClickListener {
                dialog.dismiss()
                fragment.binding?.composeOverlay?.isVisible = true
                ThotFragmentSupplier(fragment, 1).invoke()
            }
            popup.imageButton2.setOnClickListener { dialog.dismiss() }
        }

        @JvmStatic
        fun showChangeStatusPopup(fragment: ThotMessagingFragment) {
            val tag = ChangeStatusPopupFragment.TAG
            if (fragment.childFragmentManager.findFragmentByTag(tag) != null) return
            ChangeStatusPopupFragment().showPopup(R.id.avatar_image, 0, fragment.childFragmentManager, tag)
        }
    }
}

internal fun getThotMessagesViewModel(fragment: ThotMessagingFragment) = fragment.thotMessagesViewModel

internal fun getTextActionsViewModel(fragment: ThotMessagingFragment) = fragment.textActionsViewModel

internal fun getCommandsViewModel(fragment: ThotMessagingFragment) = fragment.thotCommandsViewModel

internal fun getLocalUserStatusViewModel(fragment: ThotMessagingFragment) = fragment.localUserStatusViewModel

internal fun getSpellCheckViewModelAlias(fragment: ThotMessagingFragment) = fragment.spellCheckViewModel

/** The selected messages, oldest first. */
internal fun getSelectedMessages(fragment: ThotMessagingFragment): List<ImMessage> =
    fragment.thotMessagesViewModel.getSelectedMessages().sortedBy { it.date }

internal fun clearActions(fragment: ThotMessagingFragment) {
    fragment.actionMode?.title = ""
}

internal fun hideActions(fragment: ThotMessagingFragment) {
    fragment.actionMode?.finish()
}

internal fun deselectAll(fragment: ThotMessagingFragment) {
    fragment.thotMessagesViewModel.clearSelection()
}

internal fun showInputError(fragment: ThotMessagingFragment) {
    fragment.binding?.messageInput?.error = fragment.getString(R.string.thot_input_too_long)
}

internal fun clearInputError(fragment: ThotMessagingFragment) {
    fragment.binding?.messageInput?.error = null
}

internal fun disableSendButton(fragment: ThotMessagingFragment) {
    fragment.binding?.rippleLayout?.isEnabled = false
}

internal fun enableSendButton(fragment: ThotMessagingFragment) {
    fragment.binding?.rippleLayout?.isEnabled = true
}

internal fun setSendButtonDisabledColor(fragment: ThotMessagingFragment) {
    fragment.binding?.rippleLayout?.alpha = 0.4f
}

internal fun setSendButtonEnabledColor(fragment: ThotMessagingFragment) {
    fragment.binding?.rippleLayout?.alpha = 1f
}

internal fun showThotCommands(fragment: ThotMessagingFragment) {
    fragment.binding?.composeBottom?.isVisible = true
}

internal fun hideThotCommands(fragment: ThotMessagingFragment) {
    fragment.binding?.composeBottom?.isVisible = false
}

internal fun scrollToLatestMessage(fragment: ThotMessagingFragment) {
    fragment.activity?.runOnUiThread(ThotFragmentRunnable(fragment, 4))
}

/** Shows the loading indicator while older messages are requested. */
internal class MessageListCollector(private val fragment: ThotMessagingFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        fragment.binding?.progressBar?.isVisible = loading
    }
}
