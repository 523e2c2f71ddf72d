/*
 * Parcelable video-call room details that can be passed in Bundles; roomAlias may be null.
 */
package trident.com.dialoga.apps.trident.pojos

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoCallInfo(val roomId: String, val originNumber: String, val displayName: String, val roomAlias: String?): Parcelable
