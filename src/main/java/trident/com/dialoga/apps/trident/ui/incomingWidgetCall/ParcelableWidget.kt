/*
 * Carries an incoming widget conversation's user, id, type, transfer flag, data and call number as
 * a Parcelable value; every field has a default, so ParcelableWidget() is valid.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

@Parcelize
data class ParcelableWidget(
	val username: String? = null,
	val id: String = "",
	val type: WidgetConversation.WidgetType = WidgetConversation.WidgetType.CHAT,
	val isTransfer: Boolean = false,
	val data: String? = null,
	val incomingCallNumber: String? = null,
): Parcelable
