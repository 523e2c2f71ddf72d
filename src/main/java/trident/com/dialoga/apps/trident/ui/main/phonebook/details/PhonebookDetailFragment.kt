/*
 * Shows one phonebook contact, picked by the "contactId" argument, together with a list of actions
 * the user can run on it. The view model's contactLiveData drives the screen: each emission
 * rebinds the name, the formatted phone and a new action adapter, and a null emission leaves the
 * screen. The action rows depend on the contact type, and most call rows come from the current
 * user's anis. The share, copy, edit, delete and call methods act on the contact or its id. The
 * view binding is only valid while the view exists.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentPhonebookDetailBinding
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.ContactPhoneAction
import trident.com.dialoga.apps.trident.pojos.ContactPhoneActionType
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialog
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui.EditPhonebookContactDialog
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
class PhonebookDetailFragment : Hilt_PhonebookDetailFragment(),
    PhonebookDetailOptionsAdapter.ContactActionListener {

    @Inject
    lateinit var phoneUtils: PhoneUtils

    @Inject
    lateinit var userDataSource: UserDataSource

    @Inject
    lateinit var canUser: CanUser

    @Inject
    lateinit var copyToClipboard: CopyToClipboard

    /**
     * The id is read from the arguments once, on first use, and is null if the key is missing; the
     * edit and delete dialogs unwrap it with !!, so they throw without it.
     */
    private val contactId by lazy {
        arguments?.getString("contactId")
    }

    private val viewModel: PhonebookDetailViewModel by viewModels()

    /**
     * This is non-null only between onCreateView and onDestroyView, and every !! access below
     * relies on being called inside that window.
     */
    private var binding: FragmentPhonebookDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPhonebookDetailBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here lets the destroyed view hierarchy be released while the
        // fragment instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops emissions once the view is destroyed, which
        // keeps the binding!! calls in bindContact from running after binding is cleared.
        viewModel.contactLiveData.observe(viewLifecycleOwner) {
            bindContact(it)
        }

        binding!!.nameText.setOnClickListener {
            showEditDialog()
        }
    }

    fun shareContact() {

        // This reads the latest emitted contact directly, so nothing is shared if the contact has
        // not loaded yet.
        val c = viewModel.contactLiveData.value

        if (c != null) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Only the phone string is sent, as plain text, with no name attached.
            sendIntent.putExtra(Intent.EXTRA_TEXT, c.phone)
            sendIntent.type = "text/plain"

            startActivity(sendIntent)
        }
    }

    fun copyContact() {

        val c = viewModel.contactLiveData.value

        if (c != null) {
            // Like shareContact, this does nothing while no contact has been loaded.
            copyToClipboard.copy(c.phone)
        }
    }

    fun showEditDialog() {

        // Create and show the dialog.
        val fragmentManager = childFragmentManager

        // Looking up the tag first stops a second edit dialog from stacking on top of the first,
        // for example when the name is tapped twice quickly.
        if (fragmentManager.findFragmentByTag(EditPhonebookContactDialog.TAG) == null) {

            val editGroupNameDialogFragment = EditPhonebookContactDialog()
            val bundle = Bundle()
            // This throws if the fragment was opened without a contactId.
            bundle.putString("contactId", contactId!!)
            editGroupNameDialogFragment.arguments = bundle

            editGroupNameDialogFragment.show(
                fragmentManager, EditPhonebookContactDialog.TAG
            )
        }
    }

    fun showDeleteDialog() {

        // Create and show the dialog.
        val id = contactId!!
        val fragment = DeletePhonebookContactDialog()
        val bundle = Bundle()
        bundle.putString(DeletePhonebookContactDialog.contactIdKey, id)
        fragment.arguments = bundle
        fragment.isCancelable = true
        // The delete dialog goes on the activity's fragment manager with an empty tag, unlike the
        // edit dialog, which uses childFragmentManager and is checked for duplicates.
        fragment.show(requireActivity().supportFragmentManager, "")
    }

    private fun bindContact(contact: Contact?) {

        if (contact != null) {
            // The contact's name is written into the view bound as phoneText.
            binding!!.phoneText.setText(contact.name)

            // TextUtils.isEmpty is true for null as well as "", and in both cases a single space
            // is shown instead of calling formatPhoneNumber.
            binding!!.emailText.setText(
                if (TextUtils.isEmpty(contact.phone)) " "
                else phoneUtils.formatPhoneNumber(contact.phone)
            )

            // Rows keep the order they are added in: share and copy always come first, then the
            // type-specific rows. A personal contact with two anis gives six rows: share, copy,
            // edit, delete, call, call.
            val actionList = arrayListOf<ContactPhoneAction>()

            actionList.add(
                ContactPhoneAction(
                    ContactPhoneActionType.SHARE,
                    getString(R.string.share),
                    getString(R.string.share_description),
                    R.drawable.ic_share_action,
                    null
                )
            )

            actionList.add(
                ContactPhoneAction(
                    ContactPhoneActionType.COPY,
                    getString(R.string.copy),
                    getString(R.string.copy_to_cb_description),
                    R.drawable.ic_copy_content,
                    null
                )
            )

            // The when is used as a statement, so a contact type with no branch here gets only the
            // share and copy rows.
            when (contact.type) {

                ContactType.SUPRA_GROUP_CONTACT -> {
                    // With no user, or a user without anis, no call rows are added; each ani
                    // becomes its own call row and is carried as the row's last value.
                    val anis = userDataSource.user?.anis ?: emptyList()

                    anis.forEach { ani ->
                        actionList.add(
                            ContactPhoneAction(
                                ContactPhoneActionType.CALL,
                                getString(R.string.call),
                                getString(R.string.call_on, phoneUtils.formatPhoneNumber(ani)),
                                R.drawable.ic_round_phone,
                                ani
                            )
                        )
                    }
                }
                ContactType.PERSONAL_CONTACT -> {

                    // Only personal contacts get edit and delete rows, placed ahead of their call
                    // rows.
                    actionList.add(ContactPhoneAction(ContactPhoneActionType.EDIT,
                        getString(R.string.edit),
                        getString(R.string.edit_contact_description),
                        R.drawable.ic_edit_contact,
                        null
                    )
                    )

                    actionList.add(ContactPhoneAction(ContactPhoneActionType.DELETE,
                        getString(R.string.delete),
                        getString(R.string.delete_contact_description),
                        R.drawable.ic_delete_contact,
                        null
                    )
                    )

                    val anis = userDataSource.user?.anis ?: emptyList()

                    anis.forEach { ani ->
                        actionList.add(
                            ContactPhoneAction(
                                ContactPhoneActionType.CALL,
                                getString(R.string.call),
                                getString(R.string.call_on, phoneUtils.formatPhoneNumber(ani)),
                                R.drawable.ic_round_phone,
                                ani
                            )
                        )
                    }
                }
                ContactType.SHARED_LIST_CONTACT -> {
                    val anis = userDataSource.user?.anis ?: emptyList()

                    anis.forEach { ani ->
                        actionList.add(
                            ContactPhoneAction(
                                ContactPhoneActionType.CALL,
                                getString(R.string.call),
                                getString(R.string.call_on, phoneUtils.formatPhoneNumber(ani)),
                                R.drawable.ic_round_phone,
                                ani
                            )
                        )
                    }
                }
                ContactType.EXTERNAL_COMPANY_CONTACT -> {
                    val anis = userDataSource.user?.anis ?: emptyList()

                    anis.forEach { ani ->
                        actionList.add(
                            ContactPhoneAction(
                                ContactPhoneActionType.CALL,
                                getString(R.string.call),
                                getString(R.string.call_on, phoneUtils.formatPhoneNumber(ani)),
                                R.drawable.ic_round_phone,
                                ani
                            )
                        )
                    }
                }
                // Group members get at most one call row, built from user.userId instead of anis,
                // and none when there is no user.
                ContactType.GROUP_MEMBER -> {
                    userDataSource.user?.let { user ->
                        actionList.add(
                            ContactPhoneAction(
                                ContactPhoneActionType.CALL,
                                getString(R.string.call),
                                String.format(
                                    getString(R.string.call_on),
                                    phoneUtils.formatPhoneNumber(user.userId)
                                ),
                                R.drawable.ic_round_phone,
                                user.userId
                            )
                        )
                    }
                }
            }

            // A new layout manager is created on every bind, so each emission resets the list's
            // layout.
            val layoutManager =
                LinearLayoutManager(requireContext())
            binding!!.contactsList.layoutManager = layoutManager
            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                layoutManager.orientation
            )
            // bindContact runs on every emission, and this check keeps the divider from being
            // added again each time.
            if (binding!!.contactsList.itemDecorationCount == 0) {
                binding!!.contactsList.addItemDecoration(dividerItemDecoration)
            }
            binding!!.contactsList.setHasFixedSize(true)
            // Each bind replaces the adapter with a new one built from the fresh list, and this
            // fragment is passed as its listener.
            binding!!.contactsList.adapter =
                PhonebookDetailOptionsAdapter(actionList, this)
        } else {
            // A null contact, for example after it is deleted, sends the user back.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Calls are gated first by canUser.canSendMessage. After that, an empty ani shows a toast
     * instead of reaching viewModel.makeCall.
     */
    fun callPhoneNumber(ani: String) {

        if (canUser.canSendMessage) {

            if (!TextUtils.isEmpty(ani)) {
                viewModel.makeCall(ani)
            } else {
                showToastFromResource(context, R.string.android_string_could_not_file_from_command, 0)
            }
        } else {
            showToastFromResource(context, R.string.error_cant_start_call, 0)
        }
    }

    companion object
}
