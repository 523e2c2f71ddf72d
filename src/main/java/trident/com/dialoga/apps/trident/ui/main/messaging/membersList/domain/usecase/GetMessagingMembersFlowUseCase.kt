package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.im.TypingMembersDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemLists
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImThotListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource

/**
 * The messaging tab's lists: THOT and THOT Assist first, then the user's own contact, the members
 * with unread messages, and all other members in the server's chat order (by name after that).
 */
class GetMessagingMembersFlowUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val imContactListDataSource: IMContactListDataSource,
    private val groupMemberStatusDataSource: GroupMemberStatusDataSource,
    private val typingMembersDataSource: TypingMembersDataSource,
    private val readChatOrderDataSource: ReadChatOrderDataSource,
    private val userDataSource: UserDataSource,
    private val selectedMemberUseCase: SelectedMemberUseCase,
    private val selectedThotUseCase: SelectedThotUseCase,
    private val selectedThotAssistUseCase: SelectedThotAssistUseCase,
) {

    fun getMembersShow(): Flow<ImContactListItemLists> = combine(
        imContactListDataSource.observeContacts(),
        groupMemberStatusDataSource.observeAll(),
        typingMembersDataSource.observeTypingUsers(),
        readChatOrderDataSource.observeOrder(),
        readChatOrderDataSource.observeOrderCounts(),
    ) { contacts, statuses, typing, order, counts ->
        val ownId = userDataSource.getUser()?.userId
        val sorted = contacts.sortedWith(
            compareBy<Contact> { order.indexOf(it.id).let { i -> if (i < 0) Int.MAX_VALUE else i } }
                .thenBy { it.name.lowercase() }
        )
        val (own, others) = sorted.partition { it.id == ownId }
        val (unread, members) = others.partition { (counts[it.id] ?: 0) > 0 }
        val toItem = { contact: Contact ->
            mapContact(contact, statuses[contact.id] ?: PresenceState.UNKNOWN, contact.id in typing, counts[contact.id] ?: 0)
        }
        ImContactListItemLists(
            thotList = thotItems(),
            ownList = own.map(toItem),
            unreadList = unread.map(toItem),
            helpList = emptyList(),
            memberList = members.map(toItem),
        )
    }

    private fun thotItems(): List<ImThotListItem> = listOf(
        ImThotListItem(id = THOT_ID, name = context.getString(R.string.notification_thot_title),
            foregroundColor = THOT_FOREGROUND, backgroundColor = WHITE)
            .apply { onClick = { MessagingMembersFlowCallback(this@GetMessagingMembersFlowUseCase, 0).invoke() } },
        ImThotListItem(id = THOT_ASSIST_ID, name = context.getString(R.string.title_thot_assist),
            foregroundColor = THOT_FOREGROUND, backgroundColor = WHITE)
            .apply { onClick = { MessagingMembersFlowCallback(this@GetMessagingMembersFlowUseCase, 1).invoke() } },
    )

    private fun mapContact(contact: Contact, presence: PresenceState, isTyping: Boolean, unreadCount: Int): ImContactListItem {
        val available = presence == PresenceState.USER_AVAILABLE || presence == PresenceState.USER_AVAILABLE_MOBILE
        val item = ImContactListItem(
            contact.id,
            if (available) R.drawable.state_available else R.drawable.state_unavailable,
            if (unreadCount > 0) "(${unreadCount}) ${contact.name}" else contact.name,
            presence.color.toLong() and 0xFFFFFFFFL,
            WHITE,
            emptyList(),
            when (contact.type) {
                ContactType.EXTERNAL -> ImContactListItemType.EXTERNAL_CONTACT
                ContactType.SUPRA -> ImContactListItemType.SUPRA_GROUP_CONTACT
                else -> ImContactListItemType.IM_CONTACT
            },
            isTyping,
            TYPING_ANIMATION,
            contact.companyName.orEmpty(),
        )
        item.onClick = { MessagingMemberContactAction(this, contact, 0).invoke() }
        return item
    }

    companion object {
        private const val THOT_ID = "thot"
        private const val THOT_ASSIST_ID = "thot_assist"
        private const val TYPING_ANIMATION = "typing.json"
        private const val WHITE = 0xFFFFFFFFL
        private const val THOT_FOREGROUND = 0xFF1E88E5L

        /** Opens the member's chat, which marks it read. */
        @JvmStatic
        fun selectMember(useCase: GetMessagingMembersFlowUseCase, contact: Contact) {
            useCase.selectedMemberUseCase.selectMember(contact.id)
        }

        @JvmStatic
        fun getSelectedMemberUseCase(useCase: GetMessagingMembersFlowUseCase): SelectedMemberUseCase =
            useCase.selectedMemberUseCase

        @JvmStatic
        fun getSelectedThotUseCase(useCase: GetMessagingMembersFlowUseCase): SelectedThotUseCase =
            useCase.selectedThotUseCase

        @JvmStatic
        fun getSelectedThotAssistUseCase(useCase: GetMessagingMembersFlowUseCase): SelectedThotAssistUseCase =
            useCase.selectedThotAssistUseCase
    }
}
