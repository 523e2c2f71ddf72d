/*
 * Preferences-side implementation of the unread-messages data source, declaring no members of its
 * own.
 */
package trident.com.dialoga.apps.trident.infrastructure.preferences

import trident.com.dialoga.apps.trident.domain.useCases.messaging.UnreadMessagesOfUserDataSource

class PreferencesUnreadMessagesOfUserDataSource : UnreadMessagesOfUserDataSource {

}
