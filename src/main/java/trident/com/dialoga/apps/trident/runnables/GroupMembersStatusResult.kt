/*
 * Pairs two insertion-ordered maps from String keys to presence states, one for group members and
 * one for supra-group members.
 */
package trident.com.dialoga.apps.trident.runnables

import trident.com.dialoga.apps.trident.pojos.PresenceState

data class GroupMembersStatusResult(
	val groupMembersStatus : LinkedHashMap<String, PresenceState>,
	val supraGroupMembersStatus : LinkedHashMap<String, PresenceState>
)
