package trident.com.dialoga.apps.trident.services.connectionService

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Android Telecom integration: a self-managed phone account served by TridentConnectionService,
 * through which the app's audio and video calls are announced to the system. Telecom then calls
 * back onCreateIncomingConnection / onCreateOutgoingConnection.
 */
@Singleton
@SuppressLint("MissingPermission")
class TridentTelecomManager @Inject constructor(@ApplicationContext private val context: Context) {

    private val telecomManager: TelecomManager by lazy { createLazyValue(this) }

    private val phoneAccountHandle: PhoneAccountHandle by lazy {
        PhoneAccountHandle(ComponentName(context, CONNECTION_SERVICE), PHONE_ACCOUNT_ID)
    }

    /** Registers the phone account when the app starts. */
    fun initialize() {
        registerPhoneAccount()
    }

    /** Whether Telecom lets the phone account add a new incoming call now (false while another call blocks it). */
    fun isAvailable(): Boolean = telecomManager.isIncomingCallPermitted(phoneAccountHandle)

    fun registerPhoneAccount() {
        val account = PhoneAccount.builder(phoneAccountHandle, context.applicationInfo.loadLabel(context.packageManager))
            .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED or PhoneAccount.CAPABILITY_VIDEO_CALLING or PhoneAccount.CAPABILITY_SUPPORTS_VIDEO_CALLING)
            .build()
        telecomManager.registerPhoneAccount(account)
    }

    /** Announces an incoming audio call from ani; callId is the call's UUID. */
    fun addIncomingCall(ani: String, callId: String) {
        telecomManager.addNewIncomingCall(phoneAccountHandle, Bundle().apply {
            putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, Uri.fromParts(PhoneAccount.SCHEME_TEL, ani, null))
            putString(EXTRA_CALL_ID, callId)
        })
    }

    /** Places an outgoing audio call to destination through the phone account. */
    fun registerOutgoingCall(destination: String) {
        telecomManager.placeCall(Uri.fromParts(PhoneAccount.SCHEME_TEL, destination, null), Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
        })
    }

    /** Places an outgoing video call to the user or room id. */
    fun addCall(id: String) {
        telecomManager.placeCall(Uri.fromParts(PhoneAccount.SCHEME_SIP, id, null), Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
            putInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, VideoProfile.STATE_BIDIRECTIONAL)
        })
    }

    /** Makes sure the phone account is registered before an incoming video call is announced. */
    fun prepareCall() {
        registerPhoneAccount()
    }

    /** Announces an incoming video call from; callId is the conference call's id. */
    fun registerCall(from: String, callId: String) {
        telecomManager.addNewIncomingCall(phoneAccountHandle, Bundle().apply {
            putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, Uri.fromParts(PhoneAccount.SCHEME_SIP, from, null))
            putInt(TelecomManager.EXTRA_INCOMING_VIDEO_STATE, VideoProfile.STATE_BIDIRECTIONAL)
            putString(EXTRA_CALL_ID, callId)
        })
    }

    companion object {
        private const val CONNECTION_SERVICE = "trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService"
        private const val PHONE_ACCOUNT_ID = "TridentPhoneAccount"
        private const val EXTRA_CALL_ID = "callId"

        @JvmStatic
        fun createLazyValue(manager: TridentTelecomManager): TelecomManager =
            manager.context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    }
}
