package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.addFragment
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.dialoga.barcodereader.BarcodeListener
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.databinding.FragmentMainWidgetMessagingBinding
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.WidgetAudioMessageRecorderViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.IMProfileLanguages
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.NewWidgetMessagesAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetViewModelState
import trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck.SpellCheckViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel
import trident.com.dialoga.apps.trident.utils.Event
import trident.com.dialoga.apps.trident.utils.showToast

/**
 * Chat screen of one web-widget conversation (argument "widgetId"): the message list, the input
 * with its shortcuts, spell check and translation, and the accept, note and transfer actions.
 */
@AndroidEntryPoint
class MainWidgetMessagingFragment : Hilt_MainWidgetMessagingFragment(), BarcodeListener {

    @Inject
    lateinit var widgetMessagesFactory: WidgetMessagesViewModel.Factory

    @Inject
    lateinit var topBarActionsFactory: WidgetTopBarActionsViewModel.Factory

    @Inject
    lateinit var factory: InternalShareListViewModel.Factory

    @Inject
    lateinit var localContactDataSource: LocalContactDataSource

    @Inject
    lateinit var chatProtocolMessages: ChatProtocolMessages

    @Inject
    lateinit var channelDataStore: ChannelDataStore

    private var _binding: FragmentMainWidgetMessagingBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: FragmentMainWidgetMessagingBinding get() = _binding!!

    val widgetId: String by lazy { WidgetMessagingFragmentProvider(this, 3)() as String }

    val fetchWidgetMessagesViewModel: WidgetMessagesViewModel by viewModels {
        WidgetMessagingFragmentProvider(this, 0)() as androidx.lifecycle.ViewModelProvider.Factory
    }

    val widgetTopBarActionsViewModel: WidgetTopBarActionsViewModel by viewModels {
        WidgetMessagingFragmentProvider(this, 1)() as androidx.lifecycle.ViewModelProvider.Factory
    }

    val internalShareListViewModel: InternalShareListViewModel by viewModels {
        WidgetMessagingFragmentProvider(this, 2)() as androidx.lifecycle.ViewModelProvider.Factory
    }

    val textActionsViewModel: TextActionsViewModel by viewModels()

    val spellCheckViewModel: SpellCheckViewModel by viewModels()

    val audioRecorderViewModel: WidgetAudioMessageRecorderViewModel by viewModels()

    /** The container this chat was opened in. */
    @set:JvmName("assignMainFragment")
    var mainFragment: MainFragment? = null

    /** Time of the last typing notice sent, so notices go out at most once a second. */
    var lastSeenDate: Date? = null

    /** True while a spell-check suggestion is being applied, so that edit is not typing. */
    var isHighlighted = false

    /** The input type restored once an "ean:::" code is removed from the input. */
    var inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

    /** Translation languages in the order of the language spinner. */
    val languageCodes: List<LanguageResource> = IMProfileLanguages.languages

    private val adapterMessages = NewWidgetMessagesAdapter()

