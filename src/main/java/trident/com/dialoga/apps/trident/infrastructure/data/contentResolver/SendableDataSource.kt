/*
 * Builds one list of Sendable targets from three sources: IM and external contacts, stored
 * channels, and broadcast lists, with each entry tagged by a SendableType. The filtered variant
 * passes the same filter string to each source and maps the results the same way. The IncludingToT
 * variants add a fixed ToT entry when the availability source returns true, then append the plain
 * results, so that entry is always first when it is present. Within the results, contacts come
 * first, then channels or groups, then broadcast lists.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.Sendable
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource

/**
 * Holds no state of its own, so each call queries the injected sources again.
 */
class SendableDataSource @Inject constructor(
    private val imContactListDataSource: IMContactListDataSource,
    private val channelDataStore: ChannelDataStore,
    private val broadcastListMediator: BroadcastListMediator,
    private val thotAvailableDataSource: ThotAvailableDataSource
) {
    suspend fun getAllSendable(): List<Sendable> {
        val sendables = mutableListOf<Sendable>()
        // Contacts of type SUPRA_GROUP_CONTACT or EXTERNAL_COMPANY_CONTACT become ExternalMember,
        // and every other contact type becomes Member.
        imContactListDataSource.getIMAndExternalContacts().forEach {
            sendables.add(
                Sendable(
                    it.name,
                    it.id,
                    if (it.type == ContactType.SUPRA_GROUP_CONTACT || it.type == ContactType.EXTERNAL_COMPANY_CONTACT)
                        SendableType.ExternalMember
                    else SendableType.Member
                )
            )
        }

        // Any channel whose type is not Channel.Type.CHANNEL is tagged Group, and its id comes
        // from getChannelOrGroupId rather than a plain id field.
        channelDataStore.getAll().forEach {
            sendables.add(
                Sendable(
                    it.name,
                    it.getChannelOrGroupId(),
                    if (it.type == Channel.Type.CHANNEL) SendableType.Channel
                    else SendableType.Group
                )
            )
        }

        broadcastListMediator.getAll().forEach {
            sendables.add(Sendable(it.name, it.id, SendableType.BroadcastList))
        }

        return sendables
    }

    /**
     * Each source receives the raw filter string and does its own matching, and the result keeps
     * the same order as getAllSendable.
     */
    suspend fun getFilteredSendables(filter: String): List<Sendable> {
        val filteredSendable = mutableListOf<Sendable>()

        imContactListDataSource.getFilteredIMAndExternalContacts(filter).forEach {
            filteredSendable.add(
                Sendable(
                    it.name,
                    it.id,
                    if (it.type == ContactType.SUPRA_GROUP_CONTACT || it.type == ContactType.EXTERNAL_COMPANY_CONTACT)
                        SendableType.ExternalMember
                    else SendableType.Member
                )
            )
        }

        // Channels and groups come from getChannelsByGroup with the filter and are mapped exactly
        // as in getAllSendable.
        channelDataStore.getChannelsByGroup(filter).forEach {
            filteredSendable.add(
                Sendable(
                    it.name,
                    it.getChannelOrGroupId(),
                    if (it.type == Channel.Type.CHANNEL) SendableType.Channel
                    else SendableType.Group
                )
            )
        }

        broadcastListMediator.getAllFiltered(filter).forEach {
            filteredSendable.add(
                Sendable(
                    it.name,
                    it.id,
                    SendableType.BroadcastList
                )
            )
        }

        return filteredSendable
    }

    suspend fun getAllSendableIncludingToT(): List<Sendable> {
        val totSendables = mutableListOf<Sendable>()

        // The ToT entry, when available, comes first in the list
        if(thotAvailableDataSource.getAvailable() == true) {
            totSendables.add(Sendable("THOTBrain", "remote", SendableType.ToT))
        }

        val sendables = getAllSendable()
        totSendables.addAll(sendables)

        return totSendables
    }

    suspend fun getFilteredSendablesIncludingToT(filter: String): List<Sendable> {
        val totSendables = mutableListOf<Sendable>()

        // The ToT entry matches by case-insensitive substring: the filter "bra" becomes "BRA",
        // which is found in "THOTBRAIN", so the entry is added. An empty filter always matches,
        // and any result from getAvailable other than true leaves the entry out.
        if(thotAvailableDataSource.getAvailable() == true && "THOTBrain".uppercase().contains(filter.uppercase())) {
            totSendables.add(Sendable("THOTBrain", "remote", SendableType.ToT))
        }

        val filteredSendables = getFilteredSendables(filter)
        totSendables.addAll(filteredSendables)

        return totSendables
    }
}
