package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import android.graphics.Color
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SupraGroup
import trident.com.dialoga.apps.trident.pojos.ImContactGroup
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.GroupInitial
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType

/**
 * Builds the contact list items offered when adding members to a video call.
 */
class GetMembersToAddToVideoCallFlowUseCase {
        private suspend fun mapToIMContactListView(
            contact: Contact,
            imUnreadRoomNotification: String,
            unreadMessages: Int,
            presence: PresenceState,
            inCall: Boolean,
        ): ImContactListItem {
            // The unread count is shown in front of the name when there is any
            val contactName =
                if (unreadMessages > 0) "($unreadMessages) ${contact.name}" else contact.name
            val foreground = presence.color
            val background = presence.color.toLong()
            val statusText = presence.name
            val email = contact.companyName.orEmpty()
            val item =
                ImContactListItem(
                    imUnreadRoomNotification,
                    foreground,
                    contactName,
                    background,
                    0L,
                    this.getGroupInitialsForContact(contact),
                    when (contact.type) {
                        // IM and any unlisted contact type fall through to IM_CONTACT.
                        ContactType.EXTERNAL -> ImContactListItemType.EXTERNAL_CONTACT
                        ContactType.SUPRA -> ImContactListItemType.SUPRA_GROUP_CONTACT
                        else -> ImContactListItemType.IM_CONTACT
                    },
                    inCall,
                    statusText,
                    email,
                )
            item.onClick = { onClickContactListItem(contact) }
            return item
        }

        private fun onClickContactListItem(contact: Contact) {
        }

        /**
         * EXTERNAL contacts and any other type not listed here get no group initials.
         */
        private suspend fun getGroupInitialsForContact(contact: Contact): List<GroupInitial> {
            return when (contact.type) {
                // An IM contact shows its own group initials first and then its Supra group
                // initials, in that order.
                ContactType.IM -> getGroupInitialsForImContact(contact) + getGroupInitialsForSupraContact(contact)
                ContactType.SUPRA -> getGroupInitialsForSupraContact(contact)
                else -> emptyList<GroupInitial>()
            }
        }

        private suspend fun getGroupInitialsForImContact(contact: Contact): List<GroupInitial> {
            // Sorting by name keeps the initials in alphabetical order. Color.parseColor throws
            // IllegalArgumentException on a color string it cannot parse.
            return emptyList<ImContactGroup>()
                .sortedBy { it.name }
                .map {
                    GroupInitial(
                        id = it.id,
                        foregroundColor = Color.parseColor(it.foreground).toLong(),
                        backgroundColor = Color.parseColor(it.background).toLong(),
                        letter = it.letter,
                    )
                }
        }

        private suspend fun getGroupInitialsForSupraContact(contact: Contact): List<GroupInitial> {
            return emptyList<SupraGroup>()
                .sortedBy { it.groupName }
                .map {
                    GroupInitial(
                        id = it.groupId,
                        foregroundColor = Color.parseColor("#fcd141").toLong(),
                        backgroundColor = Color.parseColor("#fcd141").toLong(),
                        letter = it.groupName.first().toString(),
                    )
                }
        }
    }
