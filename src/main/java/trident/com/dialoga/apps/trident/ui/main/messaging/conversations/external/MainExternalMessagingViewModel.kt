/*
 * Drives the screen for one external conversation, identified by conversationId. It observes the
 * conversation and its messages from the data store and turns the messages into cell controllers,
 * with a labels header and a search-focused position. It exposes MutableLiveData fields that the
 * view binds to. Creation loads the conversation on IO, sets the subtitle and requests the first
 * details page; later conversation emissions replace currentConversation and mark it read.
 * updateLayoutActionsVisibility maps the conversation state onto those fields, and sending text or
 * files first checks whether the conversation must be reactivated.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ConversationFileUploader
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationTimestampDataStore
import trident.com.dialoga.apps.trident.domain.im.MarkExternalConversationAsReadUseCase
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLabelCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.AcceptPendingExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.BeforeEmitExternalConversationFileMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.CanBeClosedExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.CloseExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.EmitExternalConversationFileMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.EmitExternalConversationMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationDetailsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationShouldReactivateUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.HasExternalConversationExpiredUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.RejectPendingExternalConversationUseCase
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Acts as a presence notifier while it is alive and as the listener for message cell actions, so
 * message cells call back into the onMessage methods below.
 */
class MainExternalMessagingViewModel @AssistedInject constructor(
    @Assisted val conversationId: String,
    private val mezuPresenceNotifier: MezuPresenceNotifier,
    private val phoneUtils: PhoneUtils,
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val conversationFileUploader: ConversationFileUploader,
    private val externalConversationTimestampDataStore: ExternalConversationTimestampDataStore,
    private val localContactDataSource: LocalContactDataSource,
    private val uploadFileSizeValidator: UploadFileSizeValidator,
    private val markExternalConversationAsReadUseCase: MarkExternalConversationAsReadUseCase,
    private val externalConversationMessageToCellControllerMapper: ExternalConversationMessageToCellControllerMapper,
    val userDataSource: UserDataSource,
    internal val getExternalConversationNeedsReactivationUseCase: GetExternalConversationNeedsReactivationUseCase,
    private val getExternalConversationShouldReactivateUseCase: GetExternalConversationShouldReactivateUseCase,
    private val acceptPendingExternalConversationUseCase: AcceptPendingExternalConversationUseCase,
    private val rejectPendingExternalConversationUseCase: RejectPendingExternalConversationUseCase,
    private val closeExternalConversationUseCase: CloseExternalConversationUseCase,
    private val canBeClosedExternalConversationUseCase: CanBeClosedExternalConversationUseCase,
    private val hasExternalConversationExpiredUseCase: HasExternalConversationExpiredUseCase,
    private val getExternalConversationDetailsUseCase: GetExternalConversationDetailsUseCase,
    private val emitExternalConversationMessageUseCase: EmitExternalConversationMessageUseCase,
    val emitExternalConversationFileMessageUseCase: EmitExternalConversationFileMessageUseCase,
    val beforeEmitExternalConversationFileMessageUseCase: BeforeEmitExternalConversationFileMessageUseCase,
    val tridentScope: TridentScope
) : ViewModel(), MezuNotifier, ExternalMessageCellControllerListener {

    companion object

    // Dagger assisted factory: the caller supplies only conversationId, and the other constructor
    // arguments are injected.
    @AssistedFactory
    interface Factory {
        fun create(conversationId: String): MainExternalMessagingViewModel
    }

    // Invoked by emitUserMessage just before the message use case runs, and only when no
    // reactivation was triggered.
    var onSendStartedListener: (() -> Unit)? = null
    // Fired through retryFromCallback, which onFileSelected registers as the uploader's failure
    // callback.
    private var onRetryListener: (() -> Unit)? = null
    // Invoked once for each URI that fails the size check in onFilesSelected.
    private var onFileRejectedListener: (() -> Unit)? = null
    // Receives focusedPosition each time messagesLiveData emits.
    var onPositionSelectedListener: ((Int) -> Unit)? = null

    // Written by the initial lookup on IO and by each non-null conversation emission; while it is
    // null, most actions below return without doing anything.
    var currentConversation: ExternalConversation? = null

    private val conversationFlow = externalConversationDataStore.observeConversation(conversationId)
    private val messagesFlow = externalConversationDataStore.observeMessages(conversationId)
    val isLoading = MutableLiveData(false)
    val subtitle = MutableLiveData("")
    val placeholderResId = MutableLiveData(R.color.external_message_placeholder)

    val replyText = MutableLiveData<String?>(null)
    val imageUrl = MutableLiveData<String?>(null)
    val pendingImageUri = MutableLiveData<Uri?>(null)
    val imageUri = MutableLiveData<Uri?>(null)
    val fileName = MutableLiveData<String?>(null)
    // isSelected reads this set while mapping cells, so membership depends on the message's
    // equality.
    val checkedItems = LinkedHashSet<ExternalConversationMessage>()

    val progressVisibility = MutableLiveData(View.VISIBLE)
    val progressAlpha = MutableLiveData(1f)
    val dimAlpha = MutableLiveData(1f)
    val inputEnabled = MutableLiveData(true)
    val sendEnabled = MutableLiveData(true)
    val actionsVisibility = MutableLiveData(View.GONE)
    val secondaryVisibility = MutableLiveData(View.GONE)
    val emptyVisibility = MutableLiveData(View.VISIBLE)
    val acceptRejectVisible = MutableLiveData(true)
    val canBeClosed = MutableLiveData(true)
    // Holds the message time chosen in search; each new value makes the combine below rebuild the
    // whole list.
    private var searchQueryFLow = MutableStateFlow<Long>(0L)
    // Index in the built list of the cell whose message matched the search time; -1 until a match
    // is found.
    private var focusedPosition = -1
    // Rebuilt whenever either the messages or the search time changes.
    val messagesLiveData = combine(messagesFlow, searchQueryFLow) { messages, searchQuery ->
        buildList {
            messages.forEach { message ->
                val isFocused = searchQuery == message.date.time
                // Text messages with a null or empty body get no cell, and every other type goes
                // to the mapper, which may still return null.
                if(!message.body.isNullOrEmpty() || message.type != "text") {
                    externalConversationMessageToCellControllerMapper.map(
                        message,
                        this@MainExternalMessagingViewModel,
                        ::isSelected,
                        isFocused
                    )?.let { add(it) }
                }
                // lastIndex is the last cell added so far; for example, if three cells exist when
                // the focused message is mapped, focusedPosition becomes 2.
                if(isFocused) {
                    focusedPosition = lastIndex
                }
            }
            // The labels header, when present, is inserted at index 0 and uses the label text as
            // both identity and content.
            buildLabelsText()?.let { labelsText -> add(0, RecyclerViewAdapterCellController(labelsText, labelsText, ExternalLabelCellController(labelsText))) }
        }
    }.asLiveData(viewModelScope.coroutineContext)

    init {
        mezuPresenceNotifier.registerNotifier(this)
        // Observed forever, so the position listener is called after each list emission for the
        // life of this object.
        messagesLiveData.observeForever { onPositionSelectedListener?.invoke(focusedPosition) }
        // The lookup must finish before updateSubtitle, which returns early without a
        // conversation; the details request then follows.
        viewModelScope.launch(Dispatchers.IO) {
            currentConversation = externalConversationDataStore.findConversation(conversationId)
            updateSubtitle()
            refreshConversationAfterLoad()
        }
        // Every conversation emission, including null, goes to onConversationLoaded.
        conversationFlow.asLiveData(viewModelScope.coroutineContext)
            .observeForever { onConversationLoaded(it) }
    }

    // Labels (Team, Sales) and (Tier, Gold) give "Team: Sales\nTier: Gold"; an empty label list or
    // a missing conversation gives null, so no header is added.
    private fun buildLabelsText(): String? {
        val labels = currentConversation?.labels ?: return null
        return labels.map { "${it.name}: ${it.value}" }.takeIf { it.isNotEmpty() }
            ?.reduce { acc, next ->
                if (acc.isEmpty()) next else "$acc\n$next"
            }
    }

    // The layout helpers below use postValue, so they can be called from IO coroutines.
    private fun resetSendingLayout() {
        progressAlpha.postValue(1f)
        actionsVisibility.postValue(View.VISIBLE)
    }

    private fun showProgress() {
        progressVisibility.postValue(View.VISIBLE)
    }

    private fun resetInputLayout() {
        dimAlpha.postValue(1f)
        secondaryVisibility.postValue(View.VISIBLE)
    }

    private fun hideSendLayout() {
        progressAlpha.postValue(0f)
        actionsVisibility.postValue(View.GONE)
    }

    private fun hideInputLayout() {
        dimAlpha.postValue(0f)
        secondaryVisibility.postValue(View.GONE)
    }

    private fun disableInput() {
        inputEnabled.postValue(false)
    }

    private fun disableSend() {
        acceptRejectVisible.postValue(false)
    }

    private fun disableActions() {
        sendEnabled.postValue(false)
    }

    // Progress visible and input and send enabled, while acceptRejectVisible is set to false.
    private fun openLayout() {
        showProgress()
        resetSendingLayout()
        resetInputLayout()
        inputEnabled.postValue(true)
        sendEnabled.postValue(true)
        disableSend()
    }

    // Progress stays visible while the send and input areas are hidden and input, send and
    // accept/reject are all turned off.
    private fun closeLayout() {
        showProgress()
        hideSendLayout()
        hideInputLayout()

        disableInput()
        disableActions()
        disableSend()
    }

    // Unlike closeLayout, this hides progress and shows the accept/reject controls.
    private fun acceptRejectLayout() {
        progressVisibility.postValue(View.GONE)
        hideSendLayout()
        hideInputLayout()

        disableInput()
        disableActions()
        acceptRejectVisible.postValue(true)
    }

    // Image messages put their URL into imageUrl and all other types into replyText; a message
    // without a URL changes nothing.
    override fun onMessageEdit(message: ExternalConversationMessage) {
        message.url?.let {
            if (message.type == "image") imageUrl.postValue(it) else replyText.postValue(it)
        }
    }

    override fun onMessageDelete(message: ExternalConversationMessage) {
        message.url?.let {
            fileName.postValue(it)
        }
    }

    override fun onMessageClick(message: ExternalConversationMessage) {
        message.url?.let {
            imageUri.postValue(Uri.parse(it))
        }
    }

    // Pairs with the registration in init.
    override fun onCleared() {
        mezuPresenceNotifier.unregisterNotifier(this)
    }

    fun setOnRetryListener(listener: (() -> Unit)?) {
        onRetryListener = listener
    }

    // The listener is not used.
    fun setOnEmptyActionListener(listener: (() -> Unit)?) {}

    fun setOnFileRejectedListener(listener: (() -> Unit)?) {
        onFileRejectedListener = listener
    }

    // Returns an empty string when the contact or its name is missing.
    fun getContactName(): String {
        return localContactDataSource.contact?.name ?: ""
    }

    // When reactivation is triggered, this call sends nothing and the send-started listener is not
    // called.
    suspend fun emitUserMessage(text: String, now: Date) {
        if (checkReactivate()) return
        onSendStartedListener?.invoke()
        emitExternalConversationMessageUseCase.invoke(conversationId, text, now)
    }

    // Returns true whenever the use case says to reactivate, even if no conversation is loaded; in
    // that case nothing is saved.
    private suspend fun checkReactivate(): Boolean {
        if(!getExternalConversationShouldReactivateUseCase.shouldReactivate(conversationId)) return false
        val newState = ExternalConversationState.REACTIVATING
        currentConversation?.let {
            it.state = newState
            externalConversationDataStore.saveConversation(it)
        }
        return true
    }

    // The temporary id is a random UUID plus a fixed suffix, and the date is taken when the upload
    // is queued. Nothing is queued when the conversation is not loaded or reactivation was
    // triggered.
    suspend fun onFileSelected(resultUri: Uri) {
        if (checkReactivate()) return
        val date = Date()
        val tempId = UUID.randomUUID().toString() + "_temporal_id_"
        currentConversation?.let { conversation ->
            conversationFileUploader.setFailureCallback { retryFromCallback() }
            conversationFileUploader.queueUpload(tempId, conversation, resultUri, OnFileSelectedCallback(this, tempId, date))
        }
    }

    // Each non-null emission starts an IO job that marks the conversation read and updates its
    // colour. A null emission after a conversation was already known sets isLoading; a null before
    // any conversation is known changes nothing.
    private fun onConversationLoaded(conversation: ExternalConversation?) {
        conversation?.let {
            currentConversation = it
            viewModelScope.launch(Dispatchers.IO) {
                markConversationAsRead()
                updateConversationColor(it)
            }
        }
        if (currentConversation != null && conversation == null) {
            isLoading.postValue(true)
        }
    }

    suspend fun markConversationAsRead() {
        markExternalConversationAsReadUseCase(conversationId)
    }

    private fun isSelected(message: ExternalConversationMessage): Boolean {
        return checkedItems.contains(message)
    }

    internal fun retryFromCallback() {
        onRetryListener?.invoke()
    }

    // Returns early without a conversation. It first posts canBeClosed and the empty placeholder
    // visibility, then picks a layout from the state.
    suspend fun updateLayoutActionsVisibility() {
        val conversation = currentConversation ?: return
        canBeClosed.postValue(canBeClosedExternalConversationUseCase.invoke(conversationId))
        val showPlaceholder = getExternalConversationNeedsReactivationUseCase(conversation.convId)
        emptyVisibility.postValue(if (showPlaceholder) View.VISIBLE else View.GONE)
        // Branches on the ordinal of ExternalConversationState
        when (conversation.state.ordinal) {
            0 -> openLayout()
            1, 3 -> acceptRejectLayout()
            // Same as acceptRejectLayout except that the accept/reject controls are shown only
            // when reactivation is needed.
            6 -> {
                progressVisibility.postValue(View.GONE)
                hideSendLayout()
                hideInputLayout()
                disableInput()
                disableActions()
                if (showPlaceholder) {
                    acceptRejectVisible.postValue(true)
                } else {
                    disableSend()
                }
            }

            // An expired conversation gets the open layout; otherwise it gets the accept/reject
            // layout.
            7 -> {
                if (hasExternalConversationExpiredUseCase.hasExpired(conversationId)) {
                    openLayout()
                } else {
                    acceptRejectLayout()
                }
            }

            // Checked in order. If the user id equals priority, the layout is closed. Otherwise,
            // if the user wrote the last message, it is opened. Otherwise, if the last message is
            // "group" or "channel" and there is a close reason, it is opened. Any other case is
            // closed.
            8 -> {
                if (conversation.priority == userDataSource.getUser()?.userId) closeLayout()
                else if (conversation.lastMessageAuthor == userDataSource.getUser()?.userId) openLayout()
                else if ((conversation.lastMessage == "group" || conversation.lastMessage == "channel") && conversation.closeReason != null) openLayout()
                else closeLayout()
            }

            else -> closeLayout()
        }
    }

    // Produces "Name - formatted phone" when a contact name exists, otherwise the raw phone
    // number.
    private fun updateSubtitle() {
        val conversation = currentConversation ?: return
        if(!TextUtils.isEmpty(conversation.contactName)) {
            subtitle.postValue(String.format("%s - %s", conversation.contactName, phoneUtils.formatPhoneNumber(conversation.tel)))
        } else {
            subtitle.postValue(conversation.tel)
        }
    }

    // Stores false and 0 for this conversation before requesting details from 0, so that later
    // loadMoreMessages calls read fresh values.
    private suspend fun refreshConversationAfterLoad() {
        externalConversationTimestampDataStore.saveTimestamp(conversationId, false, 0)
        getExternalConversationDetailsUseCase.invoke(conversationId, 0)
    }

    // Does nothing when no conversation is loaded.
    fun acceptConversation(text: String) {
        val conversation = currentConversation ?: return
        viewModelScope.launch(Dispatchers.IO) {
            acceptPendingExternalConversationUseCase(conversation, text)
        }
    }

    // Runs in tridentScope, so the close still goes out when the screen leaves right after.
    fun closeConversation() {
        tridentScope.launch(Dispatchers.IO) { closeExternalConversationUseCase(conversationId) }
    }

    // Timestamps already requested by loadMoreMessages; it is guarded by synchronized because IO
    // coroutines can add to it at the same time.
    private val requestedTimestamps = HashSet<Long>()

    // Asks once per stored timestamp for the older messages, until the store flags the end.
    fun loadMoreMessages() {
        viewModelScope.launch(Dispatchers.IO) {
            if (externalConversationTimestampDataStore.isFlagged(conversationId)) return@launch
            val timestamp = externalConversationTimestampDataStore.getTimestamp(conversationId)
            // add returns false for a timestamp already present, so repeated calls for the same
            // stored timestamp send no new request.
            if (synchronized(requestedTimestamps) { requestedTimestamps.add(timestamp) }) getExternalConversationDetailsUseCase(conversationId, timestamp)
        }
    }

    // Rejection runs on IO, and the close is then launched on Main within the same scope.
    fun rejectConversation() {
        val conversation = currentConversation ?: return
        viewModelScope.launch(Dispatchers.IO) {
            rejectPendingExternalConversationUseCase.rejectPendingConversation(conversation)
            viewModelScope.launch(Dispatchers.Main) {
                finishRejectConversation(conversation)
            }
        }
    }

    private suspend fun finishRejectConversation(conversation: ExternalConversation) {
        closeExternalConversationUseCase(conversationId)
    }

    // For example, with three URIs where one is too large, the listener fires once and the other
    // two are uploaded in their original order. The upload runs in tridentScope, so it continues
    // after this view model is cleared.
    fun onFilesSelected(uris: List<Uri>) {
        val validFiles = uris.filter { uri ->
            uploadFileSizeValidator.isWithinSizeLimit(uri).also { isValid ->
                if (!isValid) onFileRejectedListener?.invoke()
            }
        }

        // Copies the filtered URIs into a new list before handing them to the coroutine.
        val capturedFiles = ArrayList(validFiles)
        if (capturedFiles.isNotEmpty()) {
            tridentScope.launch(Dispatchers.IO) {
                uploadFiles(capturedFiles)
            }
        }
    }

    // Files are queued one after another, and each one checks for reactivation again before it is
    // queued.
    private suspend fun uploadFiles(capturedFiles: ArrayList<Uri>) {
        capturedFiles.forEach {
            onFileSelected(it)
        }
    }

    // Emitting the chosen message time reruns the combine, which marks the matching cell as
    // focused and updates focusedPosition.
    fun setSearchQuery(result: SelectedSearchResult) {
        searchQueryFLow.value = result.messageTime
    }
}
