package trident.com.dialoga.apps.trident.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.EmitMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.preferences.Preferences

/**
 * Keys without a resource id live in the "sword_preferences" file, and values set through the
 * default preferences are kept apart from them.
 */
class PreferenceUtils(private val context: Context, private val loggerApi: LoggerApi, private val preferences: Preferences) {
    fun setCallNext(callNext: Long) {

        // A stored 0 means unset. Only an earlier value replaces a set one: with 500 stored, 300
        // is written and 700 is ignored.
        val call = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
                .getLong("pref_call_next", 0).toDouble()
        if (call == 0.0 || callNext < call) {
            preferences.putPreference(context, "pref_call_next", callNext)
        }
    }

    fun addId(id: Int) {
        val id_resource = context.getString(R.string.pref_last_notification_ids)
        val ids = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
                .getStringSet(id_resource, HashSet())
        if (ids != null) {
            ids.add(id.toString())
            preferences.putPreference(context, context.getString(R.string.pref_last_notification_ids), ids)
        }
    }

    fun setContactSequence(seq: Long) {
        preferences.putPreference(context, "pref_contact_sequence", seq)
    }

    fun setDisclaimerText(text: String) {
        preferences.putPreference(context, "pref_disclaimer_text", text)
    }

    fun setExternalLastSearch(value: String) {
        preferences.putPreference(context, "external_conversation_last_search", value)
    }

    fun setIntegerPreference(value: Int) {
        preferences.putPreference(context, context.getString(R.string.pref_trident_code), value)
    }

    fun setSecondaryIntegerPreference(value: Int) {
        preferences.putPreference(context, context.getString(R.string.pref_division), value)
    }

    fun setPaymentCurrency(value: String?) {
        preferences.putPreference(context, "pref_payment_currency", value)
    }

    fun setPaymentLanguage(value: String?) {
        preferences.putPreference(context, "pref_payment_language", value)
    }

    fun setPaymentTpv(value: String?) {
        preferences.putPreference(context, "pref_payment_tpv", value)
    }

    fun setLocationEnabled(enabled: Boolean) {
        preferences.putPreference(context, context.getString(R.string.pref_location), enabled)
    }

    fun setPrivacyPolicyAccepted() {
        preferences.putPreference(context, "pref_privacy_policy_accepted", true)
    }

    fun setPushNotificationPermissionRequested() {
        preferences.putPreference(context, "pref_push_notification_permission_requested", true)
    }

    fun resetTotalHistoryNext() {
        val nextValue = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
                .getLong("pref_total_history_next", 0)
        // Any positive or zero value is reset to 0; a negative stored value is left untouched.
        if (nextValue == 0L || 0 < nextValue) {
            preferences.putPreference(context, "pref_total_history_next", 0L)
        }
    }

