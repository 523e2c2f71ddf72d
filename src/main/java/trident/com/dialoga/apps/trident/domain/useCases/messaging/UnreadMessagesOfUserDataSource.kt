/*
 * Marker interface with no members, so implementers gain no methods from it.
 */
package trident.com.dialoga.apps.trident.domain.useCases.messaging

interface UnreadMessagesOfUserDataSource
