/*
 * Declares an interface with no members, implemented by MezuLogFileAPI.
 */
package trident.com.dialoga.apps.trident.logger.domain.api

interface LogFileAPI {

}
