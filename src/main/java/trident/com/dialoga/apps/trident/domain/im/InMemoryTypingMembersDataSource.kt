/*
 * Tracks in memory which users are typing and since when, and publishes the set of typing user ids
 * as a state flow after each change.
 */
package trident.com.dialoga.apps.trident.domain.im

import javax.inject.Singleton
import javax.inject.Inject
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class InMemoryTypingMembersDataSource @Inject constructor() : TypingMembersDataSource {

	private val typingSinceByUser = mutableMapOf<String, Long>()
	private val typingUsers = MutableStateFlow<Set<String>>(emptySet())

	override fun setTyping(userId: String, isTyping: Boolean) {
		if (isTyping) {
			// Only the first true records a start time, so repeated typing signals keep the
			// original timestamp and emit nothing.
			if (typingSinceByUser[userId] == null) {
				typingSinceByUser[userId] = Date().time
				typingUsers.value = typingSinceByUser.keys.toSet()
			}
		} else {
			typingSinceByUser.remove(userId)
			typingUsers.value = typingSinceByUser.keys.toSet()
			}
		}

	override fun getTypingSince(userId: String): Long? {
		return typingSinceByUser[userId]
	}

	override fun observeTypingUsers(): Flow<Set<String>> = typingUsers.asStateFlow()

	override fun getTypingUserIds(): List<String> {
		return typingSinceByUser.keys.toList()
	}
}
