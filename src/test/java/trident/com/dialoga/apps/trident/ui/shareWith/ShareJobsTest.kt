package trident.com.dialoga.apps.trident.ui.shareWith

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency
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
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.RoutingActivity
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareActivity
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareFragment
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareListViewModel

/** Share jobs: texts shared by another app (179, 180) and the multi-destination picker of forward and transfer (181). */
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

    /** The binding the app's Dagger graph holds for T. */
    private inline fun <reified T> graph(): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.declaredFields.first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        return (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get() as T
    }

    /** Signs u1 in, with member Ana in the contacts, and shares [text] from another app: the share screen's view model. */
    private fun share(text: String): ExternalShareListViewModel {
        val first = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        first.userDataSource.save(User("u1", "a@b.example", "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null))
        runBlocking { graph<ContactDataSource>().saveContact(Contact("ana", "Ana", "Ana", "u1", false, "600", type = ContactType.GROUP_MEMBER)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ExternalShareActivity::class.java)
            .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val activity = Robolectric.buildActivity(ExternalShareActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(ExternalShareFragment.TAG)!!
        return ViewModelProvider(fragment)[ExternalShareListViewModel::class.java]
    }

    // Job 179
    @Test
    @Config(application = HostTridentApplication::class)
    fun aTextSharedFromAnotherAppIsSentToTheChosenMemberAndKeptInTheirChat() {
        val viewModel = share("see you at 5")
        runBlocking { withTimeout(5_000) { viewModel.contactTexts.first { it == listOf("see you at 5") } } }
        val items = runBlocking { withTimeout(5_000) { viewModel.destinationItems.first { it.memberList.isNotEmpty() } } }
        assertEquals(listOf("Ana"), items.memberList.map { it.name })

        viewModel.onSendConfirm()
        assertTrue(viewModel.uploadErrorVisible.value)
        viewModel.hideUploadErrorDialog()
        items.memberList.single().onClick!!()
        viewModel.onSendConfirm()
        assertTrue(viewModel.sendTextDialogVisible.value)
        viewModel.sendTextToDestinations()
        runBlocking { withTimeout(5_000) { viewModel.sentDialogVisible.first { it } } }
        val stored = runBlocking { graph<ImMessageDataSource>().getAllMessages() }.single()
        assertEquals("ana" to MessageStatus.SENT, stored.sender to stored.status)
        assertEquals("see you at 5", stored.text)
    }

    // Job 180
    @Test
    @Config(application = HostTridentApplication::class)
    fun aSharedTextIsScheduledOnlyForALaterTimeAndNotSentNow() {
        val viewModel = share("weekly report")
        runBlocking { withTimeout(5_000) { viewModel.contactTexts.first { it.isNotEmpty() } } }
        runBlocking { withTimeout(5_000) { viewModel.destinationItems.first { it.memberList.isNotEmpty() } } }.memberList.single().onClick!!()

        viewModel.setScheduleDate(java.util.Date(System.currentTimeMillis() - 60_000))
        viewModel.onSendClicked()
        assertTrue(viewModel.pastDateWarningVisible.value)
        assertFalse(viewModel.scheduleTextDialogVisible.value)
        viewModel.hidePastDateWarning()

        viewModel.setTomorrowSchedule()
        viewModel.setScheduleFrequency(ExternalShareScheduleFrequency.WEEKLY)
        assertTrue(viewModel.scheduleTomorrow.value)
        viewModel.onSendClicked()
        assertTrue(viewModel.scheduleTextDialogVisible.value)
        viewModel.scheduleTextToDestinations()
        assertFalse(viewModel.scheduleTextDialogVisible.value)
        runBlocking { withTimeout(5_000) { viewModel.scheduleTextSentVisible.first { it } } }
        assertTrue(runBlocking { graph<ImMessageDataSource>().getAllMessages() }.isEmpty())
        viewModel.cancelScheduleText()
        assertTrue(viewModel.selectedDestinations.value.isEmpty())
    }
}