    fun setDefaultPreferenceInt(value: Int) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context).edit()
        pref.putInt(context.getString(R.string.pref_max_duration_dialer), value).apply()
    }

    /**
     * One call adds one message under "whatsapp_notification_<id>" and one key to the index list.
     * Saving "a" then "b" for the same id stores "a##&&##==b".
     */
    fun saveWhatsappNotification(id: String, text: String) {
        val resource_text = "whatsapp_notification_$id"
        val old_message = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
                .getString(resource_text, null)
        // Messages of one conversation are joined with the "##&&##==" separator
        if (old_message == null) {
            preferences.putPreference(context, "whatsapp_notification_$id", text)
        } else {
            preferences.putPreference(context, "whatsapp_notification_$id", "$old_message##&&##==$text")
        }
        // The index gets this key again on every call, so an id saved twice appears twice in the
        // list.
        val i_id = "whatsapp_notification_$id"
        val old_array = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
                .getString("whatsapp_notifications_list", null)
        if (old_array == null) {
            preferences.putPreference(context, "whatsapp_notifications_list", i_id)
        } else {
            preferences.putPreference(context, "whatsapp_notifications_list", "$old_array##&&##==$i_id")
        }
    }

    /**
     * Both the named file and the default preferences are wiped. Privacy acceptance is read first
     * and written back, so it is the one value that survives.
     */
    fun clearAllPreferences() {
        // This read must come before clear(), or the acceptance is already gone.
        val terms = isPrivacyPolicyAccepted
        val mPreferences = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).edit()
        mPreferences.clear()
        mPreferences.apply()
        val dPreferences = PreferenceManager.getDefaultSharedPreferences(context).edit()
        dPreferences.clear()
        dPreferences.apply()
        if (terms) {
            setPrivacyPolicyAccepted()
        }
    }

    val autoAcceptNextCall: Long
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getLong("pref_auto_accept_next_call", 0)
    val autoAcceptAssociatedWidget: String?
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_auto_accept_next_call_associated_widget", "")
    val autoAcceptIncomingNumber: String?
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_auto_accept_next_call_incoming_number", "")
    val preferenceByResource: String?
        get() {
            val resource = context.getString(R.string.pref_dialog_new_resource)
            return context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString(resource, null)
        }
    val contactSequence: Double
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getLong("pref_contact_sequence", 0).toDouble()
    val disclaimerText: String
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_disclaimer_text", "") ?: ""
    val integerPreference: Int
        get() {
            val resource = context.getString(R.string.pref_trident_code)
            val k_code = context.getString(R.string.pref_default_trident_code)
            val i = k_code.toInt()
            return context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getInt(resource, i)
        }

    /**
     * A blank, missing or malformed stored array yields an empty list. Any later add then
     * overwrites the whole stored queue.
     */
    @Synchronized
    fun getMessageQueue(): List<EmitMessage> {
        val stringQueue = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("message_queue_array", "")
                ?: ""
        if (stringQueue.isEmpty()) {
            return emptyList()
        }
        try {
            val array = JSONArray(stringQueue)
            val list: MutableList<EmitMessage> = ArrayList(array.length())
            for (i in 0 until array.length()) {
                val object1 = array.getJSONObject(i)
                val event = object1.getString("event")
                // "arg" is written as a JSON object. getString returns its text form, which is
                // parsed back here.
                val arg = object1.getString("arg")
                val payload = JSONObject(arg)
                list.add(EmitMessage(payload, event))
            }
            return list
        } catch (ignore: JSONException) {
        }
        return emptyList()
    }

    val secondaryIntegerPreference: Int
        get() {
            val resource = context.getString(R.string.pref_division)
            val k_code = context.getString(R.string.pref_default_division)
            val i = k_code.toInt()
            return context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getInt(resource, i)
        }
    val paymentCurrency: String?
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_payment_currency", "")
    val paymentLanguage: String?
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_payment_language", "")
    val paymentTpv: String?
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_payment_tpv", "")
    /**
     * Reading has a side effect. If the permission was revoked, the stored flag is cleared, so
     * this stays false after the permission is granted again until it is re-enabled.
     */
    val isLocationEnabled: Boolean
        get() {
            val enabled = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
                    .getBoolean(context.getString(R.string.pref_location), false)
            if (enabled && ContextCompat.checkSelfPermission(this.context,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                this.setLocationEnabled(false)
                return false
            }
            return enabled
        }
    val isPrivacyPolicyAccepted: Boolean
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getBoolean("pref_privacy_policy_accepted", false)
    val isPushNotificationPermissionRequested: Boolean
        get() = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getBoolean("pref_push_notification_permission_requested", false)
    fun getDefaultPreferenceInt(): Int {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val resource = context.getString(R.string.pref_max_duration_dialer)
            val default = context.getString(R.string.pref_max_duration_dialer_default)
            val i = default.toInt()
            return pref.getInt(resource, i)
        }

    /**
     * Messages that themselves contain "##&&##==" come back split into extra entries. The
     * separator holds no regex metacharacters, so the regex split matches it literally.
     */
    fun getWhatsappNotifications(id: String): ArrayList<String> {
        val resource = "whatsapp_notification_$id"
        val old_array = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
                .getString(resource, null)
        return if (old_array != null && old_array.isNotEmpty()) {
            val splitter = "##&&##=="
            val stringSplitted = old_array.split(splitter.toRegex()).toTypedArray()
            ArrayList(listOf(*stringSplitted))
        } else {
            ArrayList()
        }
    }

    fun clearResourcePreference() {
        val resource = context.getString(R.string.pref_dialog_new_resource)
        Preferences.removePreference(context, resource)
    }

    /**
     * The read, filter and write happen under this instance's lock, shared with addToMessageQueue,
     * so calls on the same instance do not drop each other's changes.
     */
    @Synchronized
    fun removeFromMessageQueue(message: EmitMessage) {
        val queue = getMessageQueue()
        // Every entry with the same event name and the same payload text is removed, not just the
        // first. Payloads are compared as strings, so key order counts.
        val newQueue = queue.filterNot { it.eventName == message.eventName && it.payload.toString() == message.payload.toString() }
        val arrayList: MutableList<JSONObject> = ArrayList()
        for (m in newQueue) {
            val object1: JSONObject? = try {
                val object_json = JSONObject()
                object_json.put("event", m.eventName)
                object_json.put("arg", m.payload)
                object_json
            } catch (ignore: JSONException) {
                null
            }
            if (object1 != null) {
                arrayList.add(object1)
            }
        }
        val array = JSONArray()
        for (q in arrayList) {
            array.put(q)
        }
        preferences.putPreference(context, "message_queue_array", array.toString())
    }

    /**
     * Each key in the index is removed and then the index itself. Without the index, stored
     * messages are not found.
     */
    fun clearWhatsappNotifications() {
        val old_array = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
                .getString("whatsapp_notifications_list", null)
        if (old_array != null && old_array.isNotEmpty()) {
            val splitter = "##&&##=="
            val stringSplitted = old_array.split(splitter.toRegex()).toTypedArray()
            for (pref in stringSplitted) {
                Preferences.removePreference(context, pref)
            }
            Preferences.removePreference(context, "whatsapp_notifications_list")
        }
    }

    @Synchronized
    fun addToMessageQueue(message: EmitMessage) {
        // Rewrites the whole stored array on each call, under the same lock as
        // removeFromMessageQueue.
        val list: MutableList<EmitMessage> = getMessageQueue().toMutableList()
        list.add(message)
        // Only the 25 most recent messages are kept
        val smallerList = if (list.size > 25) list.subList(list.size - 25, list.size) else list
        val arrayList: MutableList<JSONObject> = ArrayList()
        for (m in smallerList) {
            try {
                val object_json = JSONObject()
                object_json.put("event", m.eventName)
                object_json.put("arg", m.payload)
                arrayList.add(object_json)
            } catch (e: JSONException) {
                loggerApi.logWarning(LOG_TAG, e.toString())
            }
        }
        val array = JSONArray()
        for (q in arrayList) {
            array.put(q)
        }
        preferences.putPreference(context, "message_queue_array", array.toString())
    }

    fun setAutoAcceptNextCall(callNext: Long) {
        preferences.putPreference(context, "pref_auto_accept_next_call", callNext)
    }

    fun setAutoAcceptAssociatedWidget(s: String?) {
        preferences.putPreference(context, "pref_auto_accept_next_call_associated_widget", s)
    }

    fun setAutoAcceptIncomingNumber(s: String?) {
        preferences.putPreference(context, "pref_auto_accept_next_call_incoming_number", s)
    }

    /** Id of the call log that the next recording event belongs to (read by RecordingAction). */
    fun getCurrentCallId(): String? = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).getString("pref_current_call_id", null)

    fun clearCurrentCallId() = Preferences.removePreference(context, "pref_current_call_id")

    companion object {
        private const val LOG_TAG = "PreferenceUtils"
    }

}
