/*
 * Shows the contact settings screen and swaps between a settings panel and a progress panel as the
 * SettingsViewModel reports add, delete and update progress. Each progress LiveData emits a pair
 * of current count and maximum, or null when no job is running. The bulk add button has to pass a
 * READ_CONTACTS check, which may ask the user for permission, and then a confirmation dialog
 * before the view model's addBulk is called. The add and delete buttons call the view model
 * directly. The binding exists only between onCreateView and onDestroyView.
 */
package trident.com.dialoga.apps.trident.ui.main.settings

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentMainContactManagementBinding
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator
import trident.com.dialoga.apps.trident.utils.showToastFromResource

/**
 * Settings screen for managing the device contacts.
 */
@AndroidEntryPoint
class ContactManagementFragment: Hilt_ContactManagementFragment() {

    /**
     * PICK_CONTACT_PERMISSION_CODE links the permission request to its result handler.
     * readContactsPermissions holds exactly one entry, so the result check expects exactly one
     * grant result.
     */
    companion object {
        const val NO_VALUE = 0
        private const val PICK_CONTACT_PERMISSION_CODE = 4
        private val readContactsPermissions = arrayOf(Manifest.permission.READ_CONTACTS)
    }

    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy. Every `!!` below assumes it is called while the view exists.
     */
    private var binding: FragmentMainContactManagementBinding? = null
    @Inject
    lateinit var contactMediator: ContactMediator


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentMainContactManagementBinding.inflate(inflater, container, false).apply {
            binding = this
            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe add progress state
        settingsViewModel.addProgress.observe(viewLifecycleOwner, {
            // A non-null pair means an add is running. For example, Pair(3, 10) hides the settings
            // panel and shows the bar at 3 of 10. Null falls to the else branch and shows the
            // settings panel again.
            it?.run {
                binding!!.apply {
                    tvProgressMessage.setText(getString(R.string.str_adding_contacts_message))
                    clSettings.visibility = View.GONE
                    clProgress.visibility = View.VISIBLE
                    pbProgress.progress = this@run.first
                    pbProgress.max = this@run.second
                }
            } ?: kotlin.run {
                binding!!.apply {
                    tvProgressMessage.setText("")
                    clSettings.visibility = View.VISIBLE
                    clProgress.visibility = View.GONE
                }
            }
        })
        // add clicked
        binding!!.btnAddBulk.setOnClickListener {
            // Bulk add does not start here, because it first goes through the permission check and
            // then the confirmation dialog.
            requestContactsPermission()
        }

        // observe delete progress state
        settingsViewModel.deleteProgress.observe(viewLifecycleOwner, {
            // Same pattern as the add observer, with the deleting message. The pair is progress
            // and maximum, and null restores the settings panel.
            it?.run {
                binding!!.apply {
                    tvProgressMessage.setText(getString(R.string.str_deleting_contacts_message))
                    clSettings.visibility = View.GONE
                    clProgress.visibility = View.VISIBLE
                    pbProgress.progress = this@run.first
                    pbProgress.max = this@run.second
                }
            } ?: kotlin.run {
                binding!!.apply {
                    tvProgressMessage.setText("")
                    clSettings.visibility = View.VISIBLE
                    clProgress.visibility = View.GONE
                }
            }
        })

        // observe updates progress state
        settingsViewModel.updateProgress.observe(viewLifecycleOwner, {
            it?.run {
                binding!!.apply {
                    tvProgressMessage.setText(getString(R.string.str_updating_contacts_message))
                    clSettings.visibility = View.GONE
                    clProgress.visibility = View.VISIBLE
                    pbProgress.progress = this@run.first
                    pbProgress.max = this@run.second
                }
            } ?: kotlin.run {
                // Unlike the add and delete observers, this null branch also hides the bar itself.
                binding!!.apply {
                    tvProgressMessage.setText("")
                    clSettings.visibility = View.VISIBLE
                    clProgress.visibility = View.GONE
                    pbProgress.visibility = View.GONE
                }
            }
        })

        // Click handlers
        binding!!.btnAddContacts.setOnClickListener {
            onAddContactsClicked()
        }
        binding!!.btnUpdateContacts.setOnClickListener {
            onUpdateContactsClicked()
        }
        binding!!.btnDeleteContacts.setOnClickListener {
            onDeleteContactsClicked()
        }

        binding!!.btnComingSoon.setOnClickListener {
            Toast.makeText(requireContext(), "Working on it!", Toast.LENGTH_SHORT).show()
        }

    }

    private fun onDeleteContactsClicked() {
        settingsViewModel.deleteContacts()
    }

    /**
     * Only shows a toast, because nothing is sent to the view model for updates.
     */
    private fun onUpdateContactsClicked() {
        Toast.makeText(requireContext(), "Working on it!", Toast.LENGTH_SHORT).show()
    }

    private fun onAddContactsClicked() {
       settingsViewModel.addContacts()
    }

    /**
     * When the permission is already granted, the dialog opens at once. Otherwise the answer
     * arrives later in onRequestPermissionsResult under PICK_CONTACT_PERMISSION_CODE.
     */
    private fun requestContactsPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                readContactsPermissions,
                PICK_CONTACT_PERMISSION_CODE
            )
        }
        else showConfirmationDialog()
    }

    /**
     * One listener instance serves both buttons. Only the positive button does anything, and
     * cancel falls through to the listener's else branch.
     */
    private fun showConfirmationDialog() {
        val addContacts = ContactManagementDialogClickListener(this)
        AlertDialog.Builder(requireContext()).apply {
            setMessage(
                requireContext().resources.getString(
                    R.string.str_contact_management_dialog_message
                )
            )
            setPositiveButton(
                requireContext().resources.getString(R.string.int_str_ok_button_label),
                addContacts
            )
            setNegativeButton(
                requireContext().resources.getString(R.string.str_cancel),
                addContacts
            )
        }.create().show()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
            // Other request codes are ignored. Access counts as granted only when exactly one
            // result is present and it is granted. An empty result array shows the cannot-add
            // toast.
            when (requestCode) {
                PICK_CONTACT_PERMISSION_CODE -> {
                    if ((grantResults.size == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                        showConfirmationDialog()
                    } else {
                        showToastFromResource(activity, R.string.str_cannot_add_contacts, Toast.LENGTH_SHORT)
                    }
                }
            }
        }

    /**
     * A nested rather than inner class, so it holds the fragment explicitly. It can still reach
     * the private settingsViewModel because it is declared inside the fragment. If it receives any
     * other Fragment type, a positive click does nothing.
     */
    class ContactManagementDialogClickListener(private val fragment: Fragment): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when(which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    when(fragment) {
                        is ContactManagementFragment -> {
                            fragment.settingsViewModel.addBulk()
                        }
                    }
                }
                else -> return
            }
        }
    }

}
