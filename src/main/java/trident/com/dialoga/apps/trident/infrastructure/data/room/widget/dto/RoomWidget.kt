/*
 * Defines the Room table row for a widget conversation. The row's constructor takes every column,
 * and the widget id is the primary key. Most columns are read-only. The accepted-on-this-device
 * flag and the three transfer columns can change only through the two methods below, so a caller
 * changes them in memory and then writes the instance back through Room for the change to be
 * stored. Equality and hashing use the id alone, so two snapshots of the same widget in different
 * states compare equal.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import java.util.Date

/**
 * No table name is given, so Room names the table after the class.
 */
@Entity
class RoomWidget(
    @PrimaryKey val id: String,
    val initText: String?,
    val userId: String?,
    val userEmail: String?,
    val username: String?,
    transferTo: String?,
    val from: String?,
    val roomName: String?,
    val data: String?,
    val templates: String?,
    val groupId: String?,
    transferToGroupChannelId: String?,
    val currentNotificationGroup: String?,
    val referer: String,
    val showReferer: Boolean,
    acceptedInCurrentDevice: Boolean,
    val type: WidgetConversation.WidgetType,
    val state: WidgetState,
    val closeReason: WidgetCloseReason,
    val closingDate: Date?,
    val creationDate: Date,
    incomingTransferenceDate: Date?,
    val widgetReconnection: Boolean,
    val coBrowsing: Boolean,
    val note: String?,
    val exceptions: String?,
    val exceptionTimes: String?,
    val translation: Boolean,
    val readTms: Long?,
    val isZombie: Boolean,
    val agentMobilePushCallback: Boolean
) {
    /**
     * These four constructor parameters are plain rather than val, so each becomes a property with
     * a private setter. Each property keeps its parameter's name, so Room can still pass the
     * stored column back through the constructor.
     */
    var acceptedInCurrentDevice: Boolean = acceptedInCurrentDevice
        private set

    var transferTo: String? = transferTo
        private set

    var transferToGroupChannelId: String? = transferToGroupChannelId
        private set

    var incomingTransferenceDate: Date? = incomingTransferenceDate
        private set

    /**
     * Drops the pending transfer (target, target channel and arrival date) from this instance; the
     * stored row changes only when the widget is written again.
     */
    fun resetTransferState() {
        transferTo = null
        transferToGroupChannelId = null
        incomingTransferenceDate = null
    }

    /**
     * This only ever sets the flag to true, and nothing in this class clears it. A widget once
     * marked stays marked until a new instance is built with false.
     */
    fun markAcceptedInCurrentDevice() {
        this.acceptedInCurrentDevice = true
    }

    // Identity is based on the widget id only
    override fun equals(other: Any?): Boolean {
        when (other) {
            is RoomWidget -> return (this.id == other.id)
            else -> return false
        }
    }

    /**
     * Hashes the id only, to match equals. A HashSet of widgets keeps the first instance added for
     * an id and ignores later ones with the same id, whatever their state.
     */
    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "RoomWidget(id=$id, " +
                "initText=$initText, " +
                "userId=$userId, " +
                "userEmail=$userEmail, " +
                "username=$username, " +
                "transferTo=$transferTo, " +
                "from=$from, " +
                "roomName=$roomName, " +
                "data=$data, " +
                "templates=$templates, " +
                "groupId=$groupId, " +
                "transferToGroupChannelId=$transferToGroupChannelId, " +
                "currentNotificationGroup=$currentNotificationGroup, " +
                "referer=$referer, " +
                "showReferer=$showReferer, " +
                "acceptedInCurrentDevice=$acceptedInCurrentDevice, " +
                "type=$type, " +
                "state=$state, " +
                "closeReason=$closeReason, " +
                "closingDate=$closingDate, " +
                "creationDate=$creationDate, " +
                "incomingTransferenceDate=$incomingTransferenceDate, " +
                "widgetReconnection=$widgetReconnection, " +
                "coBrowsing=$coBrowsing, " +
                "note=$note, " +
                "exceptions=$exceptions, " +
                "exceptionTimes=$exceptionTimes, " +
                "translation=$translation, " +
                "readTms=$readTms, " +
                "isZombie=$isZombie, " +
                "agentMobilePushCallback=$agentMobilePushCallback)"
    }
}
