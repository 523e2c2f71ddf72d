/*
 * Turns two data-source streams (widget conversations and external conversations) and an in-memory
 * search query into one dialog state of clickable rows. Any emission from the three flows re-runs
 * the combine. Each run filters both lists by an accent- and case-insensitive substring match and
 * then maps every surviving item to a row. A row's click action routes through the navigation
 * coordinator. `filter` updates and persists the query, and `loadConversations` only starts the
 * fetch use case, so the rows change only when the observed flows emit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.FetchExternalConversationsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * ViewModel for the conversation list dialog.
 *
 * Combines widget conversations and external conversations
 * into a single reactive [ExternalConversationListViewDialogState].
 * Handles search filtering, navigation, sync, and persists the last search query.
 *
 * @param widgetDataSource Source of widget conversations (chat, call, video).
 * @param externalConversationDataStore Source of external conversations.
 * @param preferenceUtils Persists the last search query.
 * @param externalConversationUnreadDataStore Provides unread message counts per conversation.
 * @param navigationCoordinator Dispatches navigation events.
 * @param getExternalConversationNeedsReactivationUseCase Determines if an external conversation needs reactivation.
 * @param userDataSource Provides the current logged-in user (its id is used to resolve the row color).
 * @param imContactGroupDataSource Resolves contact group names for widget titles.
 * @param fetchExternalConversationsUseCase Fetches external conversations.
 */