    private val pickFilesLauncher = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents(),
    ) { MainWidgetMessagingResultCallback(this, 0).onActivityResult(it) }

    fun setMainFragment(fragment: MainFragment) {
        mainFragment = fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainWidgetMessagingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentWidgetId = widgetId
        val viewModel = fetchWidgetMessagesViewModel
        viewModel.editNoteListener = MainWidgetMessagingFragmentEditNoteHandler(this)
        binding.recyclerMessages.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.recyclerMessages.adapter = adapterMessages
        binding.firstComposeView.setContent { MainWidgetMessagingFragmentTopBarActions(this).Content() }
        binding.secondComposeView.setContent { MainWidgetMessagingFragmentTextActions(this).Content() }
        binding.thirdComposeView.setContent { MainWidgetMessagingFragmentAudioRecording(this).Content() }

        binding.sendButton.setOnClickListener(MainWidgetMessagingClickListener(this, 0))
        binding.actionButton.setOnClickListener(MainWidgetMessagingClickListener(this, 1))
        binding.attachButton.setOnClickListener(MainWidgetMessagingClickListener(this, 2))
        binding.closeButton.setOnClickListener(MainWidgetMessagingClickListener(this, 3))
        binding.refreshButton.setOnClickListener(MainWidgetMessagingClickListener(this, 4))
        binding.composeButton.setOnClickListener(MainWidgetMessagingClickListener(this, 5))
        binding.minusButton.setOnClickListener(MainWidgetMessagingClickListener(this, 6))
        binding.headerRight.setOnClickListener(MainWidgetMessagingClickListener(this, 7))

        binding.channelInput.setOnEditorActionListener(MainWidgetMessagingEditorListener(this, 0))
        binding.channelInput.addTextChangedListener(TypingTextWatcher(this))
        binding.channelInput.addTextChangedListener(InputLengthTextWatcher(this))
        binding.channelInput.addTextChangedListener(InputTypeTextWatcher(this))
        binding.channelInput.addTextChangedListener(SpellCheckTextWatcher(this))
        binding.channelInput.addTextChangedListener(TextActionsTextWatcher(this))
        binding.textReplySpinner.adapter = android.widget.ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, languageCodes.map { getString(it.nameResource) })
        binding.textReplySpinner.onItemSelectedListener = SetupTranslationItemListener(this)

        viewModel.cellControllers.observe(viewLifecycleOwner, MainWidgetMessagingFragmentObserverAdapter { WidgetMessagingFragmentDispatcher(this, 6)(it) })
        viewModel.conversation.observe(viewLifecycleOwner, MainWidgetMessagingFragmentObserverAdapter { WidgetMessagingFragmentDispatcher(this, 1)(it) })
        viewModel.viewModelState.observe(viewLifecycleOwner, MainWidgetMessagingFragmentObserverAdapter { WidgetMessagingFragmentDispatcher(this, 5)(it) })
        viewModel.statusText.observe(viewLifecycleOwner, MainWidgetMessagingFragmentObserverAdapter { WidgetMessagingFragmentDispatcher(this, 15)(it) })
        viewModel.closeReasonEvent.observe(viewLifecycleOwner, MainWidgetMessagingFragmentObserverAdapter { WidgetMessagingFragmentDispatcher(this, 7)(it) })
        spellCheckViewModel.result.observe(viewLifecycleOwner, MainWidgetMessagingFragmentObserverAdapter { it?.let { result -> applySpellCheckResult(this, result as SpellCheckResult) } })
        spellCheckViewModel.selectedRange.observe(viewLifecycleOwner, MainWidgetMessagingFragmentObserverAdapter { it?.let { range -> applySpellRange(this, range as StringRange) } })

        viewLifecycleOwner.lifecycleScope.launch { SetupTranslationLaunch(this@MainWidgetMessagingFragment).launch() }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { fetchWidgetMessagesViewModel.getDetails() }
        // The input offers the shortcut replies as the agent types.
        runDeferredAction(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fetchWidgetMessagesViewModel.editNoteListener = null
        if (currentWidgetId == widgetId) currentWidgetId = null
        _binding = null
    }

    /** Video calls go through the top bar's view model, which starts the call to the widget. */
    fun makeVideoCall() {
        widgetTopBarActionsViewModel.videoCallToWidget()
    }

    /** A scanned code goes into the input as "ean:::<code>", which switches it to numbers. */
    override fun onBarcodeDetected(barcode: String) = setInputText("ean:::$barcode")

    fun setInputText(text: String) {
        binding.channelInput.setText(text)
        binding.channelInput.setSelection(text.length)
    }

    /** Closes this chat and goes back to the screen below it. */
    fun dismiss() {
        mainFragment?.clearMessagingWidget()
        parentFragmentManager.popBackStack()
    }

    fun updateSendTint(text: CharSequence) {
        if (TextUtils.isEmpty(text)) applySendDisabledTint() else applySendEnabledTint()
    }

    fun showInputError() {
        binding.channelInput.error = getString(R.string.message_too_long)
    }

    fun clearInputError() {
        binding.channelInput.error = null
    }

    fun enableSendButton() {
        binding.sendButton.isEnabled = true
    }

    fun disableSendButton() {
        binding.sendButton.isEnabled = false
    }

    fun applySendEnabledTint() {
        binding.sendButton.alpha = 1f
    }

    fun applySendDisabledTint() {
        binding.sendButton.alpha = 0.4f
    }

    private fun sendInput() {
        val text = binding.channelInput.text.toString()
        // Empty input and input over the length limit are never sent.
        if (TextUtils.isEmpty(text) || text.length > MAX_MESSAGE_LENGTH) return
        spellCheckViewModel.clearSelection()
        fetchWidgetMessagesViewModel.send(text)
        binding.channelInput.setText("")
    }

    companion object {
        private const val MAX_MESSAGE_LENGTH = 30000

        /** The widget whose chat is on screen, so its push notifications are not shown. */
        @JvmStatic
        var currentWidgetId: String? = null
            private set

        @JvmStatic
        fun accessViewModel(fragment: MainWidgetMessagingFragment) = fragment.fetchWidgetMessagesViewModel

        @JvmStatic
        fun accessBinding(fragment: MainWidgetMessagingFragment) = fragment.binding

        fun bindConversation(fragment: MainWidgetMessagingFragment, conversation: WidgetConversation) {
            fragment._binding?.headerTitle?.text = conversation.username.orEmpty()
        }

        fun setChipVisibility(fragment: MainWidgetMessagingFragment, visible: Boolean?) {
            fragment._binding?.infoTextView?.isVisible = visible == true
        }

        /** Puts the chosen suggestion in place of the word it corrects. */
        fun applySpellRange(fragment: MainWidgetMessagingFragment, range: StringRange) {
            val input = fragment._binding?.channelInput ?: return
            val text = input.text.toString()
            if (range.range.last > text.length) return
            fragment.isHighlighted = true
            input.setText(text.replaceRange(range.range.first, range.range.last, range.text))
            input.setSelection(input.text.length)
            fragment.isHighlighted = false
            fragment.spellCheckViewModel.clearSelection()
        }

        fun applySpellCheckResult(fragment: MainWidgetMessagingFragment, result: SpellCheckResult) {
            // A result for text that has changed since is stale.
            if (fragment._binding?.channelInput?.text?.toString() != result.original) return
            fragment.spellCheckViewModel.deselectBlock()
        }

        fun updateActionsVisibility(fragment: MainWidgetMessagingFragment, state: WidgetViewModelState) {
            val binding = fragment._binding ?: return
            binding.actionButton.isVisible = state.isAcceptVisible
            binding.channelInput.isEnabled = state.isInputVisible
            binding.sendButton.isVisible = state.isInputVisible
            binding.attachButton.isVisible = state.isInputVisible
        }

        @Suppress("UNCHECKED_CAST")
        fun updateMessageList(fragment: MainWidgetMessagingFragment, list: List<*>) {
            val binding = fragment._binding ?: return
            fragment.adapterMessages.submitListWithCallback(
                list as List<RecyclerViewAdapterCellController>,
                ScrollToEndRunnable(binding, list, 0)
            )
        }

        fun onCloseReasonEvent(fragment: MainWidgetMessagingFragment, event: Event<*>) {
            event.consume()?.let { fragment.dismiss() }
        }

        fun updateSendEnabled(fragment: MainWidgetMessagingFragment, state: WidgetMessagesViewModelState) {
            fragment._binding?.actionButton?.isEnabled = state.isAcceptEnabled
            fragment._binding?.closeButton?.isEnabled = state.isCancelEnabled
        }

        fun scrollAndHideTyping(fragment: MainWidgetMessagingFragment) {
            val binding = fragment._binding ?: return
            binding.stateLoadingView.isVisible = false
            binding.recyclerMessages.scrollToPosition(fragment.adapterMessages.itemCount - 1)
        }

        fun setRecordingVisibility(fragment: MainWidgetMessagingFragment, visibility: Int?) {
            fragment._binding?.thirdComposeView?.visibility = visibility ?: View.GONE
        }

        fun scrollToLatestOnEvent(fragment: MainWidgetMessagingFragment, event: Event<*>) {
            val binding = fragment._binding ?: return
            event.consume()?.let { binding.recyclerMessages.scrollToPosition(fragment.adapterMessages.itemCount - 1) }
        }

        fun showErrorToast(fragment: MainWidgetMessagingFragment) {
            fragment.activity?.runOnUiThread(MainWidgetMessagingTaskRunnable(fragment, 3))
        }

        fun showTypingAnimation(fragment: MainWidgetMessagingFragment) {
            fragment._binding?.stateLoadingView?.apply {
                isVisible = true
                playAnimation()
            }
        }

        fun applyTextColor(fragment: MainWidgetMessagingFragment, color: Int?) {
            color?.let { fragment._binding?.stateTextView?.setTextColor(it) }
        }

        fun showImagePreview(path: String, fragment: MainWidgetMessagingFragment) {
            fragment._binding?.stateTextView?.text = path
        }

        fun editNote(fragment: MainWidgetMessagingFragment) {
            fragment.fetchWidgetMessagesViewModel.requestEditNote()
        }

        fun provideLazyValue(fragment: MainWidgetMessagingFragment): Any = fragment

        @JvmStatic
        fun runDeferredAction(fragment: MainWidgetMessagingFragment) {
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                fragment.setMessageListAdapter(fragment.widgetId)
            }
        }

        /** Send. */
        @JvmStatic
        fun onFirstActionClick(fragment: MainWidgetMessagingFragment) = fragment.sendInput()

        /** Accept the widget. */
        @JvmStatic
        fun onSecondActionClick(fragment: MainWidgetMessagingFragment) {
            fragment.fetchWidgetMessagesViewModel.acceptWidget()
        }

        /** Attach files. */
        @JvmStatic
        fun onThirdActionClick(fragment: MainWidgetMessagingFragment) {
            fragment.pickFilesLauncher.launch("*/*")
        }

        /** Reload the widget's details. */
        @JvmStatic
        fun onFourthActionClick(fragment: MainWidgetMessagingFragment) {
            fragment.fetchWidgetMessagesViewModel.runAcceptWidgetPostChecks()
        }

        /** Offer the payment prefix above the input. */
        @JvmStatic
        fun onFifthActionClick(fragment: MainWidgetMessagingFragment, view: View) {
            val popup = PopupWindow(fragment.requireContext())
            popup.isOutsideTouchable = true
            popup.contentView = android.widget.TextView(fragment.requireContext()).apply {
                text = PAYMENT_PREFIX
                setOnClickListener { insertPaymentPrefixLambda4(fragment, popup) }
            }
            popup.showAsDropDown(view)
        }

        /** Edit the widget's note. */
        @JvmStatic
        fun onSixthActionClick(fragment: MainWidgetMessagingFragment) = editNote(fragment)

        /** Scan a code into the input. */
        @JvmStatic
        fun onSeventhActionClick(fragment: MainWidgetMessagingFragment) {
            fragment.activity?.runOnUiThread(MainWidgetMessagingTaskRunnable(fragment, 4))
        }

        /** Offer the shortcut messages in the input's drop-down. */
        @JvmStatic
        fun onEighthActionClick(fragment: MainWidgetMessagingFragment) {
            fragment.activity?.runOnUiThread(MainWidgetMessagingTaskRunnable(fragment, 0))
            fragment._binding?.channelInput?.showDropDown()
        }

        @JvmStatic
        fun onNinthActionClick(fragment: MainWidgetMessagingFragment) = fragment.makeVideoCall()

        @JvmStatic
        fun onTenthActionClick(fragment: MainWidgetMessagingFragment) {
            fragment.widgetTopBarActionsViewModel.showSendTo()
        }

        @JvmStatic
        fun onEleventhActionClick(fragment: MainWidgetMessagingFragment) {
            fragment.widgetTopBarActionsViewModel.showCloseConfirm()
        }

        @JvmStatic
        fun onFirstEditorAction(fragment: MainWidgetMessagingFragment, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER)) {
                return false
            }
            fragment.sendInput()
            return true
        }

        @JvmStatic
        fun onSecondEditorAction(fragment: MainWidgetMessagingFragment, actionId: Int): Boolean {
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            fragment.sendInput()
            return true
        }

        @JvmStatic
        fun onPickedListResult(fragment: MainWidgetMessagingFragment, uris: List<Uri>) {
            if (uris.isNotEmpty()) fragment.fetchWidgetMessagesViewModel.sendFiles(ArrayList(uris))
        }

        @JvmStatic
        fun handleFirstActivityResult(fragment: MainWidgetMessagingFragment, result: ActivityResult) =
            onActivityResultUri(fragment, result)

        @JvmStatic
        fun handleSecondActivityResult(fragment: MainWidgetMessagingFragment, result: ActivityResult) =
            onActivityResultUri(fragment, result)

        @JvmStatic
        fun handleThirdActivityResult(fragment: MainWidgetMessagingFragment, result: ActivityResult) =
            onActivityResultUri(fragment, result)

        private fun onActivityResultUri(fragment: MainWidgetMessagingFragment, result: ActivityResult) {
            result.data?.data?.let { fragment.fetchWidgetMessagesViewModel.sendFiles(arrayListOf(it)) }
        }

        @JvmStatic
        fun onArrayListResult(fragment: MainWidgetMessagingFragment, uris: ArrayList<Uri>) {
            if (uris.isNotEmpty()) fragment.fetchWidgetMessagesViewModel.sendFiles(uris)
        }

        @JvmStatic
        fun onPermissionResult(fragment: MainWidgetMessagingFragment, granted: Boolean) {
            if (!granted) showToast(Toast.LENGTH_SHORT, fragment.context, fragment.getString(R.string.widget_permission_denied))
        }

        /** Opens the chat of a widget from the list of widgets. */
        @JvmStatic
        @JvmName("createWidget\$lambda\$15")
        fun createWidgetLambda15(fragment: MainWidgetMessagingFragment, widget: WidgetConversation) {
            val chat = MainWidgetMessagingFragment()
            chat.arguments = Bundle().apply { putString("widgetId", widget.conversationId) }
            fragment.mainFragment?.let { main ->
                chat.setMainFragment(main)
                main.addFragment(chat, true)
            }
        }

        private const val PAYMENT_PREFIX = "pay:::"

        @JvmStatic
        @JvmName("insertPaymentPrefix\$lambda\$4")
        fun insertPaymentPrefixLambda4(fragment: MainWidgetMessagingFragment, popup: PopupWindow) {
            popup.dismiss()
            val input = fragment._binding?.channelInput ?: return
            if (!input.text.startsWith(PAYMENT_PREFIX)) {
                input.setText(PAYMENT_PREFIX + input.text)
                input.setSelection(input.text.length)
            }
        }
    }
}

/** Selects the translation language whose ISO 639 code is [code]; an unknown code selects the first. */
fun selectLanguageFromString(code: String, fragment: MainWidgetMessagingFragment) {
    val position = fragment.languageCodes.indexOfFirst { it.iso639 == code }
    fragment.binding.textReplySpinner.setSelection(maxOf(position, 0))
}
