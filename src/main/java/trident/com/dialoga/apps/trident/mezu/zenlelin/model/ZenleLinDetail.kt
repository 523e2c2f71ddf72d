/*
 * Holds one record's detail: who attended it, its history id and its messages.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.model

class ZenleLinDetail(
    val attendedBy: String,
    val historyId: String,
    messages: ArrayList<ZenleLinDetailMessage>
) {
    /**
     * This is the same list object that was passed in, only typed as read-only, so later changes
     * to that ArrayList show through here.
     */
    val messages: List<ZenleLinDetailMessage> = messages
}
