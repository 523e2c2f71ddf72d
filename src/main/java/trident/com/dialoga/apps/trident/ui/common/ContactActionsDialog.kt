/*
 * Shows a contact's name, number and extra info in a dialog and offers actions on that number:
 * calling it from one of the user's caller identities, transferring an active audio call to it,
 * and copying it to the clipboard. The host must call setContactInfo before the view is created,
 * because onViewCreated reads the stored fields once to fill the layout and to build one clickable
 * row per caller identity. Each row's click checks call permission and, for special 890 numbers,
 * the member's presence status before handing the number and that row's identity to the outgoing
 * call use case. Transfer actions run in the injected scope on the main dispatcher, then dismiss
 * the dialog and open the call screen.
 */
package trident.com.dialoga.apps.trident.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.databinding.DialogContactPopupBinding
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.AttendedTransferUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.UnattendedTransferUseCase
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.utils.isEleven890Number
import trident.com.dialoga.apps.trident.utils.isSpecial890Number
import trident.com.dialoga.apps.trident.utils.showToast
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
class ContactActionsDialog : Hilt_ContactActionsDialog(), View.OnClickListener {

    @Inject
    lateinit var tridentScope: TridentScope

    companion object {
        private val TAG = ContactActionsDialog::class.java.simpleName
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses below rely on being
     * called inside that window.
     */
    private var binding: DialogContactPopupBinding? = null

    @Inject
    lateinit var userDataSource: UserDataSource

    @Inject
    lateinit var canUser: CanUser

    @Inject
    lateinit var contactListDataSource: IMContactListDataSource

    @Inject
    lateinit var messiClient: MessiClient

    @Inject
    lateinit var audioCallState: AudioCallState

    @Inject
    lateinit var groupMemberStatusDataSource: GroupMemberStatusDataSource

    @Inject
    lateinit var loggerApi: LoggerApi

    @Inject
    lateinit var copyToClipboard: CopyToClipboard

    @Inject
    lateinit var makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase

    @Inject
    lateinit var attendedTransferUseCase: AttendedTransferUseCase

    @Inject
    lateinit var unattendedTransferUseCase: UnattendedTransferUseCase

    @Inject
    lateinit var tCallUseCase: TCallUseCase

    /**
     * Filled by setContactInfo. If it is never called, name and phoneNumber stay empty, so the
     * footer keeps its layout text and the detail line is hidden.
     */
    private var name: String = ""
    private var phoneNumber: String = ""
    private var extraInfo: String? = null

    /**
     * Always dials the stored phoneNumber; the argument is only the caller identity passed through
     * as the ani.
     */
    private fun startOutgoingCall(ani: String) {
        loggerApi.logWarning(TAG, "MessiClient.call + $TAG")
        makeOutgoingAudioCallUseCase(phoneNumber, ani)
    }

    /**
     * Builds one action row with an icon and the identity's text side by side, using the default
     * horizontal orientation. Padding and margins are raw pixel values, not scaled by density.
     */
    private fun createContactRow(contactId: String): LinearLayout {
        val layout = LinearLayout(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, 20, 0, 20)
        }
        val imageView = ImageView(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Both calls leave a 16 px gap after the icon, separating it from the text.
                marginEnd = 16
                setMargins(0, 0, 16, 0)
            }

            setImageResource(R.drawable.dialog_icon)
        }

