package trident.com.dialoga.apps.trident.ui.shareWith

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trident.com.dialoga.apps.trident.pojos.User
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

/** Share job 181: the multi-destination picker used by forward and transfer. */
@RunWith(RobolectricTestRunner::class)
class ShareJobsTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    // Job 181
    @Test
    fun theForwardPickerListsOtherMembersFindsThemByNameAndKeepsOneChoice() {
        fun contact(id: String, name: String) = Contact(id, name, name, "u1", false, "600", type = ContactType.GROUP_MEMBER)
        val contacts = listOf(contact("u1", "Me"), contact("ana", "Ana Núñez"), contact("bob", "Bob"))
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(null)
            override fun clear2() = Unit
            override fun save(user: User) = Unit
            override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
        }
        val viewModel = InternalShareListViewModel(InternalShareListConfiguration(false, false, true),
            fake<IMContactListDataSource> { if (it == "observeContacts") flowOf(contacts) else null },
            fake<GroupMemberStatusDataSource> { if (it == "observeAll") flowOf(emptyMap<String, Any>()) else null },
            fake<ChannelDataStore> { if (it == "getAllFlow") flowOf(emptyList<Any>()) else null },
            fake<TransferGroupsDataSource> { if (it == "observeAll") flowOf(emptyList<Any>()) else null },
            users, fake<BroadcastListMediator> { if (it == "getAllFlow") flowOf(emptyList<Any>()) else null })
        fun members() = runBlocking { withTimeout(5_000) { viewModel.viewItems.first() } }.memberList

        assertEquals(listOf("ana", "bob"), members().map { it.id })
        viewModel.setSearchText("nunez")
        assertEquals(listOf("ana"), members().map { it.id })
        viewModel.setSearchText("")
        members()[0].onClick!!()
        members()[1].onClick!!()
        assertEquals(listOf("bob"), viewModel.selectedDestinationsFlow.value.map { it.destinationId })
        assertEquals(listOf(false, true), members().map { it.isSelected })
        members()[1].onClick!!()
        assertTrue(viewModel.selectedDestinationsFlow.value.isEmpty())
    }
}
