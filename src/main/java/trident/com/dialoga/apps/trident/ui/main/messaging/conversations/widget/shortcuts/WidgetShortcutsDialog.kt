/*
 * Shows a searchable dialog of chat protocol shortcut messages for the group named in the
 * "groupId" argument. Once the view exists, a coroutine on tridentScope loads the channel, builds
 * a WidgetShortcutsAdapter from the unfiltered list and attaches it on the UI thread. Each edit of
 * the search box runs filterMessages again in the scope. It swaps the adapter's list only if the
 * box still holds the same text. Taps go to the parent fragment, which must implement
 * ChatProtocolMessageListener. Dismissal is passed on to the activity when it implements
 * OnDismissListener.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.DialogChatProtocolBinding
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessage
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessageListener
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

@AndroidEntryPoint
class WidgetShortcutsDialog : Hilt_WidgetShortcutsDialog() {
    /**
     * This is non-null only between onCreateView and onDestroyView. The async callbacks read it
     * with safe calls because they can outlive the view.
     */
    var binding: DialogChatProtocolBinding? = null

    @Inject
    lateinit var channelDataStore: ChannelDataStore

    private var groupId: String? = null

    @Inject
    lateinit var chatProtocolMessages: ChatProtocolMessages

    @Inject
    lateinit var userDataSource: UserDataSource

    /**
     * Set from the parent fragment in onAttach. The cast fails if there is no parent fragment or
     * if it does not implement the interface.
     */
    private lateinit var listener: ChatProtocolMessageListener
    /**
     * Assigned inside the coroutine, and never when groupId is null, so readers check
     * isInitialized first.
     */
    lateinit var adapter: WidgetShortcutsAdapter

    @Inject lateinit var imContactListDataSource: IMContactListDataSource

    @Inject
    lateinit var tridentScope: TridentScope

    @Inject
    lateinit var localContactDataSource: LocalContactDataSource

    private val lazyHolder =
        lazy { userDataSource.getUser() }


    /**
     * Returns an empty list when there is no groupId. Otherwise it tells the message source
     * whether the channel has a name: a channel named "Sales" gives true, while a missing channel
     * or an empty name gives false.
     */
    fun filterMessages(textFilter: String): List<ChatProtocolMessage> {
        return groupId?.let {
            val channel = channelDataStore.get(it)
            chatProtocolMessages.getChatProtocolMessageList(
                textFilter,
                !TextUtils.isEmpty(channel?.name)
            )
        } ?: emptyList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as ChatProtocolMessageListener
    }


    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChatProtocolBinding.inflate(layoutInflater, container)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was shown without arguments. A missing key only
        // leaves groupId null.
        this.groupId = requireArguments().getString("groupId")
        val linearLayoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.setHasFixedSize(true)

        tridentScope.launch {
            groupId?.let {
                val channel = channelDataStore.get(it)
                // The adapter and its holders receive the channel's name, not its id, as
                // channelId. When there is no local contact, a fixed GROUP_MEMBER Contact is built
                // so the holders always get one.
                adapter = WidgetShortcutsAdapter(
                    filterMessages(""),
                    listener,
                    channel?.name,
                    localContactDataSource.contact ?: Contact(
                        "", "ToT", "", "", false, "", null, ContactType.GROUP_MEMBER, false, null, null
                    )
                )
                // runOnUiThread makes sure the RecyclerView is touched on the main thread whatever
                // dispatcher tridentScope uses. The binding may already be null by then.
                activity?.runOnUiThread { binding?.recyclerView?.adapter = adapter }
            }
        }

        binding!!.imageView.setOnClickListener {
            dismiss()
        }

        // Each text change reloads the list with the typed filter; results are applied only once
        // the launch above has assigned the adapter.
        binding!!.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val filter = s.toString()
                tridentScope.launch {
                    val messages = filterMessages(filter)
                    activity?.runOnUiThread {
                        val currentBinding = binding ?: return@runOnUiThread
                        // Drops stale results. If "a" is typed and then "ab", a late result for
                        // "a" no longer matches the box and is thrown away.
                        if (!this@WidgetShortcutsDialog::adapter.isInitialized ||
                            currentBinding.editText.text.toString() != filter
                        ) return@runOnUiThread
                        adapter.messages = messages
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    companion object
}
