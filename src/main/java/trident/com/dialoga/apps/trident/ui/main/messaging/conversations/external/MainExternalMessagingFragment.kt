/*
 * Runs the screen for one external conversation. It inflates a view binding, wires the input box,
 * send button, message list and Compose panels, and binds them to view models keyed by the
 * conversation id from the arguments. Typed text passes through a composite text watcher to the
 * send colour, the length error, spell checking and text actions. Sending checks connectivity,
 * emptiness and length before the text goes to the main view model, which reports back through
 * LiveData and through callback properties that are set in onViewCreated and cleared in
 * onDestroyView. The listener overrides open the schedule, shortcuts and media preview screens.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.dialoga.touchImageView.TouchImageView
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentMainExternalMessagingBinding
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessageListener
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.GlideImage
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.ui.addFragment
import trident.com.dialoga.apps.trident.ui.common.CustomUnderlineSpan
import trident.com.dialoga.apps.trident.ui.common.VideoFragment
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add.AddExternalScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsListener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsPopupFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.IMNotesDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenu
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransferDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.BindExternalConversationMenu
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationContract
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationInput
import trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck.SpellCheckViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsView
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationFragment
import trident.com.dialoga.apps.trident.utils.DefaultTextWatcherComposite
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.showToastFromResource
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope

/**
 * Hilt injects the fields below before the fragment is attached. The fragment is also the listener
 * for the upload popup and the chat protocol callbacks, so its overrides are called from those
 * screens.
 */