        val textView = TextView(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.black))
            text = contactId

            setOnClickListener {
                // Without call permission the row only shows the calls_not_allowed toast.
                if (canUser.canStartCall) {
                    if (phoneNumber.isSpecial890Number()) {
                        // A number with no known status is called directly, just like a number
                        // that is not a special 890 number.
                        val state = groupMemberStatusDataSource.getStatus(phoneNumber)
                        if (state != null) {
                            // The decision uses the enum's position, not its name, so reordering
                            // the status enum's constants changes which states block the call.
                            when (state.ordinal) {
                                // For these presence states the state is shown instead of calling
                                0, 2, 4, 6, 10 -> {
                                    val activity = activity
                                    val format = getString(R.string.contact_call_blocked_format)
                                    val context = requireContext()
                                    // Maps the ordinal to a label, for example ordinal 4 to the
                                    // inactive label and ordinal 10 to the out-of-work label. Only
                                    // 0, 2, 4, 6 and 10 reach this point, and any ordinal not
                                    // listed yields an empty label.
                                    val stateLabel = when (state.ordinal) {
                                        0, 1 -> context.getString(R.string.contact_state_in_call)
                                        2, 3 -> context.getString(R.string.contact_state_in_call_890)
                                        4 -> context.getString(R.string.contact_state_inactive)
                                        5 -> context.getString(R.string.contact_state_available)
                                        6 -> context.getString(R.string.contact_state_unknown)
                                        7 -> context.getString(R.string.contact_state_chatting)
                                        8 -> context.getString(R.string.contact_state_do_not_disturb)
                                        9 -> context.getString(R.string.contact_state_come_back_soon)
                                        10 -> context.getString(R.string.contact_state_out_of_work)
                                        13 -> context.getString(R.string.contact_state_idle)
                                        else -> ""
                                    }
                                    // The blocked-call format string gets the label inserted. With
                                    // ordinal 6 the toast carries the unknown-state text.
                                    showToast(0, activity, String.format(format, stateLabel))
                                }
                                else -> startOutgoingCall(contactId)
                            }
                        } else {
                            startOutgoingCall(contactId)
                        }
                    } else {
                        startOutgoingCall(contactId)
                    }
                } else {
                    showToastFromResource(activity, R.string.calls_not_allowed, 0)
                }
            }
        }

        layout.addView(imageView)
        layout.addView(textView)
        return layout

    }

    // -----EXTERNAL-FUNCTIONS----------------------------------------------------------------------------------------

    fun setContactInfo(name: String, number: String, extraInfo: String?) {
        // Only stores the values and redraws nothing, so calling it after onViewCreated leaves the
        // shown dialog unchanged.
        this.name = name
        this.phoneNumber = number
        this.extraInfo = extraInfo
    }

    // -----LIFECYCLE-FUNCTIONS---------------------------------------------------------------------------------------

    override fun onClick(view: View) {
        val tag = TAG
        when (view.id) {

            R.id.callIcon -> {
                // Transfers run only while an audio call is active; otherwise the click does
                // nothing.
                if (audioCallState.isAudioActive) {
                    try {
                        // Dismissing and opening the call screen happen only after the transfer
                        // call returns inside the coroutine, so the dialog stays visible while the
                        // transfer is in progress.
                        tridentScope.launch(Dispatchers.Main) {
                            attendedTransferUseCase.attendedTransfer(phoneNumber)
                            dismiss()
                            messiClient.showCallActivity(requireContext())
                        }
                    } catch (e: Exception) {
                        loggerApi.logWarning(tag, e.toString())
                    }
                }
            }
            R.id.tTransferIcon -> {
                if (audioCallState.isAudioActive) {
                    try {
                        tridentScope.launch(Dispatchers.Main) {
                            tCallUseCase.startTCall(phoneNumber)
                            dismiss()
                            messiClient.showCallActivity(requireContext())
                        }
                    } catch (e: Exception) {
                        loggerApi.logWarning(tag, e.toString())
                    }
                }
            }
            R.id.unattendedTransferIcon -> {
                if (audioCallState.isAudioActive) {
                    try {
                        tridentScope.launch(Dispatchers.Main) {
                            // Failures of the unattended transfer inside the coroutine are logged
                            // here, and because dismiss is skipped the dialog stays open.
                            try {
                                unattendedTransferUseCase.unattendedTransfer(phoneNumber)
                                dismiss()
                                messiClient.showCallActivity(requireContext())
                            } catch (e: Exception) {
                                loggerApi.logWarning(TAG, e.toString())
                            }
                        }
                    } catch (e: Exception) {
                        loggerApi.logWarning(tag, e.toString())
                    }
                }
            }
            // Tapping the subtitle copies the number. An empty number copies nothing.
            R.id.subtitleText -> {
                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(phoneNumber)) {
                    val callback = if (!phoneNumber.isSpecial890Number()) {
                        // A non-890 number longer than five characters gets a plus prefix, so
                        // 600111222 is copied as +600111222, while 12345 is copied unchanged.
                        if (phoneNumber.length > 5) "+$phoneNumber" else phoneNumber
                    } else {
                        phoneNumber
                    }

                    copyToClipboard.copy(callback)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = DialogContactPopupBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views. Any later
        // binding!! access would throw.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the dismissal on to the host activity when it listens for it, so the host can
        // react without holding a reference to this dialog.
        val activity = activity
        if (activity is DialogInterface.OnDismissListener) {
            (activity as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copying is available whether or not a call is active.
        binding!!.subtitleText.setOnClickListener(this)

        // The call, info and message icons are only shown and wired to this listener during an
        // active audio call. Without one they are GONE and take no space.
        if (audioCallState.isAudioActive) {
            binding!!.let {
                it.callIcon.setOnClickListener(this)
                it.infoIcon.setOnClickListener(this)
                it.messageIcon.setOnClickListener(this)
                it.callIcon.visibility = View.VISIBLE
                it.infoIcon.visibility = View.VISIBLE
                it.messageIcon.visibility = View.VISIBLE
            }
        } else {
            binding!!.let {
                it.callIcon.visibility = View.GONE
                it.infoIcon.visibility = View.GONE
                it.messageIcon.visibility = View.GONE
            }
        }

        if (!TextUtils.isEmpty(name)) {
            binding!!.footerText.text = name
        }
        // The detail line is hidden when the number is empty or equal to the name, so a contact
        // saved under its own number shows that number once.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber != name) {
            binding!!.detailText.text = phoneNumber
            binding!!.detailText.visibility = View.VISIBLE
        } else {
            binding!!.detailText.visibility = View.GONE
        }
        // Only null hides the title. An empty extraInfo still shows the title view with no text.
        if (extraInfo != null) {
            binding!!.titleText.text = extraInfo
            binding!!.titleText.visibility = View.VISIBLE
        } else {
            binding!!.titleText.visibility = View.GONE
        }
        // Without a current user no call rows are added, so the dialog offers no way to call.
        val user = userDataSource.getUser()
        if (user != null) {
            // An eleven-digit 890 number gets a single row using the user's id as the identity.
            // Every other number gets one row per ani, and an empty ani list adds no rows.
            if (phoneNumber.isEleven890Number()) {
                binding!!.actionsLayout.addView(createContactRow(user.userId))
            } else {
                for (ani in user.anis) {
                    binding!!.actionsLayout.addView(createContactRow(ani))
                }
            }

        }
    }

}
