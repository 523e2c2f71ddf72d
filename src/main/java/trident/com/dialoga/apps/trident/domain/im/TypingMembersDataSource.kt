/*
 * Defines how to record, query and observe which users are currently typing.
 */
package trident.com.dialoga.apps.trident.domain.im

import kotlinx.coroutines.flow.Flow

interface TypingMembersDataSource {
	fun setTyping(userId: String, isTyping: Boolean)
	fun getTypingSince(userId: String): Long?
	fun observeTypingUsers(): Flow<Set<String>>
	fun getTypingUserIds(): List<String>
}
