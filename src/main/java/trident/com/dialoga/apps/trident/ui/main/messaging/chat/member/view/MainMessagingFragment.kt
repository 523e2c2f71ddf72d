/*
 * Shows one member conversation: the message list, an input box with spell-check underlines and
 * suggestions, reply previews, file uploads, audio recording, video calls, a typing indicator and
 * message selection through an action mode. ImMessagesViewModel feeds the screen through LiveData,
 * flows and plain callbacks, all wired in onViewCreated. Every new cell list goes through
 * updateMessageList, which picks how to scroll. The view model's callbacks are set for each view
 * and cleared in onDestroyView, so the view model, which outlives the view, never keeps a dead
 * view. Between onStart and onStop the fragment is a presence notifier, and of its event callbacks
 * only onUserTyping does anything.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingBinding
import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.services.VideoCallInProgressService
import trident.com.dialoga.apps.trident.ui.common.CustomUnderlineSpan
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.ExternalFileSelectionListener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.MessageSchedulerSelectionListener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFilePopupFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add.AddScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination
import trident.com.dialoga.apps.trident.ui.forward.ForwardMessageDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderView
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ChatActionBarActionItem
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.Forwardable
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagesAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagingEditTextState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuForViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationContract
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationInput
import trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck.SpellCheckViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsView
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationFragment
import trident.com.dialoga.apps.trident.ui.shareWith.view.shareStateIcon
import trident.com.dialoga.apps.trident.utils.AlertDialogFragment2Buttons
import trident.com.dialoga.apps.trident.utils.DefaultTextWatcherComposite
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.showToastFromResource
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope
import java.util.ArrayList
import java.util.Date

/**
 * Besides being the screen, it is the sink for several callback interfaces: presence events
 * (MezuNotifier), forwarding of the selected messages (Forwardable), file picks from the upload
 * popup, and the choice to schedule a message. The two-button dialog callbacks are left empty.
 */
