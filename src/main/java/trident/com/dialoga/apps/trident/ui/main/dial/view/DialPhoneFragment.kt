/*
 * Shows a dial pad that builds a phone number in DialPhoneViewModel and places calls through it.
 * Every input writes to the view model: keypad keys, delete, paste, the country prefix picker and
 * the starting argument. One LiveData observer copies the number back into the input field. The
 * call takes that field's text plus the calling number chosen in a spinner. The view binding lives
 * only between onCreateView and onDestroyView, so the handlers that read it with !! assume the
 * view still exists.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.gridlayout.widget.GridLayout
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentDialPhoneBinding
import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope
import trident.com.dialoga.apps.trident.ui.shareWith.view.shareStateIcon

@AndroidEntryPoint
class DialPhoneFragment : Hilt_DialPhoneFragment() {

    @Inject
    lateinit var phoneUtils: PhoneUtils

    @Inject
    lateinit var userDataSource: UserDataSource

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var copyToClipboard: CopyToClipboard

    /**
     * Tags the country-prefix request so onActivityResult only reacts to the result of that
     * activity.
     */
    private val requestCode = 1
    /**
     * Set in onCreateView and cleared in onDestroyView, so any use outside that window finds null.
     */
    private var binding: FragmentDialPhoneBinding? = null
    private var gridLayout: GridLayout? = null
    /**
     * Captured once in onCreate; onStart uses it to decide whether to configure the action bar.
     */
    private var activity: FragmentActivity? = null
    private var adapter: AniSelectorAdapter? = null

    private val dialPhoneViewModel: DialPhoneViewModel by viewModels()
    private val localUserStatusViewModel: LocalUserStatusViewModel by viewModels()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing "CODE" extra becomes an empty string. The prefixed code replaces the whole
        // number instead of being added to it.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val countryCode = data!!.getStringExtra("CODE").orEmpty()
            dialPhoneViewModel.setPhoneNumber(phoneUtils.withPlusPrefix(countryCode))
        }
    }

    companion object {
        /**
         * An empty number is not stored, so later reads of "number_arg" return null and the
         * country code is prefilled as for a fragment made without a number.
         */
        fun newInstance(number: String): DialPhoneFragment {
            return DialPhoneFragment().apply {
                arguments = Bundle().apply {
                    if (number.isNotEmpty()) {
                        putString("number_arg", number)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assign activity and set options menu visibility
        activity = getActivity()
        setHasOptionsMenu(true)

        // Extract number argument and set it on the view model, if present
        arguments?.getString("number_arg")?.let {
            dialPhoneViewModel.setPhoneNumber(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialPhoneBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Only a MainActivity host gets the dial title and loses the up arrow; other hosts keep
        // their own action bar.
        if (activity is MainActivity) {
            (activity as? AppCompatActivity)?.run {
                supportActionBar?.let { bar ->
                    bar.setDisplayHomeAsUpEnabled(false)
                    bar.setTitle(R.string.nav_dial_phone)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gridLayout = view.findViewById(R.id.gridLayout)
        binding!!.let { binding ->
            context?.let { ctx ->
                val defaultAniInt = preferenceUtils.getDefaultPreferenceInt()
                val anis = userDataSource.getUser()?.anis ?: listOf()
                // The saved default index serves both as the adapter's initial selection and as
                // the spinner's selection below. With no user the list is empty.
                adapter = AniSelectorAdapter(
                    context = ctx as ViewComponentManager.FragmentContextWrapper,
                    phoneUtils = phoneUtils,
                    anisList = anis,
                    selectedIndex = defaultAniInt
                )
                adapter?.setDropDownViewResource(R.layout.dial_ani_selector_item_dropdown)
                binding.anisSpinner.adapter = adapter
                binding.anisSpinner.setSelection(defaultAniInt)
                binding.anisSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        selectedView: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Passes the spinner's new position on to the adapter's selectItem.
                        adapter?.selectItem(position)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // NOOP
                    }
                }
            }

            binding.deleteButton.setOnClickListener {
                dialPhoneViewModel.deleteLastDigit()
            }
            // Returning true consumes the long press, so clearing the number does not also trigger
            // the single-digit delete on release.
            binding.deleteButton.setOnLongClickListener {
                clearNumberInput()
                true
            }
            binding.callButton.setOnClickListener {
                placeCall()
            }
            binding.optionsButton.setOnClickListener {
                // Despite its name, resetNumber pastes from the clipboard through the view model.
                resetNumber()
            }
            dialPhoneViewModel.getPhoneNumberLiveData().observe(viewLifecycleOwner) {
                binding.phoneNumberInput.setText(it)
            }
            binding.phoneNumberInput.setOnLongClickListener { anchor ->
                // Popup anchored to the number with copy and paste actions
                val options = LinearLayout(anchor.context).apply {
                    orientation = LinearLayout.VERTICAL
                    // Opaque, so the keypad under the popup does not show through its two actions.
                    setBackgroundResource(android.R.drawable.dialog_holo_light_frame)
                }
                // Made per long press; the popup is passed into each action so that action can
                // close it when tapped.
                val popup = PopupWindow(
                    options,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                options.addView(TextView(anchor.context).apply {
                    setText(android.R.string.copy)
                    // Copies the text currently shown in the field, which the observer above keeps
                    // equal to the view model's number.
                    setOnClickListener { copyNumberAndDismiss(popup) }
                })
                options.addView(TextView(anchor.context).apply {
                    setText(android.R.string.paste)
                    // The paste action takes the clipboard text from the view model and then
                    // closes the popup.
                    setOnClickListener { clearNumberAndDismiss(popup) }
                })
                popup.showAsDropDown(anchor)
                true
            }

            binding.rivUserStatus.setOnClickListener {
                showChangeStatusPopup()
            }

            binding.countryPrefixButton.setOnClickListener {
                openCountryPrefixes()
            }

            // collectLatest drops work for an older status when a newer one arrives; each status
            // becomes an icon through shareStateIcon.
            viewLifecycleScope.launch(Dispatchers.Main) {
                localUserStatusViewModel.statusFlow.collectLatest { presence ->
                    this@DialPhoneFragment.binding!!.statusImage.setImageResource(presence.shareStateIcon())
                }
            }
        }

        // Each grid child must be a FrameLayout whose first child is the key's LinearLayout, or
        // the casts fail. The child index is the key position used by appendKey.
        gridLayout!!.let { grid ->
            for (i in 0 until grid.getChildCount()) {
                val columnFrame = grid.getChildAt(i) as FrameLayout

                val keypad = columnFrame.getChildAt(0) as LinearLayout
                val column = i
                // Copies the loop index into column so each listener keeps its own position.
                keypad.setOnClickListener {
                    appendKey(column)
                }
                // A long press on the "0" key enters "+"
                keypad.setOnLongClickListener {
                    // Returning true only for position 10 means a long press there adds "+"
                    // without a following "0" click. On other keys the press is not consumed, so
                    // releasing it still counts as an ordinary tap.
                    if (column == 10) {
                        dialPhoneViewModel.appendKey(keyValue = "+")
                        true
                    } else {
                        false
                    }
                }
            }
        }

        // Runs on every view creation, after the observer that copies the number into the field is
        // registered, unless the screen was opened with a number (a tel: link), which it keeps.
        if (arguments?.getString("number_arg") == null) dialPhoneViewModel.prefillCountryCode()
    }

    /**
     * Wired to the options button.
     */
    private fun resetNumber() {
        dialPhoneViewModel.pasteFromClipboard()
    }

    internal fun clearNumberInput() {
        dialPhoneViewModel.setPhoneNumber("")
    }

    /**
     * Reads the binding with !!, so it relies on the popup being used while the fragment's view
     * exists.
     */
    private fun copyNumberAndDismiss(dialog: PopupWindow) {
        copyToClipboard.copy(text = binding!!.phoneNumberInput.text.toString())
        dialog.dismiss()
    }

    private fun clearNumberAndDismiss(dialog: PopupWindow) {
        dialPhoneViewModel.pasteFromClipboard()
        dialog.dismiss()
    }

    // Keys 0-8 are the digits 1-9, followed by "*", "0" and "#"
    private fun appendKey(position: Int) {
        // Example: position 4 gives "5" and position 10 gives "0". The grid order is therefore
        // 1–9, then *, 0, #.
        val keypadValue = when (position) {
            9 -> "*"
            10 -> "0"
            11 -> "#"
            else -> (position + 1).toString()
        }

        dialPhoneViewModel.appendKey(keyValue = keypadValue)
    }

    private fun placeCall() {
        // Dials the text shown in the field rather than reading the view model directly.
        val destination = binding!!.phoneNumberInput.text.toString()
        // The spinner's selected item, as text, is sent as the calling number; with none (a user
        // without calling numbers) it is empty, and the call is refused with a message.
        val cpnNumber = binding!!.anisSpinner.selectedItem?.toString().orEmpty()

        // The view model receives both numbers and decides what happens with them.
        dialPhoneViewModel.callDestination(destination, cpnNumber)
    }

    private fun openCountryPrefixes() {
        val intent = Intent(context, CountryPrefixesActivity::class.java)
        // The result comes back through onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode)
    }

    private fun showChangeStatusPopup() {
        val manager = childFragmentManager
        val tag = ChangeStatusPopupFragment.TAG

        // Looking up the tag first stops a second popup from opening while one is already shown; a
        // null binding ends the call without showing anything.
        if (manager.findFragmentByTag(tag) == null) {
            val binding = binding ?: return
            ChangeStatusPopupFragment().showAnchoredTo(binding.rivUserStatus, manager, tag)
        }
    }
}