@HiltViewModel
class ExternalConversationListViewDialogViewModel @Inject constructor(
    private val widgetDataSource: WidgetDataSource,
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val preferenceUtils: PreferenceUtils,
    private val externalConversationUnreadDataStore: ExternalConversationUnreadDataStore,
    private val navigationCoordinator: NavigationCoordinator,
    private val getExternalConversationNeedsReactivationUseCase: GetExternalConversationNeedsReactivationUseCase,
    private val userDataSource: UserDataSource,
    private val imContactGroupDataSource: ImContactGroupDataSource,
    private val fetchExternalConversationsUseCase: FetchExternalConversationsUseCase
) : ViewModel() {

    /**
     * Widget conversations as streamed by the data source; each emission rebuilds every widget and
     * external row, not only the widget ones.
     */
    private val widgetConversations: Flow<List<WidgetConversation>> = widgetDataSource.getWidgetsFlow()

    /** Reactive flow of external conversations. */
    private val externalConversations: Flow<List<ExternalConversation>> = externalConversationDataStore.observeAllConversations()

    /**
     * Starts empty, so the first combined state shows every row unfiltered; the persisted last
     * search is not read back here.
     */
    private val filterQuery = MutableStateFlow("")

    /**
     * Reactive state of the search filter query.
     */
    private val filterState: StateFlow<String> = filterQuery
        .asStateFlow()

    /**
     * Combined UI state flow that merges widget conversations, external conversations,
     * and the search query, then filters and maps them into rows.
     */
    val stateFlow: Flow<ExternalConversationListViewDialogState> = combine(
        widgetConversations,
        externalConversations,
        filterState
    ) { widgets, externals, query ->
        val filteredWidgets = if (query.isEmpty()) widgets else widgets.filter { matches(it.username ?: "", query) }
        // Mapping runs inside the combine lambda and suspends for group lookups, so a slow lookup
        // delays the whole state, external rows included.
        val widgetRows = filteredWidgets.map { mapWidget(it) }

        // External conversations are matched against the same title the row displays, so a query
        // of "600" finds "Ana - 600" through the phone number.
        val filteredExternal = if (query.isEmpty()) externals else externals.filter { matches(getConversationTitle(it), query) }
        val externalRows = filteredExternal.map { mapConversation(it) }

        // Arguments are positional: the query, then external rows, then widget rows.
        ExternalConversationListViewDialogState(
            query,
            externalRows,
            widgetRows
        )
    }

    /**
     * Exhaustive over widget types; each type sends a different coordinator event carrying the
     * same conversation id.
     */
    private fun openWidget(conversation: WidgetConversation) {
        when (conversation.widgetType) {
            WidgetConversation.WidgetType.CHAT -> navigationCoordinator.notifyChatOpen(conversation.conversationId)
            WidgetConversation.WidgetType.CALL -> navigationCoordinator.notifyChatDetail(conversation.conversationId)
            WidgetConversation.WidgetType.VIDEO -> navigationCoordinator.notifyChatInfo(conversation.conversationId)
        }
    }

    /**
     * Every external row navigates through this one event, keyed by `convId`.
     */
    private fun openExternalConversation(conversation: ExternalConversation) {
        navigationCoordinator.notifyChatSearch(conversation.convId)
    }

    private fun getConversationTitle(conversation: ExternalConversation): String {
        return conversation.run { buildConversationTitle(this) }
    }

    /**
     * Contact name "Ana" with tel "600" gives "Ana - 600", and a null name gives just "600". An
     * empty but non-null name still takes the first branch and yields " - 600".
     */
    private fun buildConversationTitle(conversation: ExternalConversation): String =
        conversation.contactName?.let { "$it - ${conversation.tel}" }
            ?: conversation.tel

    /**
     * Both sides are NFD-decomposed, stripped of combining marks and uppercased with the root
     * locale, so "José" becomes "JOSE" and the query "jos" matches. Callers skip this for an empty
     * query, which would match everything anyway.
     */
    private fun matches(text: String, query: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .uppercase(Locale.ROOT)
            .contains(
                Normalizer.normalize(query, Normalizer.Form.NFD)
                    .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                    .uppercase(Locale.ROOT)
            )

    /**
     * Each external row costs an unread-count lookup, a reactivation check and a user lookup,
     * repeated for every row on every emission.
     */
    private suspend fun mapConversation(conversation: ExternalConversation): ExternalChatsRowItem = conversation.run {
        val contactName = buildConversationTitle(this)
        val unreadCount = externalConversationUnreadDataStore.getUnreadCount(convId)
        val needsReactivation = getExternalConversationNeedsReactivationUseCase(convId)

        // Status text resource, chosen by the ordinal of the conversation state
        val titleRes = when (state.ordinal) {
            // Ordinal 0 maps to accepted. Ordinals above 8 fall into the else branch and throw,
            // which fails the whole combined state rather than just this row.
            0 -> R.string.external_state_accepted
            // Two ordinals share the pending text.
            1, 7 -> R.string.external_state_pending
            // Two ordinals share the rejected text.
            2, 5 -> R.string.external_state_rejected
            3 -> R.string.external_state_transfer
            4 -> R.string.external_state_closed
            6 -> R.string.external_state_inactive
            8 -> R.string.external_state_already_accepted
            else -> throw NoWhenBranchMatchedException()
        }

        // Drawable resource for the messaging channel
        val subtypeIcon = when (subtype) {
            "whatsapp" -> R.drawable.ic_platform_whatsapp
            "telegram" -> R.drawable.ic_platform_telegram
            else -> R.drawable.ic_external_platform_default
        }

        // With no user, an empty id is passed on to the color resolution.
        val user = userDataSource.getUser()
        val userId = user?.userId ?: ""
        val backgroundColor = resolveConversationColor(needsReactivation, userId)

        ExternalChatsRowItem(
            convId,
            contactName,
            titleRes,
            unreadCount,
            subtypeIcon,
            backgroundColor
        ).apply {
            // The action captures this conversation object, so a click navigates with the `convId`
            // it had when the row was built.
            action = { openExternalConversation(conversation) }
        }
    }

    /**
     * Constructor arguments are positional: id, status text, type icon, title, then status color.
     */
    private suspend fun mapWidget(conversation: WidgetConversation): WidgetChatsRowItem = conversation.run {
        WidgetChatsRowItem(
            conversationId,
            when (state) {
                // Both transfer states share one status text; the color branch below is what tells
                // them apart.
                WidgetState.IN_TRANSFER,
                WidgetState.IN_TRANSFER_TO_USER -> R.string.widget_status_in_transfer

                WidgetState.UNASSIGNED,
                WidgetState.UNASSIGNED_REOPENED -> R.string.widget_status_unassigned

                WidgetState.ACCEPTED -> R.string.widget_status_accepted
                // A closed widget has two outcomes: only the TRANSFERRED reason gets the distinct
                // text, and any other reason, including none, uses the plain closed text.
                WidgetState.CLOSED -> if (closeReason == WidgetCloseReason.TRANSFERRED)
                    R.string.widget_status_closed_transferred
                else
                    R.string.widget_status_closed
            },
            when (widgetType) {
                WidgetConversation.WidgetType.CHAT -> R.drawable.ic_widget_chat
                WidgetConversation.WidgetType.CALL -> R.drawable.ic_widget_call
                WidgetConversation.WidgetType.VIDEO -> R.drawable.ic_widget_video
            },
            getWidgetTitle(this),
            when (state) {
                // Unlike the status text, the two transfer states get separate colors.
                WidgetState.IN_TRANSFER -> R.color.widget_state_in_transfer
                WidgetState.IN_TRANSFER_TO_USER -> R.color.widget_state_in_transfer_to_user
                WidgetState.UNASSIGNED,
                WidgetState.UNASSIGNED_REOPENED -> R.color.widget_state_unassigned

                WidgetState.ACCEPTED -> R.color.widget_state_accepted
                // Mirrors the closed-text choice above so text and color stay consistent.
                WidgetState.CLOSED -> if (closeReason == WidgetCloseReason.TRANSFERRED)
                    R.color.widget_state_closed_transferred
                else
                    R.color.widget_state_closed
            }
        ).apply {
            action = { openWidget(conversation) }
        }
    }

    /**
     * `currentNotificationGroup` wins over `groupId`, and with neither the title is just the
     * username or "". For example, username "ana" in group "Sales" gives "ana (Sales)", and an
     * unknown group id falls back to "ana".
     */
    private suspend fun getWidgetTitle(conversation: WidgetConversation): String {
        val groupId = conversation.currentNotificationGroup ?: conversation.groupId
            ?: return conversation.username ?: ""

        // A null username with a found group still yields " (Sales)".
        return imContactGroupDataSource.findById(groupId)?.let {
            "${conversation.username ?: ""} (${it.name})"
        } ?: conversation.username ?: ""
    }

    /**
     * Applies the given search query and persists it.
     */
    fun filter(query: String) {
        // The query is published before persisting, so the combined flow refilters without waiting
        // for the preference write.
        viewModelScope.launch {
            filterQuery.value = query
            preferenceUtils.setExternalLastSearch(query)
        }
    }

    /**
     * Runs in `viewModelScope`, so it is cancelled when the ViewModel is cleared; any result of
     * the fetch is discarded here.
     */
    fun loadConversations() {
        viewModelScope.launch {
            fetchExternalConversationsUseCase()
        }
    }

    /**
     * Plain forward to the coordinator with no state change.
     */
    fun onInitExternalConversation() = navigationCoordinator.notifyMainOpened()

    /**
     * Plain forward to the coordinator; the filter query is left as it is.
     */
    fun onWidgetSearch() = navigationCoordinator.notifyWidgetOpened()
}