@AndroidEntryPoint
class MainMessagingFragment : Hilt_MainMessagingFragment(), MezuNotifier, Forwardable,
    AlertDialogFragment2Buttons.FinishDialogListener, ExternalFileSelectionListener,
    MessageSchedulerSelectionListener {
    @Inject
    lateinit var loggerApi: LoggerApi

    @Inject
    lateinit var imContactListDataSource: IMContactListDataSource

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var mezuPresenceNotifier: MezuPresenceNotifier

    @Inject
    lateinit var mezuPresenceManager: MezuPresenceManager

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var userDataSource: UserDataSource

    @Inject
    lateinit var canUser: CanUser

    @Inject
    lateinit var tridentScope: TridentScope

    @Inject
    lateinit var copyToClipboard: CopyToClipboard

    @Inject
    lateinit var audioMessagesAvailableDataSource: AudioMessagesAvailableDataSource

    @Inject
    lateinit var getImageURLUseCase: GetImageURLUseCase

    @Inject
    lateinit var imMessagesViewModelFactory: ImMessagesViewModel.Factory

    @Inject
    lateinit var memberTopBarActionsViewModelFactory: MemberTopBarActionsViewModel.Factory

    /**
     * Throws IllegalArgumentException when the "contactId" argument (set by the main shell's
     * openers) is missing. Both view model factories read it, so the argument must be set before
     * any of those view models is first touched.
     */
    val memberId: String by lazy {
        requireNotNull(arguments?.getString("contactId"))
    }

    /**
     * Read lazily from the "initial_content" argument and stays null when the argument is absent.
     * onViewCreated writes it into the input on each view creation, so a view rebuilt from the
     * back stack gets this text again.
     */
    private val initialText: String? by lazy {
        arguments?.getString("initial_content")
    }

    /**
     * Main-thread handler whose only post is the five-second timer that hides the typing
     * indicator. removeCallbacksAndMessages(null) in onUserTyping, hideTypingState and onStop
     * drops every pending post on it, and so cancels that timer.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The custom factory ignores modelClass and always builds through imMessagesViewModelFactory
     * with memberId. The unchecked cast holds only because this delegate asks for
     * ImMessagesViewModel. The instance lives in the fragment's own viewModelStore, which onDetach
     * clears.
     */
    private val imMessagesViewModel: ImMessagesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                imMessagesViewModelFactory.create(memberId) as T
        }
    }
    /**
     * These use the default Hilt-provided factories and need no arguments. Like the others, they
     * are scoped to this fragment and are dropped by viewModelStore.clear() in onDetach.
     */
    private val localUserStatusViewModel: LocalUserStatusViewModel by viewModels()
    private val spellCheckViewModel: SpellCheckViewModel by viewModels()
    private val audioMessageRecorderViewModel: AudioMessageRecorderViewModel by viewModels()
    private val languageTranslationViewModel: LanguageTranslationDropDownMenuViewModel by viewModels()
    /**
     * Same pattern as imMessagesViewModel: the factory gets memberId, so the first read, from the
     * Compose top bar in onViewCreated, needs the contactId argument.
     */
    private val memberTopBarActionsViewModel: MemberTopBarActionsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                memberTopBarActionsViewModelFactory.create(memberId) as T
        }
    }
    private val textActionsViewModel: TextActionsViewModel by viewModels()
    /**
     * The latest contact presence from presenceStateFlow. showTypingState sets the typing
     * animation file only once a state has arrived; while this is null, the animation view plays
     * whatever it already holds.
     */
    private var presenceState: PresenceState? = null
    // When the last typing notice was sent (EditMessageTypingWatcher).
    internal var lastSeenDate: Date? = null
    /**
     * True from showTypingState until one of the hide methods runs. While it is set,
     * updateOnlineStatus restarts the typing animation after redrawing the presence icon.
     */
    private var isTypingShown: Boolean = false

    /**
     * Non-null only from onCreateView to onDestroyView. Methods that use binding!! must run only
     * while the view exists. Work posted to a handler, a coroutine or the RecyclerView reads it
     * with ?. because it may finish after the view is gone.
     */
    private var binding: FragmentMainMessagingBinding? = null
    /**
     * Created once and kept across view rebuilds. onViewCreated attaches it to the new
     * RecyclerView and onDestroyView detaches it, so its rows are recycled with the old view.
     */
    private val messagesAdapter: MessagesAdapter by lazy {
        MessagesAdapter()
    }
    /**
     * Kept across view rebuilds like the adapter. The lazy init calls requireContext, so the first
     * access must happen while the fragment is attached. onDestroyView takes it off the old
     * RecyclerView because a layout manager can belong to only one RecyclerView at a time.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }
    var forwardDestinationListener: ((ForwardDestination) -> Unit)? = null
    /**
     * Non-null while the selection action bar is shown. It is set by updateActionMode and reset to
     * null in ActionBarCallBackJava.onDestroyActionMode, which lets the next selection start a new
     * mode.
     */
    private var actionMode: ActionMode? = null
    /**
     * Registered in onCreate, before the fragment is started, as the Activity Result API requires.
     * The result callback is empty, so a grant or a denial triggers nothing.
     */
    private lateinit var permissionRegisterLauncher: ActivityResultLauncher<String>

    /**
     * Registered when the fragment is constructed. onFilesSelected launches the preview screen.
     * The URIs the user confirms there go to the view model, and an empty confirmation sends
     * nothing.
     */
    private val multiMediaPrevisualizationLauncher =
        registerForActivityResult(MultiMediaPrevisualizationContract()) { confirmedUris ->
            if (confirmedUris.isNotEmpty()) imMessagesViewModel.onFilesSelected(confirmedUris)
        }

    // Selected messages ordered by date
    private val selectedMessages: List<ImMessage>
        get() = imMessagesViewModel.selectedMessages.toList().sortedBy { it.date }

    /**
     * Joins the texts of the sorted selection with "\n" and adds no trailing newline. For example,
     * texts "a", "b", "c" give "a\nb\nc"; an empty selection gives "".
     */
    private val selectedMessagesText: String
        get() {
            val builder = StringBuilder("")
            val messages = selectedMessages
            for (message in messages) {
                if (messages.last() == message) {
                    builder.append(message.text)
                    continue
                }
                builder.append(message.text)
                builder.append("\n")
            }
            return builder.toString()
        }

    /**
     * Fetches spans of every type and removes only the CustomUnderlineSpan ones. Other spans on
     * the text, such as the keyboard's composing spans, stay in place.
     */
    private fun clearSpellCheckSpans() {
        val text = binding!!.inputMessage.text
        val spans = text.getSpans(0, binding!!.inputMessage.text.length, Any::class.java)
        for (span in spans) {
            val underlineSpan = span as? CustomUnderlineSpan
            if (underlineSpan != null) {
                binding!!.inputMessage.text.removeSpan(underlineSpan)
            }
        }
    }

    /**
     * Touches views, so it must run on the main thread. Resetting the reply flag keeps
     * updateReplyMessage from showing the preview again until the reply action sets the flag once
     * more.
     */
    private fun hideReplyMessageView() {
        imMessagesViewModel.setReplyAvailable(false)
        binding!!.replyLayout.visibility = View.GONE
    }

    /**
     * Moves the hide onto the UI thread so callers on other threads can use it. When the fragment
     * has no activity, nothing happens.
     */
    private fun hideReplyMessage() {
        activity?.runOnUiThread { hideReplyMessageView() }
    }

    private fun requestStoragePermission() {
        permissionRegisterLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun setActionModeTitle(title: String) {
        actionMode?.title = title
    }

    /**
     * The first call starts the action mode, and its callback inflates the menu with or without
     * Reply. Later calls keep the same mode and only toggle the Reply item. For example, selecting
     * one message then a second can hide Reply without rebuilding the menu.
     */
    private fun updateActionMode(items: List<ChatActionBarActionItem>) {
        val allowsReply = items.contains(ChatActionBarActionItem.Reply)
        if (actionMode == null) {
            actionMode = requireActivity().startActionMode(ActionBarCallBackJava(allowsReply))
        } else {
            actionMode?.menu?.findItem(R.id.action_bar_reply_btn)?.isVisible = allowsReply
        }
    }

    private fun setSpellCheckSuggestionVisibility(visible: Boolean) {
        binding!!.spellCheckSuggestionLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setPresenceIconVisibility(visible: Boolean) {
        binding?.let { b ->
            b.actionBarStatusIcon.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The tag check keeps a second search dialog from opening. The member id is copied into a
     * local before apply, so the bundle is built from this fragment's value. A picked result goes
     * straight to the view model's onSelectedSearchResult.
     */
    private fun showSearchDialog() {
        if (childFragmentManager.findFragmentByTag(SearchInConversationFragment.TAG) != null) return
        val thisMember = memberId
        val fragment = SearchInConversationFragment().apply {
            arguments = bundleOf("MEMBER_ID" to thisMember)
        }
        fragment.show(childFragmentManager, SearchInConversationFragment.TAG)
        fragment.onResultSelected = imMessagesViewModel::onSelectedSearchResult
    }

    private fun hideKeyboard() {
        deviceUtils.hideKeyboard(binding!!.inputMessage)
    }

    /**
     * Focus is requested first because the input method shows its keyboard for the focused view.
     * SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    private fun showKeyboard() {
        binding!!.inputMessage.requestFocus()
        val inputMethodManager = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(binding!!.inputMessage, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun finishActionMode() {
        actionMode?.finish()
    }

    /**
     * Set as the view model's selection-cleared callback. The UI work goes through
     * hideReplyMessage and runOnUiThread, so it can be called off the main thread.
     */
    private fun resetSelection() {
        imMessagesViewModel.clearSelection()
        imMessagesViewModel.setReplyAvailable(false)
        hideReplyMessage()
        activity?.runOnUiThread { finishActionMode() }
    }

    /**
     * The listeners are attached when the popup attaches, not when it is built. This way a popup
     * the fragment manager recreates also reports file picks and scheduling back to this fragment.
     */
    private fun showUploadFileDialog() {
        childFragmentManager.addFragmentOnAttachListener { _, childFragment ->
            if (childFragment is UploadFilePopupFragment) {
                childFragment.setExternalFileSelectionListener(this)
                childFragment.setMessageSchedulerSelectionListener(this)
            }
        }
        UploadFilePopupFragment().show(binding!!.ibUpload, childFragmentManager, UploadFilePopupFragment.TAG)
    }

    /**
     * Opens the popup for changing the user's own status, anchored to the status image. The tag
     * guard keeps it from opening twice, and without a view nothing is shown.
     */
    private fun showChangeStatusPopup() {
        val tag = ChangeStatusPopupFragment.TAG
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        binding?.let { b ->
            ChangeStatusPopupFragment().showAnchoredTo(b.rivUserStatus, childFragmentManager, tag)
        }
    }

    /**
     * Runs from the five-second timer set in onUserTyping. It hides the animation and text and
     * brings back the presence icon if the view model wants it visible. An IllegalStateException
     * is swallowed. Unlike hideTypingState, it keeps the typing text and leaves other handler
     * posts in place.
     */
    private fun hideTypingIndicator() {
        try {
            binding!!.animationView.visibility = View.GONE
            if (imMessagesViewModel.presenceIconVisible.value == true) {
                binding!!.actionBarStatusIcon.visibility = View.VISIBLE
            }
            binding!!.isTypingLayout.visibility = View.GONE
            isTypingShown = false
        } catch (_: IllegalStateException) {
        }
    }

    /**
     * Full reset of the typing UI: it clears the text, hides both views, restores the presence
     * icon when enabled, and drops every pending post on mainHandler, the hide timer included.
     */
    private fun hideTypingState() {
        binding!!.tvIsTyping.text = ""
        binding!!.isTypingLayout.visibility = View.GONE
        binding!!.animationView.visibility = View.GONE
        if (imMessagesViewModel.presenceIconVisible.value == true) {
            binding!!.actionBarStatusIcon.visibility = View.VISIBLE
        }
        isTypingShown = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns early when there is no view. The presence icon becomes INVISIBLE, not GONE, so the
     * header keeps its layout while the animation plays. A null or empty typingText shows only the
     * animation, and the text row stays as it was.
     */
    private fun showTypingState(typingText: String?) {
        val currentBinding = binding ?: return
        val animationView = currentBinding.animationView
        presenceState?.let { animationView.setAnimation(TYPING_ANIMATION) }
        animationView.playAnimation()
        animationView.visibility = View.VISIBLE
        if (imMessagesViewModel.presenceIconVisible.value == true) {
            binding!!.actionBarStatusIcon.visibility = View.INVISIBLE
        }
        if (!TextUtils.isEmpty(typingText)) {
            binding!!.tvIsTyping.text = typingText
            binding!!.isTypingLayout.visibility = View.VISIBLE
        }
        isTypingShown = true
    }

    /**
     * Shows the local user's own status from statusFlow: the text color comes from the state and
     * the image from shareStateIcon.
     */
    private fun updateOwnStatus(state: PresenceState) {
        binding!!.tvUserStatus.setTextColor(state.color)
        binding!!.ivUserStatus.setImageResource(state.shareStateIcon())
    }

    /**
     * Colors the contact's name and icon by their presence. When the typing animation is showing,
     * it sets the animation again and replays it, so a presence change does not leave it stopped.
     */
    private fun updateOnlineStatus(state: PresenceState) {
        binding!!.tvContactName.setTextColor(state.color)
        binding!!.actionBarStatusIcon.setImageResource(state.shareStateIcon())
        if (isTypingShown) {
            binding!!.animationView.setAnimation(TYPING_ANIMATION)
            binding!!.animationView.playAnimation()
        }
    }

    /**
     * Only EXTERNAL_COMPANY_CONTACT and SUPRA_GROUP_CONTACT get an italic name; every other type
     * gets the default typeface.
     */
    private fun updateContactTypeface(type: ContactType) {
        if (type == ContactType.EXTERNAL_COMPANY_CONTACT || type == ContactType.SUPRA_GROUP_CONTACT) {
            binding!!.tvContactName.setTypeface(null, Typeface.ITALIC)
        } else {
            binding!!.tvContactName.typeface = Typeface.DEFAULT
        }
    }

    /**
     * A null range leaves the previous suggestion text in place. Visibility is handled separately
     * through blockSelected.
     */
    private fun setSpellRangeText(range: StringRange?) {
        if (range != null) {
            binding!!.tvSpellCheckSuggestion.text = range.text
        }
    }

    /**
     * A result is applied only when its original text matches the current input. A late result for
     * text that has since changed only clears the underlines. Each modified block is underlined at
     * its first occurrence only. For example, in "teh cat teh" a block "teh" marks offsets 0 to 3,
     * not the second "teh". A block that is no longer found (indexOf gives -1) is skipped.
     */
    private fun applySpellCheckResult(result: SpellCheckResult?) {
        val text = binding!!.inputMessage.text
        val currentText = text.toString()
        if (result != null && result.blocks.isNotEmpty() && result.original == currentText) {
            clearSpellCheckSpans()
            for (block in result.blocks) {
                if (block.modified) {
                    val start = currentText.indexOf(block.original)
                    val end = block.original.length + start
                    if (start >= 0) {
                        text.setSpan(CustomUnderlineSpan(start, end), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        } else {
            clearSpellCheckSpans()
        }
    }

    // Asks for suggestions for the underlined word under the cursor
    private fun onInputMessageClicked() {
        val selectionStart = binding!!.inputMessage.selectionStart
        val currentText = binding!!.inputMessage.text.toString()
        val text = binding!!.inputMessage.text
        val spans = text.getSpans(0, currentText.length, CustomUnderlineSpan::class.java)
        // Both ends are inclusive, so a cursor right after the word still matches. With a span
        // from 2 to 5, selectionStart 5 finds it, and selectionStart 6 does not.
        val span = spans.firstOrNull { it.startOffset <= selectionStart && it.endOffset >= selectionStart }
        if (span != null) {
            val start = span.startOffset
            val end = span.endOffset
            val word = currentText.subSequence(start, end)
            // The range's last value is the span's exclusive end offset. applySpellCheckSuggestion
            // relies on this when it splices the suggestion back in.
            spellCheckViewModel.selectBlock(word.toString(), IntRange(start, end))
        }
    }

    private fun applySpellCheckSuggestion() {
        val suggestion = spellCheckViewModel.selectedRange.value
        if (suggestion != null) {
            val currentText = binding!!.inputMessage.text.toString()
            val before = currentText.subSequence(0, suggestion.range.first).toString()
            val after = currentText.subSequence(suggestion.range.last, currentText.length).toString()
            binding!!.inputMessage.setText(android.text.SpannableString("$before${suggestion.text}$after"))
            binding!!.inputMessage.setSelection(binding!!.inputMessage.text.length)
            spellCheckViewModel.clearSelection()
        }
    }

    private fun dismissSpellCheckSuggestion() {
        spellCheckViewModel.deselectBlock()
    }

    /**
     * Enabling also covers the upload and send buttons. Both branches set the same hint and hint
     * color, and only the text size differs: 12sp when disabled and 14sp when enabled.
     */
    private fun updateInputState(state: MessagingEditTextState) {
        binding!!.inputMessage.isEnabled = state.isEnabled
        binding!!.ibUpload.isEnabled = state.isEnabled
        binding!!.btnSend.isEnabled = state.isEnabled
        if (!state.isEnabled) {
            binding!!.inputMessage.setHintTextColor(Color.parseColor("#808080"))
            binding!!.inputMessage.setHint(state.hint)
            binding!!.inputMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        } else {
            binding!!.inputMessage.setHintTextColor(Color.parseColor("#808080"))
            binding!!.inputMessage.setHint(state.hint)
            binding!!.inputMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        }
    }

    /**
     * File replies show the file layout with name, size and thumbnail; any other reply shows
     * sender and text. Both paths end by coloring the sender and the side bar with the view
     * model's color.
     */
    private fun showReplyMessageView(
        replyMessageViewModel: ReplyMessageViewModel,
        lastMessageFile: ImMessageFile?,
    ) {
        if (lastMessageFile != null) {
            binding!!.replyFileLayout.visibility = View.VISIBLE
            binding!!.tvReplyText.visibility = View.GONE
            binding!!.tvReplySender.text = replyMessageViewModel.name
            binding!!.tvReplyFileName.text = replyMessageViewModel.message
            binding!!.tvReplyFileSize.text = FileSizeTranslator.formatSize(lastMessageFile.progress.toLong())
            binding!!.replyLayout.visibility = View.VISIBLE
            // The old thumbnail and any Glide request still running are cleared first, so a
            // previous reply's image cannot show while the new one resolves.
            binding!!.ivReplyThumbnail.setImageDrawable(null)
            Glide.with(requireContext()).clear(binding!!.ivReplyThumbnail)
            tridentScope.launch(Dispatchers.Default) {
                val mimeType = lastMessageFile.fileType
                var imageUrl: String? = lastMessageFile.fileKey
                // A URL is picked by MIME type: fileKey for "image/..." types and cachePath for
                // "video/..." types. For example, "image/png" with a fileKey uses the fileKey,
                // "video/mp4" uses the cachePath, and "application/pdf" or an empty type ends with
                // null.
                if (mimeType.isEmpty() || !mimeType.startsWith("image/") || imageUrl.isNullOrEmpty()) {
                    imageUrl = lastMessageFile.cachePath
                    if (mimeType.isEmpty() || !mimeType.startsWith("video/") || imageUrl.isNullOrEmpty()) {
                        imageUrl = null
                    }
                }
                if (imageUrl == null) {
                    // With no usable URL a fixed drawable is shown. The post moves the view change
                    // to the main thread, since this block runs on Dispatchers.Default.
                    Handler(Looper.getMainLooper()).post { binding?.ivReplyThumbnail?.setImageResource(2131231110) }
                    return@launch
                }
                // context is null once the fragment is detached, which makes loaded null and falls
                // back to the fixed drawable. If the URI cannot be resolved, nothing is posted and
                // the thumbnail stays cleared.
                val loaded = context?.let { currentContext ->
                    val uri = getImageURLUseCase.resolveImageUri(imageUrl)
                    if (uri != null) {
                        Handler(Looper.getMainLooper()).post {
                            binding?.let { Glide.with(currentContext).load(uri).into(it.ivReplyThumbnail) }
                        }
                    }
                    Unit
                }
                if (loaded == null) {
                    Handler(Looper.getMainLooper()).post { binding?.ivReplyThumbnail?.setImageResource(2131231110) }
                }
            }
            // These run on the calling thread right after the thumbnail work is launched, without
            // waiting for it.
            binding!!.tvReplySender.setTextColor(resources.getColor(replyMessageViewModel.color, null))
            binding!!.replyColorBar.background =
                ColorDrawable(resources.getColor(replyMessageViewModel.color, null))
            return
        }
        binding!!.replyFileLayout.visibility = View.GONE
        binding!!.tvReplyText.visibility = View.VISIBLE
        binding!!.tvReplySender.text = replyMessageViewModel.name
        binding!!.tvReplyText.text = replyMessageViewModel.message
        binding!!.replyLayout.visibility = View.VISIBLE
        binding!!.tvReplySender.setTextColor(resources.getColor(replyMessageViewModel.color, null))
        binding!!.replyColorBar.background =
            ColorDrawable(resources.getColor(replyMessageViewModel.color, null))
    }

    /**
     * An empty list counts as not near the bottom. A negative last visible position, with nothing
     * laid out yet, counts as near. Otherwise it is near when the last visible row is within the
     * final two. With 50 items, position 48 gives 50 >= 50, which is near, and position 47 gives
     * 49, which is not.
     */
    private fun isNearBottom(): Boolean {
        if (layoutManager.itemCount == 0) {
            return false
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        if (lastVisible < 0) {
            return true
        }
        return lastVisible + 2 >= itemCount
    }

    /**
     * The index comes from the list just submitted. The post delays the scroll until after the
     * RecyclerView has laid out the new rows.
     */
    private fun scrollToLastItemAfterUpdate(list: List<RecyclerViewAdapterCellController>, smooth: Boolean) {
        val lastIndex = list.size - 1
        binding?.rvMessages?.post {
            val recyclerView = binding?.rvMessages ?: return@post
            if (smooth) {
                recyclerView.smoothScrollToPosition(lastIndex)
            } else {
                recyclerView.scrollToPosition(lastIndex)
            }
        }
    }

    /**
     * Finds the adapter's secondController in the new list and scrolls to it after layout. This
     * keeps the item being read in place when older messages are added above it.
     */
    private fun scrollToAnchorItemAfterUpdate(list: List<RecyclerViewAdapterCellController>) {
        val index = list.indexOf(messagesAdapter.secondController)
        binding?.rvMessages?.post {
            binding?.rvMessages?.scrollToPosition(index)
        }
    }

    private fun scrollToTop() {
        binding?.rvMessages?.scrollToPosition(0)
    }

    /**
     * e1() and getLastIndex() are read before submitList changes the adapter. Branch order
     * matters. A same-size list (a content refresh) follows the bottom smoothly only when near it.
     * An idle list near the bottom jumps to the end unless in search mode. A list that is
     * still moving near the bottom scrolls smoothly. Otherwise the anchor item is kept in place, a
     * first fill jumps to the end, and an emptied list scrolls to the top. An empty list on an
     * empty adapter submits nothing.
     */
    private fun updateMessageList(list: List<RecyclerViewAdapterCellController>) {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastItemPosition = messagesAdapter.getLastIndex()
        // Same size and non-empty counts as a content refresh. For example, 20 rows replaced by 20
        // edited rows leave the scroll position alone unless the view is near the bottom.
        if (messagesAdapter.itemCount == list.size && list.isNotEmpty()) {
            if (isNearBottom()) {
                messagesAdapter.submitListWithCallback(list) {
                    scrollToLastItemAfterUpdate(list, true)
                }
            } else {
                messagesAdapter.submitList(list)
            }
            return
        }
        // All of these must hold: rows are laid out, the view is near the bottom, the adapter had
        // rows, and the list is not moving. A fling in progress falls through to the smooth branch
        // below.
        if (firstVisible >= 0 && isNearBottom() && lastItemPosition >= 0 &&
            binding!!.rvMessages.scrollState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            // In search mode, the new list is shown without moving the view.
            if (imMessagesViewModel.isSearchMode()) {
                messagesAdapter.submitList(list)
                return
            }
            messagesAdapter.submitListWithCallback(list) {
                scrollToLastItemAfterUpdate(list, false)
            }
            return
        }
        if (isNearBottom()) {
            messagesAdapter.submitListWithCallback(list) {
                scrollToLastItemAfterUpdate(list, true)
            }
        } else if (firstVisible >= 0) {
            messagesAdapter.submitListWithCallback(list) {
                scrollToAnchorItemAfterUpdate(list)
            }
        } else if (list.isNotEmpty()) {
            messagesAdapter.submitListWithCallback(list) {
                scrollToLastItemAfterUpdate(list, false)
            }
        } else if (messagesAdapter.itemCount != 0 || list.isNotEmpty()) {
            messagesAdapter.submitListWithCallback(list) {
                scrollToTop()
            }
        }
    }

    /**
     * The post puts the scroll after any layout still pending.
     */
    private fun scrollToBottom() {
        // A negative getLastIndex() is clamped to 0.
        val position = max(0, messagesAdapter.getLastIndex())
        Log.d(TAG, "scrollToPosition 7 $position")
        binding?.rvMessages?.post {
            binding?.rvMessages?.scrollToPosition(position)
        }
    }

    /**
     * Called by the view model with the position of the selected item and animates there.
     * onScrollToIndex below jumps instead.
     */
    private fun onSmoothScrollToIndex(index: Int) {
        Log.d(TAG, "scrollToPosition 8 $index")
        binding?.rvMessages?.post {
            binding?.rvMessages?.smoothScrollToPosition(index)
        }
    }

    private fun onScrollToIndex(index: Int) {
        Log.d(TAG, "scrollToPosition 9 $index")
        binding?.rvMessages?.post {
            binding?.rvMessages?.scrollToPosition(index)
        }
    }

    /**
     * Empty input does nothing, and input over 30000 characters is dropped silently; the text
     * watchers show the error and disable send at the same limit. The text is read before the
     * input is cleared. Clearing the input fires the watchers with "", and then the reply preview,
     * the selection and the action mode are reset.
     */
    private fun sendMessage() {
        if (!TextUtils.isEmpty(binding!!.inputMessage.text.toString())) {
            if (binding!!.inputMessage.text.length <= 30000) {
                val text = binding!!.inputMessage.text.toString()
                spellCheckViewModel.clearSelection()
                imMessagesViewModel.emitUserMessage(text)
                binding!!.inputMessage.setText("")
                hideReplyMessage()
                imMessagesViewModel.clearSelection()
                actionMode?.finish()
            }
        }
    }

    /**
     * With RECORD_AUDIO granted, it starts recording and shows the recorder. Otherwise it asks for
     * the permission, and onRequestPermissionsResult calls this method again once it is granted.
     */
    private fun startAudioRecording() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            audioMessageRecorderViewModel.startRecording()
            binding!!.audioMessagesRecording.visibility = View.VISIBLE
            return
        }
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), PROCCES_MEDIA_REQUEST_CODE)
    }

    /**
     * When the recorder is visible, a tap only hides it. Otherwise the tap goes through the
     * permission check in startAudioRecording.
     */
    private fun toggleAudioRecording() {
        if (binding!!.audioMessagesRecording.visibility == View.VISIBLE) {
            binding!!.audioMessagesRecording.visibility = View.GONE
            return
        }
        startAudioRecording()
    }

    private fun hideAudioRecordingView() {
        binding!!.audioMessagesRecording.visibility = View.GONE
    }

    /**
     * Call policy is checked first, then permissions. On API 31 and later, only the missing ones
     * among audio, Bluetooth connect and camera are requested. For example, with audio granted and
     * the other two denied, it asks for BLUETOOTH_CONNECT and CAMERA. Below API 31, only
     * RECORD_AUDIO is requested. The result arrives in onRequestPermissionsResult.
     */
    private fun startVideoCall() {
        if (!canUser.canStartCall) {
            activity?.let { showToastFromResource(it, R.string.calls_not_allowed, Toast.LENGTH_SHORT) }
            return
        }
        if (VideoCallInProgressService.hasPermissions(requireContext())) {
            imMessagesViewModel.requestVideoCall()
            return
        }
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val missing = ArrayList<String>()
            val audioDenied = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_DENIED
            val bluetoothDenied = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_DENIED
            val cameraDenied = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
            if (audioDenied) missing.add(Manifest.permission.RECORD_AUDIO)
            if (bluetoothDenied) missing.add(Manifest.permission.BLUETOOTH_CONNECT)
            if (cameraDenied) missing.add(Manifest.permission.CAMERA)
            missing.toTypedArray()
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }
        requestPermissions(permissions, VIDEO_CALL_MEZU_MEMBER_REQUEST_CODE)
    }

    /**
     * Runs on every scroll event and does nothing while a load is in progress. It requests next
     * messages when the first row is visible or all rows fit on screen, and past messages when the
     * last row is visible. With 40 items and last visible position 39, the decremented count 39
     * matches, so past messages are requested.
     */
    fun loadMoreIfNeeded() {
        if (!imMessagesViewModel.isLoadingMessages()) {
            val visibleItemCount = layoutManager.childCount
            var totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
            val nextVisibleItems = layoutManager.findLastVisibleItemPosition()
            Log.d(
                TAG,
                "totalItemCount: $totalItemCount visibleItemCount: $visibleItemCount pastVisibleItems: " +
                    "$pastVisibleItems nextVisibleItems: $nextVisibleItems"
            )
            if (pastVisibleItems == 0 || totalItemCount == visibleItemCount) {
                imMessagesViewModel.requestNextMessages()
                return
            }
            if (--totalItemCount == nextVisibleItems) {
                imMessagesViewModel.requestPastMessages()
            }
        }
    }

    /**
     * A reply preview is built only when exactly one message is selected and the reply action has
     * set the flag. For a file message the preview text is its filename.
     */
    fun updateReplyMessage() {
        val responseTo: ImResponseTo? =
            if (imMessagesViewModel.selectedMessages.size == 1 && imMessagesViewModel.isReplyAvailable()) {
                val message = imMessagesViewModel.selectedMessages.first()
                // The user id is the part of the sender before the first ".". For example, "abc.x"
                // gives "abc", and a value with no dot is used whole.
                val userId = message.sender.split(".")[0]
                if (message is ImMessageFile) {
                    ImResponseTo(message.date.time, message.filename, message.messageId, userId, message)
                } else {
                    ImResponseTo(message.date.time, message.text, message.messageId, userId)
                }
            } else {
                null
            }
        if (responseTo != null) {
            val currentUser = userDataSource.getUser()
            if (currentUser != null) {
                activity?.runOnUiThread { showKeyboard() }
                var replyText: String = responseTo.text
                val file = responseTo.imMessageFile
                if (file != null) {
                    replyText = file.fileName
                }
                // Replies to the user's own message are labeled "You" and shown at once. For
                // anyone else the contact name is looked up on tridentScope, then shown on Main
                // only if the view still exists. An unknown contact shows an empty name.
                if (responseTo.ownerId == currentUser.userId) {
                    showReplyMessageView(ReplyMessageViewModel(R.color.channel_reply_own, "You", replyText), responseTo.imMessageFile)
                    return
                }
                tridentScope.launch {
                    val senderName = imContactListDataSource.findContact(responseTo.ownerId.orEmpty())?.name.orEmpty()
                    withContext(Dispatchers.Main) {
                        if (binding != null) showReplyMessageView(ReplyMessageViewModel(R.color.channel_reply_own, senderName, replyText), responseTo.imMessageFile)
                    }
                }
            }
        }
    }

    /**
     * Uses the default status color when the text is empty and the highlight color otherwise.
     */
    fun updateSendButtonColor(s: CharSequence) {
        if (TextUtils.isEmpty(s)) {
            binding!!.btnSend.setTextColor(resources.getColor(R.color.message_status_default, null))
            return
        }
        binding!!.btnSend.setTextColor(resources.getColor(R.color.external_conversation_vip, null))
    }

    /**
     * setHasOptionsMenu lets the fragment add items to the host's options menu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionRegisterLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }
        setHasOptionsMenu(true)
    }

    /**
     * The binding is kept until onDestroyView, and every view access in this class goes through
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val createdBinding = FragmentMainMessagingBinding.inflate(inflater, container)
        binding = createdBinding
        return createdBinding.root
    }

    /**
     * The callbacks are cleared because the view model lives longer than the view. If they stayed,
     * a later scroll or selection event would reach a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        imMessagesViewModel.setOnScrollToBottom(null)
        imMessagesViewModel.setOnSelectionCleared(null)
        imMessagesViewModel.setOnNoSelection(null)
        imMessagesViewModel.setOnActionBarItemsChanged(null)
        imMessagesViewModel.setOnScrollToPosition(null)
        imMessagesViewModel.setOnSelectedPosition(null)
        audioMessageRecorderViewModel.setOnRecordingClosed(null)
        textActionsViewModel.resultCallback = null
        // Recycles the rows, so their recycle callbacks stop work such as the audio position
        // polling; the next view binds them again. The kept layout manager leaves this list so
        // the next view's list can take it.
        binding!!.rvMessages.adapter = null
        binding!!.rvMessages.layoutManager = null
        binding = null
    }

    /**
     * Finishing the action mode clears the selection through onDestroyActionMode. Clearing
     * viewModelStore calls onCleared on this fragment's view models and removes them, so a later
     * attach builds fresh ones from the arguments.
     */
    override fun onDetach() {
        super.onDetach()
        actionMode?.finish()
        viewModelStore.clear()
    }

    /**
     * Registers for presence events until onStop, resets the input to enabled with its background,
     * clears the notifications, and reloads the messages on each start.
     */
    override fun onStart() {
        super.onStart()
        mezuPresenceNotifier.registerNotifier(this)
        binding!!.inputContainer.setBackgroundResource(R.drawable.shape_check_gray)
        binding!!.inputMessage.isEnabled = true
        notificationUtils.clearNotifications()
        imMessagesViewModel.loadMessages()
    }

    /**
     * resumed is a companion field, so it is shared by all instances and tells other code whether
     * one of these screens is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        imMessagesViewModel.pauseAllAudio()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the input and the list stay
        // visible above it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        resumed = true
    }

    /**
     * Unregistered before super.onStop so no presence event arrives while the fragment is stopped.
     * Dropping the handler posts cancels the pending typing-hide timer.
     */
    override fun onStop() {
        mezuPresenceNotifier.unregisterNotifier(this)
        deviceUtils.hideKeyboard(binding!!.inputMessage)
        mainHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set with each view (a view rebuilt from the back stack too); onDestroyView clears them.
        imMessagesViewModel.setOnActionBarItemsChanged { items -> updateActionMode(items) }
        imMessagesViewModel.setOnScrollToBottom(::scrollToBottom)
        imMessagesViewModel.setOnSelectedPosition(::onSmoothScrollToIndex)
        imMessagesViewModel.setOnScrollToPosition(::onScrollToIndex)
        imMessagesViewModel.setOnNoSelection { finishActionMode() }
        imMessagesViewModel.setOnSelectionCleared { resetSelection() }
        // The layout manager is set before the adapter. setHasFixedSize tells the RecyclerView
        // that adapter changes do not change its own size.
        binding!!.rvMessages.layoutManager = layoutManager
        binding!!.rvMessages.setHasFixedSize(true)
        // Every rebuilt or patched cell list goes through updateMessageList and its scroll rules.
        imMessagesViewModel.cellControllersLiveData.observe(viewLifecycleOwner) { list -> updateMessageList(list) }
        binding!!.rvMessages.adapter = messagesAdapter
        // Scrolling drives paging: each scroll event checks whether older or newer messages are
        // needed.
        binding!!.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                loadMoreIfNeeded()
            }
        })
        // In the conversation with oneself the member actions are hidden. If no user is loaded,
        // the layout default stays.
        userDataSource.getUser()?.let { currentUser ->
            if (currentUser.userId == memberId) {
                binding!!.memberActionsLayout.visibility = View.GONE
            } else {
                binding!!.memberActionsLayout.visibility = View.VISIBLE
            }
        }
        binding!!.btnSend.setOnClickListener { sendMessage() }
        binding!!.inputMessage.setOnEditorActionListener { _, actionId, event ->
            onInputEditorAction(actionId, event)
        }
        // Five separate watchers are added: send color and typing notice, length error, send
        // enabled, spell check, and the text actions' input.
        binding!!.inputMessage.addTextChangedListener(
            DefaultTextWatcherComposite(
                listOf(
                    EditMessageTypingWatcher(this),
                    object : DefaultTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            // 30000 is the same limit sendMessage enforces; going over it shows an
                            // error on the field.
                            if ((s?.length ?: 0) > 30000) {
                                binding!!.inputMessage.error = resources.getString(R.string.message_too_long)
                            } else {
                                binding!!.inputMessage.error = null
                            }
                        }
                    },
                    object : DefaultTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            binding!!.btnSend.isEnabled = (s?.length ?: 0) <= 30000
                        }
                    },
                    object : DefaultTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            spellCheckViewModel.checkSpelling(s.toString())
                        }
                    },
                    object : DefaultTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            textActionsViewModel.setInputText(s.toString())
                        }
                    }
                )
            )
        )
        binding!!.inputMessage.setOnClickListener {
            onInputMessageClicked()
        }
        // Collected in the view lifecycle scope, so collection stops with the view and starts
        // again with the next one.
        viewLifecycleScope.launch(Dispatchers.Main) {
            localUserStatusViewModel.statusFlow.collect { state ->
                updateOwnStatus(state)
            }
        }
        imMessagesViewModel.presenceIconVisible.observe(viewLifecycleOwner) { visible ->
            setPresenceIconVisibility(visible)
        }
        // Stores the state first, so a typing event that comes later can pick the animation, and
        // then redraws the contact's status.
        viewLifecycleScope.launch(Dispatchers.Main) {
            imMessagesViewModel.presenceStateFlow.collect { state ->
                presenceState = state
                updateOnlineStatus(state)
            }
        }
        // The search status text becomes the action mode title; without an action mode
        // setActionModeTitle does nothing.
        imMessagesViewModel.searchStatusLiveData.observe(viewLifecycleOwner) { title -> setActionModeTitle(title) }
        imMessagesViewModel.getEditTextState().observe(viewLifecycleOwner) { state -> updateInputState(state) }
        imMessagesViewModel.getContactName().observe(viewLifecycleOwner) { name ->
            binding!!.tvContactName.text = name
        }
        imMessagesViewModel.contactTypeLiveData.observe(viewLifecycleOwner) { type -> updateContactTypeface(type) }
        binding!!.ibUpload.setOnClickListener { showUploadFileDialog() }
        // The call buttons are drawn in Compose. A video-call tap goes through the policy and
        // permission checks in startVideoCall, and hang-up goes straight to the view model.
        binding!!.topBarActionsComposeView.setContent {
            MemberTopBarActionsView(
                viewModel = memberTopBarActionsViewModel,
                onVideoCall = { startVideoCall() },
                onHangUp = { imMessagesViewModel.finishVideoCall() }
            )
        }
        binding!!.btnSearch.setOnClickListener { showSearchDialog() }
        binding!!.rivUserStatus.setOnClickListener { showChangeStatusPopup() }
        binding!!.replyLayout.visibility = View.GONE
        binding!!.btnCloseReply.setOnClickListener {
            hideReplyMessageView()
        }
        binding!!.tvSpellCheckSuggestion.setOnClickListener {
            applySpellCheckSuggestion()
        }
        binding!!.btnDismissSuggestion.setOnClickListener {
            dismissSpellCheckSuggestion()
        }
        spellCheckViewModel.blockSelected.observe(viewLifecycleOwner) { visible ->
            setSpellCheckSuggestionVisibility(visible)
        }
        spellCheckViewModel.selectedRange.observe(viewLifecycleOwner) { range -> setSpellRangeText(range) }
        spellCheckViewModel.result.observe(viewLifecycleOwner) { result -> applySpellCheckResult(result) }
        binding!!.translationComposeView.setContent {
            LanguageTranslationDropDownMenuForViewModel(languageTranslationViewModel)
        }
        // The recorder button appears only when audioMessagesAvailableDataSource reports it
        // available.
        binding!!.audioMessageRecorderButton.visibility =
            if (audioMessagesAvailableDataSource.isPermissionAvailable()) View.VISIBLE else View.GONE
        binding!!.audioMessageRecorderButton.setOnClickListener { toggleAudioRecording() }

        // Tells the recorder view model which member the recordings are for, before its Compose
        // view is set.
        audioMessageRecorderViewModel.setMemberId(memberId)
        // A sent recording closes it from the upload's thread: the view is hidden on the main thread.
        audioMessageRecorderViewModel.setOnRecordingClosed { view?.post { hideAudioRecordingView() } }

        binding!!.audioMessagesRecording.setContent {
            AudioMessageRecorderView(audioMessageRecorderViewModel)
        }

        // scrollToBottom posts again, so the scroll runs after two passes of the message queue,
        // once any pending layout is done.
        binding?.btnScrollToBottom?.setOnClickListener {
            binding!!.rvMessages.post { scrollToBottom() }
        }
        binding!!.textActionsComposeView.setContent {
            TextActionsView(textActionsViewModel)
        }

        // A chosen text action replaces the whole input. Because setInputText uses binding?., a
        // result that arrives after the view is gone does nothing.
        textActionsViewModel.resultCallback = { text ->
            setInputText(text)
        }

        val localText = initialText
        if (localText != null) {
            binding!!.inputMessage.setText(localText)
        }
        // Runs on tridentScope, which is not tied to the view, so cleaning this member's
        // notifications continues even if the view is destroyed.
        tridentScope.launch { imMessagesViewModel.cleanNotificationCenterMessagesUseCase.cleanNotifications(memberId) }
    }

    /**
     * An empty pick does nothing. The preview gets a copy of the URIs and the contact name, or ""
     * if the contact has not loaded yet. The confirmed URIs come back through
     * multiMediaPrevisualizationLauncher.
     */
    override fun onFilesSelected(uris: List<Uri>) {
        if (uris.isEmpty()) {
            return
        }
        val contactName = imMessagesViewModel.contactLiveData.value?.name ?: ""
        multiMediaPrevisualizationLauncher.launch(MultiMediaPrevisualizationInput(ArrayList(uris), contactName))
    }

    override fun onPositiveButtonClicked(fragment: AlertDialogFragment2Buttons) {
    }

    override fun onNegativeButtonClicked(fragment: AlertDialogFragment2Buttons) {
    }

    /**
     * Overrides written as = Unit, here and further down, ignore their events.
     */
    override fun onChannelMessage(channelMessage: ChannelMessage) = Unit

    /**
     * Runs on IO in tridentScope. selectedMessages is read when the coroutine runs, not when
     * forward is called, and comes out in date order.
     */
    override fun forward(id: String, type: SendableType) {
        tridentScope.launch(Dispatchers.IO) {
            imMessagesViewModel.forwardMessagesUseCase.forwardMessages(id, type, selectedMessages)
        }
    }

    /**
     * Opens the schedule dialog only when the user and the contact are loaded and no such dialog
     * already exists. The dialog is prefilled with the current input text. In the conversation
     * with oneself, a contact named N gets the title "N (Y)", where Y is the R.string.you text.
     */
    override fun onSelected() {
        val currentUser = userDataSource.getUser() ?: return
        val currentContact = imMessagesViewModel.contactLiveData.value ?: return
        val fm = childFragmentManager
        val tag = scheduleDialogTag
        if (fm.findFragmentByTag(tag) != null) return
        val contactTitle = currentContact.name.let {
            // Own conversation: the title gets the "you" label
            if (memberId == currentUser.userId) String.format("%s (%s)", it, getString(R.string.you)) else it
        }
        val messageText = (binding!!.inputMessage.text ?: "").toString()
        AddScheduleMessageDialogFragment.newInstance(
            contactTitle,
            memberId,
            RecipientType.USER,
            messageText
        ).show(childFragmentManager, tag)
    }

    override fun onRangeChanged(first: Int, last: Int) = Unit

    override fun onRangeRemoved(first: Int, last: Int) = Unit

    override fun onGenderDetected(event: DetectedGenderEvent) = Unit

    override fun onScheduledAck(event: ScheduledAckEvent) = Unit

    override fun onJsonStatus(json: JSONObject) = Unit

    override fun onJsonSync(json: JSONObject) = Unit

    override fun onJsonUpdate(json: JSONObject) = Unit

    override suspend fun onExternalConversationMessage(sender: String, message: ExternalConversationMessage) = Unit

    override fun onJsonSubscribe(json: JSONObject) = Unit

    override fun onJsonMute(json: JSONObject) = Unit

    override suspend fun onJsonConfig(json: JSONObject) = Unit

    override suspend fun onJsonCommand(json: JSONObject) = Unit

    override fun onJsonTick(json: JSONObject) = Unit

    override fun onJsonPing(json: JSONObject) = Unit

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) = Unit

    override fun onMessageList(messages: ArrayList<ZenleLinDetail>) = Unit

    override fun onJsonRead(json: JSONObject) = Unit

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) = Unit

    override suspend fun onJsonSuspendEvent(json: JSONObject) = Unit

    override fun onLanguageDetected(event: DetectedLanguageEvent) = Unit

    override fun onConnectionLost() = Unit

    override fun onStart2() = Unit

    override fun onJsonWrite(json: JSONObject) = Unit

    override fun onJsonTyping(json: JSONObject) = Unit

    override fun onRetry() = Unit

    /**
     * Only typing by this conversation's member counts; events for other users, or with no current
     * user, are ignored. Each event restarts the five-second hide timer. Events at 0 s and 3 s
     * hide the indicator at 8 s. The notifier is registered only between onStart and onStop, so
     * requireActivity has an activity while events arrive.
     */
    override fun onUserTyping(userId: String, typingText: String?) {
        val currentUser = userDataSource.getUser()
        if (currentUser != null) {
            if (userId == memberId) {
                if (userId != currentUser.userId) {
                    requireActivity().runOnUiThread {
                        showTypingState(typingText)
                    }
                    mainHandler.removeCallbacksAndMessages(null)
                    mainHandler.postDelayed({ hideTypingIndicator() }, 5000L)
                }
            }
        }
    }

    override fun onReset() = Unit

    override fun onEnd() = Unit

    override fun onKeyValue(key: String, value: String) = Unit

    override fun onJsonArray(json: JSONArray) = Unit

    override fun onJsonNotification(json: JSONObject) = Unit

    override fun onImMessageUpdate(message: ImMessage) = Unit

    override fun onImMessages(messages: List<ImMessage>) = Unit

    override fun onImMessage(message: ImMessage) = Unit

    override fun onImMessageSent(message: ImMessage) = Unit

    override fun onJsonPresence(json: JSONObject) = Unit

    override fun onJsonCall(json: JSONObject) = Unit

    override fun onJsonAction(json: JSONObject) = Unit

    override fun onScheduledError(event: ScheduledErrorEvent) = Unit

    override fun onSocketPayload(payload: JSONObject) = Unit

    override fun onTextEvent(type: String, text: String) = Unit

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            PROCCES_MEDIA_REQUEST_CODE -> {
                // Only one permission is requested with this code, so only the first result is
                // checked. On a grant, startAudioRecording runs again and now finds the
                // permission.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startAudioRecording()
                }
            }

            VIDEO_CALL_MEZU_MEMBER_REQUEST_CODE -> {
                // All video-call permissions are checked again, not just the returned results. If
                // any is still missing, a toast is shown and no call is requested.
                if (VideoCallInProgressService.hasPermissions(requireContext())) {
                    imMessagesViewModel.requestVideoCall()
                } else {
                    showToastFromResource(context, R.string.lbl_there_is_already_an_ongoing_call_please_hang_it_up_manually, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    private fun onInputEditorAction(actionId: Int, event: KeyEvent?): Boolean {
        // Both the IME send action and any Enter key event send. When Enter produces both a down
        // and an up event, the second call finds the input already cleared and sends nothing.
        if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            sendMessage()
            return true
        }
        return false
    }

    private fun clearInput() {
        binding!!.inputMessage.setText("")
    }

    /**
     * Does nothing when there is no view.
     */
    private fun setInputText(text: String) {
        binding?.inputMessage?.setText(text)
    }

    /**
     * allowsReply is fixed when the mode starts and picks which menu is inflated. After copy and
     * share, mode.finish() ends the mode and, through onDestroyActionMode, clears the selection.
     * Forward and reply return early and keep the mode open, so forward() and updateReplyMessage
     * can still read the selection.
     */
    inner class ActionBarCallBackJava(private val allowsReply: Boolean) : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.member_action_copy -> {
                    copyToClipboard.copy(selectedMessagesText)
                }

                R.id.member_action_forward -> {
                    if (childFragmentManager.findFragmentByTag(ForwardMessageDialog.TAG) == null) {
                        val dialog = ForwardMessageDialog()
                        dialog.setForwardable(this@MainMessagingFragment)
                        dialog.show(childFragmentManager, ForwardMessageDialog.TAG)
                    }
                    return true
                }

                R.id.action_bar_reply_btn -> {
                    imMessagesViewModel.setReplyAvailable(true)
                    updateReplyMessage()
                    return true
                }

                R.id.member_action_share -> {
                    val text = selectedMessagesText
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    requireActivity().startActivity(
                        Intent.createChooser(intent, requireContext().resources.getString(R.string.share_messages_with))
                    )
                }
            }
            mode.finish()
            return true
        }

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // The two menus differ by the Reply item. Later changes to it go through
            // updateActionMode, which toggles R.id.action_bar_reply_btn.
            if (allowsReply) {
                mode.menuInflater.inflate(R.menu.member_messages_actions, menu)
            } else {
                mode.menuInflater.inflate(R.menu.member_messages_actions_no_reply, menu)
            }
            return true
        }

        /**
         * Every way the mode can end runs this, the back action included. It clears the selection
         * and resets the field, so the next selection starts a new mode.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            imMessagesViewModel.clearSelection()
            actionMode = null
        }

        /**
         * Returning false reports that the menu was not changed here. Reply visibility is changed
         * directly in updateActionMode instead.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
    }

    companion object {
        /**
         * Static, so it is shared by every instance. It is written only in onPause and onResume
         * and can be read from outside.
         */
        var resumed: Boolean = false
            private set
        internal const val TAG = "MainMessagingFragment"
        private const val PROCCES_MEDIA_REQUEST_CODE = 987
        private const val VIDEO_CALL_MEZU_MEMBER_REQUEST_CODE = 988
        private const val TYPING_ANIMATION = "typing.json"
        /**
         * Built from this fragment's TAG and the schedule dialog's tag. onSelected uses it to
         * detect a schedule dialog already shown in childFragmentManager.
         */
        private val scheduleDialogTag = "${TAG}_${ScheduleMessageDialogFragment.tag}"
    }
}
