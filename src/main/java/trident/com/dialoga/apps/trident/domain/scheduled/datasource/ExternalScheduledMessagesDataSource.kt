/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.datasource

interface ExternalScheduledMessagesDataSource {

}
