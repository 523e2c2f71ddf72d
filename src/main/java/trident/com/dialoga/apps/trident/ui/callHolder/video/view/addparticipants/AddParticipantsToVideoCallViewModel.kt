/*
 * Builds the list of contacts that can be added to the ongoing video call, and tracks the add
 * sheet's visibility and the user's current selection. Five sources are combined: contacts, the
 * member presence map, the selection, the search text and the call state. A change in any of them
 * rebuilds the list. Each row carries a callback that toggles its contact in the selected set,
 * which flows back through the combine and updates that row's isSelected flag.
 * submitSelectedParticipants passes every selected id to the use case and then hides the sheet.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import android.graphics.Color

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.Normalizer
import java.util.Locale

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType
import trident.com.dialoga.apps.trident.ui.shareWith.view.shareStateIcon

@HiltViewModel
class AddParticipantsToVideoCallViewModel @Inject constructor(
    imContactListDataSource: IMContactListDataSource,
    groupMemberStatusDataSource: GroupMemberStatusDataSource,
    private val addToCallUseCase: AddToCurrentVideoCallUseCase,
    videoCallStateDataSource: VideoCallStateDataSource
) : ViewModel() {

    private val mutableSheetVisible = MutableStateFlow(false)
    /**
     * Exposes the same underlying flow, typed as read-only.
     */
    val sheetVisible: StateFlow<Boolean>
        get() = mutableSheetVisible

    /**
     * An empty string turns search filtering off.
     */
    private val mutableSearchText = MutableStateFlow("")
    private val searchText: StateFlow<String> = mutableSearchText.asStateFlow()

    /**
     * Being a Set, adding an equal destination twice keeps one entry; data class equality compares
     * both id and name.
     */
    private val mutableSelectedDestinations = MutableStateFlow<Set<AddToCallSelectedDestination>>(emptySet())
    val selectedDestinations: StateFlow<Set<AddToCallSelectedDestination>> = mutableSelectedDestinations.asStateFlow()

    /**
     * Emits true as soon as at least one destination is selected.
     */
    val hasSelectedDestinations: Flow<Boolean> = mutableSelectedDestinations
        .map { it.isNotEmpty() }

    /**
     * White as a packed ARGB Long, used as the background of every row.
     */
    private val whiteColor = Color.parseColor("#ffffff").toLong()

    val participantsToAdd = combine(
        imContactListDataSource.observeContacts(),
        groupMemberStatusDataSource.observeAll(),
        selectedDestinations,
        searchText,
        videoCallStateDataSource.getVideoCallState()
    ) { contacts, allMemberStatusMap, selectedDestinations, searchText, callInfo ->
        contacts
            .filterNot { contact ->
                if (contact.id in callInfo.participants) return@filterNot true
                // Contacts that are not group members are kept, unless they are already in the
                // call.
                if (contact.type != ContactType.GROUP_MEMBER) return@filterNot false
                // A group member with no presence entry is dropped from the list.
                val state = allMemberStatusMap[contact.id] ?: return@filterNot true
                // Group members can only be added while in one of these presence states
                when (state.ordinal) {
                    // Returning true removes the contact, so members whose state ordinal is in
                    // this first list are excluded and those in the next list are kept.
                    0, 1, 2, 3, 4, 6, 10, 11, 12 -> true
                    5, 7, 8, 9, 13, 14 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .filter { contact ->
                if (searchText.isEmpty()) return@filter true

                // Both sides are decomposed to NFD, stripped of combining marks and uppercased, so
                // "José" and a search for "jose" both become "JOSE" and match as a substring.
                Normalizer.normalize(contact.name, Normalizer.Form.NFD)
                    .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                    .uppercase(Locale.ROOT)
                    .contains(
                        Normalizer.normalize(searchText, Normalizer.Form.NFD)
                            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                            .uppercase(Locale.ROOT)
                    )
            }
            .map { contact ->
                val state = allMemberStatusMap[contact.id] ?: PresenceState.UNKNOWN
                // Matches on id only, so a stale name in the selection still marks the row.
                val isSelected = selectedDestinations.any { it.id == contact.id }
                contact.createParticipantToAdd(state, isSelected)
            }
    }.map {
        // Wraps the filtered rows in a single emission for the UI.
        VideoCallParticipantsToAdd(memberList = it)
    }

    fun setSearchText(text: String) {
        mutableSearchText.value = text
    }

    /**
     * Ids go to the use case in the set's iteration order, and the selected set is not changed
     * here.
     */
    fun submitSelectedParticipants() {
        mutableSelectedDestinations
            .value
            .forEach { addToCallUseCase.addToCurrentCall(it.id) }

        mutableSheetVisible.value = false
    }

    fun hideAddSheet() {
        mutableSheetVisible.value = false
    }

    fun showAddSheet() {
        mutableSheetVisible.value = true
    }

    /**
     * Removes the destination if an equal one is present, otherwise adds it; for example, toggling
     * {A} with A gives {}, and toggling it again gives {A}.
     */
    private fun toggleAddToCallDestination(input: AddToCallSelectedDestination) {
        val selectedDestinations = mutableSelectedDestinations.value
        mutableSelectedDestinations.value = if (selectedDestinations.contains(input)) selectedDestinations - input else selectedDestinations + input
    }

    /**
     * The presence state drives both the icon and the text colour; a contact with no state uses
     * UNKNOWN.
     */
    private fun Contact.createParticipantToAdd(state: PresenceState, isSelected: Boolean) = VideoCallParticipantToAdd(
        id = id,
        icon = state.shareStateIcon(),
        name = name,
        foregroundColor = state.color.toLong(),
        backgroundColor = whiteColor,
        // Contact types by declaration position: 3 is external, 4 is a supra group
        type = when (type.ordinal) {
            3 -> ImContactListItemType.EXTERNAL_CONTACT
            4 -> ImContactListItemType.SUPRA_GROUP_CONTACT
            else -> ImContactListItemType.IM_CONTACT
        },
        typingAnimation = "",
        isSelected = isSelected
    ).apply {
        // The destination is captured once per row, so every tap toggles this same contact.
        val destination = AddToCallSelectedDestination(id = this@createParticipantToAdd.id, name = this@createParticipantToAdd.name)
        callback = { toggleAddToCallDestination(destination) }
    }
}