@AndroidEntryPoint
class MainExternalMessagingFragment : Hilt_MainExternalMessagingFragment(), UploadFileWithShortcutsListener,
    ChatProtocolMessageListener {

    /**
     * Holds a value only from onCreateView until onDestroyView. Callbacks that may run after the
     * view is gone read this field with a safe call instead of going through binding.
     */
    private var _binding: FragmentMainExternalMessagingBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * code that runs while the view exists may use it.
     */
    val binding: FragmentMainExternalMessagingBinding
        get() {
            return _binding!!
        }

    companion object {

        const val LOG_TAG = "MainExternalMessagingFragment"

        /**
         * Tag for the add-scheduled-message dialog shown from onCancelled, combined from this
         * class's log tag and the schedule dialog's tag.
         */
        private val DIALOG_TAG = "${LOG_TAG}_${ScheduleMessageDialogFragment.tag}"

        // Longest message that can be sent
        private const val MAX_MESSAGE_LENGTH = 30000

    }

    @Inject
    lateinit var chatProtocolMessages: ChatProtocolMessages

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var networkConnectivityObserver: NetworkConnectivityObserver

    @Inject
    lateinit var localContactDataSource: LocalContactDataSource

    @Inject
    lateinit var mainViewModelFactory: MainExternalMessagingViewModel.Factory

    @Inject
    lateinit var menuViewModelFactory: ExternalConversationMenuViewModel.Factory

    @Inject
    lateinit var translationViewModelFactory: ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory

    @Inject
    lateinit var channelDataStore: ChannelDataStore

    @Inject
    lateinit var externalConversationDataStore: ExternalConversationDataStore

    /**
     * A missing externalConvId argument yields an empty string rather than null.
     */
    val conversationId: String by lazy { requireArguments().getString("externalConvId").orEmpty() }

    /**
     * Keeps the last shortcuts dialog opened by onDismissed so that onMessageSelected can dismiss
     * it once a message is picked.
     */
    private var widgetShortcutsDialog: WidgetShortcutsDialog? = null

    /**
     * Scoped to this fragment. The factory receives conversationId, and reading it here is the
     * first read of the lazy argument lookup, so the arguments must already be set.
     */
    private val mainViewModel: MainExternalMessagingViewModel by viewModels { ProvideViewModelFactory(mainViewModelFactory, conversationId) }

    /**
     * Menu state for the right action-bar panel. Its two callbacks are pointed at the transfer and
     * notes dialogs in onViewCreated.
     */
    val menuViewModel: ExternalConversationMenuViewModel by viewModels {
        ExternalConversationMenuViewModel.provideExternalConversationMenuViewModel(menuViewModelFactory, conversationId)
    }

    /**
     * Uses the default factory. Its result, blockSelected and selectedRange LiveData drive the
     * underline spans and the suggestion layout.
     */
    private val spellCheckViewModel: SpellCheckViewModel by viewModels()

    val textActionsViewModel: TextActionsViewModel by viewModels()

    /**
     * Built for the same conversation id and rendered by the Compose drop-down in the left
     * action-bar panel.
     */
    val translationDropDownViewModel: ExternalConversationLanguageTranslationDropDownMenuViewModel by viewModels {
        ExternalConversationLanguageTranslationDropDownMenuViewModel.createViewModelFactory(translationViewModelFactory, conversationId)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. An empty confirmation list means nothing was accepted, so nothing
     * is forwarded.
     */
    private val multiMediaPickerLauncher = registerForActivityResult(
        MultiMediaPrevisualizationContract(),
    ) { confirmedUris: ArrayList<Uri> ->
        if (confirmedUris.isNotEmpty()) {
            mainViewModel.onFilesSelected(confirmedUris)
        }
    }

    private lateinit var adapterMessages: ExternalMessagesAdapter

    /**
     * Fetches spans of every type, then removes only CustomUnderlineSpan instances, so any other
     * spans on the input text stay in place.
     */
    private fun removeUnderlineSpans() {
        val spannable = binding.messageInput.text
        val spans = spannable.getSpans(0, binding.messageInput.text.length, Any::class.java)
        for (span: Any in spans) {
            if (span is CustomUnderlineSpan) {
                binding.messageInput.text.removeSpan(span)
            }
        }
    }

    /**
     * Silently does nothing for empty text or text over MAX_MESSAGE_LENGTH. The input is not
     * cleared here; it is cleared when the view model calls onSendStartedListener, which is
     * resetInput.
     */
    private fun sendMessage() {
        if (TextUtils.isEmpty(binding.messageInput.text.toString())) return
        // A 30000-character message passes this check, while a 30001-character one returns without
        // sending.
        if (binding.messageInput.text.length > MAX_MESSAGE_LENGTH) return
        // Drops any pending spell-check selection so that a stale suggestion is not applied after
        // sending.
        spellCheckViewModel.clearSelection()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            mainViewModel.emitUserMessage(
                binding.messageInput.text.toString(),
                Date()
            )
        }
    }

    /**
     * Empty text gets the same colour as setSendButtonInactiveColor, and non-empty text gets the
     * active colour. The sendEnabled observer sets the same colours, so whichever of the two runs
     * last decides the colour.
     */
    fun updateSendTextColor(text: CharSequence) {
        if (TextUtils.isEmpty(text)) {
            binding.statusText.setTextColor(resources.getColor(R.color.color_F1F3F9, null))
        } else {
            binding.statusText.setTextColor(resources.getColor(R.color.color_38414A, null))
        }
    }

    /**
     * The inputEnabled observer in onViewCreated also sets this flag, so a later LiveData update
     * overrides this call.
     */
    fun disableSendButton() {
        binding.statusText.isEnabled = false
    }

    fun enableSendButton() {
        binding.statusText.isEnabled = true
    }

    fun clearInputError() {
        binding.messageInput.error = null
    }

    private fun setSendButtonInactiveColor() {
        binding.statusText.setTextColor(resources.getColor(R.color.color_F1F3F9, null))
    }

    private fun setSendButtonActiveColor() {
        binding.statusText.setTextColor(resources.getColor(R.color.color_38414A, null))
    }

    private fun showInputTooLongError() {
        binding.messageInput.error = resources.getString(R.string.message_too_long)
    }

    /**
     * While offline, only a short toast is shown and the text stays in the input.
     */
    private fun onSendClicked(v: View) {
        val context = v.context
        if (networkConnectivityObserver.isConnected) {
            sendMessage()
            return
        }
        showToastFromResource(context, R.string.external_not_connected, Toast.LENGTH_SHORT)
    }

    /**
     * Returning true consumes the event. The IME send action sends whatever the event is, and any
     * other action sends only when the event is an Enter key. Everything else returns false so the
     * default handling runs.
     */
    private fun handleEditorAction(actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER)) {
            return false
        }
        sendMessage()
        return true
    }

    // Asks for a correction of the misspelled word under the cursor
    private fun onUnderlineSpanTapped() {
        val selectionStart = binding.messageInput.selectionStart
        val text = binding.messageInput.text.toString()
        val spans = binding.messageInput.text.getSpans(0, text.length, CustomUnderlineSpan::class.java)
        // Both ends are inclusive, so a cursor sitting just after the word still matches. For a
        // span covering 4 to 9, a cursor at 9 selects it.
        val span = spans.firstOrNull { it.startOffset <= selectionStart && it.endOffset >= selectionStart }
        if (span != null) {
            val start = span.startOffset
            val end = span.endOffset
            // The exclusive end offset becomes the range's last value. applySpellCheckSuggestion
            // relies on this when it cuts the tail of the text at range.last.
            spellCheckViewModel.selectBlock(text.subSequence(start, end).toString(), IntRange(start, end))
        }
    }

    private fun applySpellCheckSuggestion() {
        val range = spellCheckViewModel.selectedRange.value
        if (range != null) {
            val text = binding.messageInput.text.toString()
            val before = text.subSequence(0, range.range.first).toString()
            val after = text.subSequence(range.range.last, text.length).toString()
            // A plain SpannableString drops all old underline spans. setText also fires the text
            // watchers, which starts a fresh spell check of the new text.
            binding.messageInput.setText(SpannableString(before + range.text + after))
            // Moves the cursor to the end, because the old cursor offset may no longer fit the
            // edited text.
            binding.messageInput.setSelection(binding.messageInput.text.length)
            spellCheckViewModel.clearSelection()
        }
    }

    /**
     * Underlines the changed blocks only when the result matches the current text. A result for
     * older text, a null result or an empty result only clears the underlines.
     */
    private fun onSpellCheckBlocksUpdated(result: SpellCheckResult?) {
        val text = binding.messageInput.text
        val currentText = text.toString()
        if (result != null && result.blocks.isNotEmpty() && result.original == currentText) {
            removeUnderlineSpans()
            for (block in result.blocks) {
                if (block.modified) {
                    // indexOf finds the first occurrence only. For "teh cat teh" with two "teh"
                    // blocks, both blocks mark offsets 0 to 3 and the second word is never
                    // underlined. A block that is not found gives -1 and is skipped.
                    val start = currentText.indexOf(block.original)
                    val end = block.original.length + start
                    if (start >= 0) {
                        text.setSpan(CustomUnderlineSpan(start, end), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        } else {
            removeUnderlineSpans()
        }
    }

    /**
     * Used as the view model's position callback, which can arrive after the view is gone, so the
     * safe call turns it into a no-op. A negative index is clamped to 0.
     */
    private fun onScrollToIndex(index: Int) {
        _binding?.messageList?.scrollToPosition(Math.max(0, index))
    }

    /**
     * Smooth-scrolls to the adapter's last index. It is called from the unread-messages label and
     * after a list update that added messages.
     */
    private fun scrollToBottom() {
        if (binding.messageList.layoutManager != null) {
            binding.messageList.smoothScrollToPosition(adapterMessages.getLastIndex())
        }
    }

    private fun showSearchDialog() {
        // The tag check stops a second search dialog from opening while one is already shown.
        if (childFragmentManager.findFragmentByTag(SearchInExternalConversationFragment.TAG) == null) {
            val searchFragment = SearchInExternalConversationFragment().apply {
                arguments = Bundle().apply {
                    putString("convId", conversationId)
                }
            }
            searchFragment.show(childFragmentManager, SearchInExternalConversationFragment.TAG)
            // A selected search result is handed to mainViewModel.setSearchQuery. Note that the
            // search dialog receives the conversation under the key "convId".
            searchFragment.onResultSelected = mainViewModel::setSearchQuery
        }
    }

    // Each dialog opens only when none is shown yet; both get the conversation as CONV_ID.
    private fun showTransferDestinationSelector() {
        if (childFragmentManager.findFragmentByTag(ExternalConversationTransferDialogFragment.TAG) == null) {
            ExternalConversationTransferDialogFragment().apply { arguments = Bundle().apply { putString("CONV_ID", conversationId) } }
                .show(childFragmentManager, ExternalConversationTransferDialogFragment.TAG)
        }
    }

    private fun showNotes() {
        if (childFragmentManager.findFragmentByTag(IMNotesDialog.TAG) == null) {
            IMNotesDialog().apply { arguments = Bundle().apply { putString(IMNotesDialog.ARG_CONVERSATION_ID, conversationId) } }
                .show(childFragmentManager, IMNotesDialog.TAG)
        }
    }

    /**
     * Installed as onSendStartedListener. Clearing the input fires every text watcher, so the send
     * colour, the length error, spell checking and text actions all see the empty text.
     */
    fun resetInput() {
        binding.messageInput.setText("")
    }

    /**
     * Cancel only closes the dialog. OK runs closeConversation.
     */
    private fun showCloseConversationDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.close_conversation_confirmation)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> closeConversation(dialog) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Tells the view model to close the conversation, dismisses the dialog, then leaves the screen
     * through the activity's back handling. Nothing happens in the last step if the fragment is
     * detached.
     */
    private fun closeConversation(dialog: DialogInterface) {
        mainViewModel.closeConversation()
        dialog.dismiss()
        activity?.onBackPressed()
    }

    /**
     * View models outlive the view, so each callback that points into this fragment is cleared
     * here. Otherwise it could reach the binding after it has been nulled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        textActionsViewModel.resultCallback = null
        mainViewModel.onSendStartedListener = null
        menuViewModel.cancelCallback = null
        menuViewModel.dismissCallback = null
        mainViewModel.onPositionSelectedListener = null
    }

    override fun onResume() {
        super.onResume()
        // Makes the window resize when the soft keyboard opens, so the input row stays visible
        // above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        // Re-enabled on every start. Any later inputEnabled value from the view model overrides
        // this.
        binding.inputContainer.setBackgroundResource(R.drawable.background_conversation_input)
        binding.messageInput.isEnabled = true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentMainExternalMessagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStop() {
        // Runs before super.onStop, while the binding still exists, because onDestroyView comes
        // later.
        deviceUtils.hideKeyboard(binding.messageInput)
        super.onStop()
    }

    /**
     * Replaces the whole input with the picked shortcut message.
     */
    override fun onMessageSelected(message: String) {
        try {
            // Dismissing can throw IllegalStateException, for example once the state has been
            // saved. The exception is swallowed so that the text is still inserted.
            widgetShortcutsDialog?.dismiss()
        } catch (_: IllegalStateException) {
        }
        binding.messageInput.setText(message)
    }

    /**
     * Opens the add-scheduled-message dialog prefilled with the conversation's contact name, bot,
     * tel, id, the view model's contact name and the current draft text. Nothing opens when there
     * is no current conversation.
     */
    override fun onCancelled() {
        mainViewModel.currentConversation?.let { conversation ->
            val fragment = AddExternalScheduleMessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        ExternalScheduleMessageDialogFragment.titleKey(),
                        conversation.contactName
                    )
                    putString(
                        "AddExternalScheduleMessageDialogFragment_bot",
                        conversation.bot
                    )
                    putString(
                        "AddExternalScheduleMessageDialogFragment_tel",
                        conversation.tel
                    )
                    putString(
                        "AddExternalScheduleMessageDialogFragment_conv_id",
                        conversation.convId
                    )
                    putString(
                        "AddExternalScheduleMessageDialogFragment_username",
                        mainViewModel.getContactName()
                    )
                    putString(
                        "AddExternalScheduleMessageDialogFragment_initial_text",
                        binding.messageInput.text.toString()
                    )
                }
            }
            fragment.show(childFragmentManager, DIALOG_TAG)
        }
    }

    /**
     * Sends the chosen URIs and the view model's file name (empty when unset) to the preview
     * screen. Only the URIs confirmed there reach mainViewModel.onFilesSelected, through
     * multiMediaPickerLauncher.
     */
    override fun onFilesSelected(uris: List<Uri>) {
        val fileName = mainViewModel.fileName.value.orEmpty()

        val input = MultiMediaPrevisualizationInput(
            ArrayList(uris),
            fileName
        )
        multiMediaPickerLauncher.launch(input)
    }

    /**
     * Opens the shortcuts dialog for the conversation's assignee, using an empty group id when
     * there is none. The empty tag means repeated calls are not checked against an open dialog.
     */
    override fun onDismissed() {
        val groupId = mainViewModel.currentConversation?.assignee ?: ""
        val dialog = WidgetShortcutsDialog().apply {
            arguments = Bundle().apply {
                putString("groupId", groupId)
            }
        }
        widgetShortcutsDialog = dialog
        dialog.show(childFragmentManager, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            statusText.setOnClickListener(::onSendClicked)
            // Stacking from the end keeps a short list pinned to the bottom, next to the input.
            messageList.layoutManager = LinearLayoutManager(activity).apply {
                stackFromEnd = true
            }
            messageList.setHasFixedSize(true)
            adapterMessages = ExternalMessagesAdapter()
            messageList.adapter = adapterMessages
            // Every watcher runs on each change, in list order: send colour, length error,
            // spell-check request, then the text-actions input.
            messageInput.addTextChangedListener(
                DefaultTextWatcherComposite(
                    listOf<DefaultTextWatcher>(
                        object : DefaultTextWatcher() {
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                updateSendTextColor(s)
                            }
                        },
                        object : DefaultTextWatcher() {
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                // Shows the error beyond MAX_MESSAGE_LENGTH and clears it again
                                // once the text is short enough. sendMessage enforces the same
                                // limit.
                                if (s.length > MAX_MESSAGE_LENGTH) {
                                    showInputTooLongError()
                                } else {
                                    clearInputError()
                                }
                            }
                        },
                        object : DefaultTextWatcher() {
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                // Requests a check for each edit. Results for text that has since
                                // changed are discarded in onSpellCheckBlocksUpdated.
                                spellCheckViewModel.checkSpelling(s.toString())
                            }
                        },
                        object : DefaultTextWatcher() {
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                textActionsViewModel.setInputText(s.toString())
                            }
                        },
                    ),
                ),
            )

            // A tap on the input checks whether the cursor now sits inside an underlined word.
            messageInput.setOnClickListener {
                onUnderlineSpanTapped()
            }

            messageInput.setOnEditorActionListener { _, actionId, event ->
                handleEditorAction(actionId, event)
            }

            // The canned-message suggestions are built off the main thread, within the view
            // lifecycle scope.
            viewLifecycleScope.launch(Dispatchers.IO) {
                // Constructed with this fragment and invoked on the IO dispatcher. The work is
                // cancelled with the view lifecycle.
                MainExternalMessagingFragmentEditMessageSuggestions(this@MainExternalMessagingFragment).invoke()
            }

            // The attach button opens the upload popup (schedule, photo, video, file, shortcuts),
            // which reports back to this fragment as its UploadFileWithShortcutsListener.
            buttonMicrophonePull.setOnClickListener {
                // Added before the popup is shown, so the listener is in place when the popup
                // attaches to childFragmentManager.
                childFragmentManager.addFragmentOnAttachListener(UploadPopupAttachListener(this@MainExternalMessagingFragment))
                // The vertical offset is the density-scaled value plus the button height, made
                // negative. With a density of 2.0 and a 96 px button this gives -496.
                UploadFileWithShortcutsPopupFragment().showPopup(it.id, -(200 * it.resources.displayMetrics.density).toInt() - it.height,
                    childFragmentManager, UploadFileWithShortcutsPopupFragment.TAG)
            }
            textviewGroupDate.setOnClickListener { showSearchDialog() }
            buttonActionBarPanelLeft.setOnClickListener { mainViewModel.rejectConversation() }
            panelActionFileRetry.setOnClickListener {
                // Accepting passes the current draft text along with the request.
                mainViewModel.acceptConversation(messageInput.text.toString())
            }
            imageviewOption.setOnClickListener { showCloseConversationDialog() }
            // Applies the selected spell-check suggestion to the input. The selectedRange observer
            // sets this button's label to the range text.
            buttonMicrophone.setOnClickListener { applySpellCheckSuggestion() }
            // Hides the suggestion layout. The blockSelected observer turns false into GONE.
            seekCursor.setOnClickListener { spellCheckViewModel.blockSelected.value = false }

            spellCheckViewModel.apply {
                blockSelected.observe(viewLifecycleOwner) {
                    layoutConstraint.visibility = if (it) View.VISIBLE else View.GONE
                }
                selectedRange.observe(viewLifecycleOwner) {
                    if (it != null) {
                        buttonMicrophone.text = it.text
                    }
                }
                result.observe(viewLifecycleOwner) {
                    this@MainExternalMessagingFragment.onSpellCheckBlocksUpdated(it)
                }
            }


            uiActionBarPanelLeft.setContent {
                ExternalConversationLanguageTranslationDropDownMenu(viewModel = translationDropDownViewModel)
            }

            menuViewModel.apply {
                // The menu reports its actions through these two callbacks. cancelCallback opens
                // the transfer selector and dismissCallback opens the notes dialog.
                cancelCallback = ::showTransferDestinationSelector
                dismissCallback = ::showNotes
            }

            uiActionBarPanelRight.setContent {
                BindExternalConversationMenu(menuViewModel)
            }

            unreadMessagesTextView.setOnClickListener { scrollToBottom() }
            mainViewModel.onPositionSelectedListener = ::onScrollToIndex

            uiMessageContainer.setContent {
                TextActionsView(viewModel = textActionsViewModel)
            }

            // Results may arrive after the view is destroyed, so the input is reached through
            // _binding. Replacing the text re-runs the watchers.
            textActionsViewModel.resultCallback = { text ->
                _binding?.messageInput?.setText(text)
            }
            mainViewModel.onSendStartedListener = ::resetInput

            with(mainViewModel) {
                messagesLiveData.observe(viewLifecycleOwner) { list ->
                    val previousSize = adapterMessages.differ.currentList.size
                    adapterMessages.submitMessages(list) {
                        if (list.size > previousSize) scrollToBottom()
                    }
                }
                progressVisibility.observe(viewLifecycleOwner) { messagePlaceholderTextView.visibility = it }
                // The send layout (send button) and the input layout follow the conversation's
                // state; reject and accept show only while acceptRejectVisible is true.
                actionsVisibility.observe(viewLifecycleOwner) { statusText.visibility = it }
                progressAlpha.observe(viewLifecycleOwner) { statusText.alpha = it }
                // Both accept/reject controls follow this same LiveData. The second observer,
                // which handles panelActionFileRetry, is further down.
                acceptRejectVisible.observe(viewLifecycleOwner) { buttonActionBarPanelLeft.visibility = if (it) View.VISIBLE else View.GONE }
                secondaryVisibility.observe(viewLifecycleOwner) { messageInput.visibility = it }
                dimAlpha.observe(viewLifecycleOwner) { messageInput.alpha = it }
                acceptRejectVisible.observe(viewLifecycleOwner) { panelActionFileRetry.visibility = if (it) View.VISIBLE else View.GONE }
                canBeClosed.observe(viewLifecycleOwner) { imageviewOption.isEnabled = it }
                // One LiveData drives three views: the input, the send button and the attach
                // button.
                inputEnabled.observe(viewLifecycleOwner) { messageInput.isEnabled = it }
                inputEnabled.observe(viewLifecycleOwner) { statusText.isEnabled = it }
                inputEnabled.observe(viewLifecycleOwner) { buttonMicrophonePull.isEnabled = it }
                subtitle.observe(viewLifecycleOwner) {
                    textviewGroupDate.text = it
                    TooltipCompat.setTooltipText(textviewGroupDate, it)
                }
                // The emitted value is used as a colour resource id. It is skipped while the
                // fragment has no context.
                placeholderResId.observe(viewLifecycleOwner) { color ->
                    context?.let {
                        textviewGroupDate.setTextColor(it.resources.getColor(color, null))
                    }
                }
                // The URL is shown in a VideoFragment added through the activity's MainFragment,
                // and its back callback removes it again. The LiveData is reset to null so that
                // the URL is not replayed when a new observer attaches. That null emission is then
                // ignored.
                replyText.observe(viewLifecycleOwner) { url ->
                    if (url != null) {
                        val videoFragment = VideoFragment().apply {
                            arguments = Bundle().apply {
                                putString(VideoFragment.URL_KEY, url)
                                putBoolean(VideoFragment.CONTROLS_KEY, true)
                                putBoolean(VideoFragment.ON_TOP_KEY, true)
                            }
                        }
                        val mainFragment = requireActivity().supportFragmentManager.fragments
                            .firstOrNull { it is MainFragment } as? MainFragment
                        mainFragment?.addFragment(videoFragment, true)
                        videoFragment.setBackCallback {
                            activity?.supportFragmentManager?.beginTransaction()?.remove(videoFragment)?.commit()
                        }
                        replyText.value = null
                    }
                }
                pendingImageUri.observe(viewLifecycleOwner) { uri ->
                    if (uri != null) {
                        // The view intent is limited to a single hard-coded package. The value is
                        // reset afterwards so it fires once.
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("com.google.android.apps.maps")
                        activity?.startActivity(intent)
                        pendingImageUri.value = null
                    }
                }
                imageUri.observe(viewLifecycleOwner) { uri ->
                    if (uri != null) {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // Uses a plain view intent, so any installed app may handle it. The value
                        // is reset even when no app is found.
                        try {
                            activity?.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No installed app can handle this URI, so nothing is opened.
                        }
                        imageUri.value = null
                    }
                }
                imageUrl.observe(viewLifecycleOwner) { url ->
                    if (url != null) {
                        val context = context
                        if (context != null) {
                            // The expanded image goes into the activity's zoomableImageView. When
                            // that view or the context is missing, nothing is shown, but the URL
                            // is still cleared.
                            val imageView = activity?.findViewById<TouchImageView>(R.id.zoomableImageView)
                            if (imageView != null) {
                                GlideImage(context as ContextWrapper).showExpandedImage(
                                    url,
                                    imageView
                                )
                            }
                        }
                        imageUrl.value = null
                    }
                }
                emptyVisibility.observe(viewLifecycleOwner) { panelActionContainerValor.visibility = it }
                // Only the colour changes here. Whether the button is enabled comes from
                // inputEnabled.
                sendEnabled.observe(viewLifecycleOwner) {
                    if (it) setSendButtonActiveColor() else setSendButtonInactiveColor()
                }
            }

            // The cast holds because the layout manager was set to a LinearLayoutManager earlier
            // in this block.
            val linearLayoutManager = messageList.layoutManager as LinearLayoutManager
            messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fires on every scroll callback while position 0 is visible, so
                    // loadMoreMessages can be called many times during a single scroll.
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        mainViewModel.loadMoreMessages()
                    }
                }
            })

        }
    }

}
