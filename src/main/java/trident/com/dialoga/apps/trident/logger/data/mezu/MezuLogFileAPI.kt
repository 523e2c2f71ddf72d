/*
 * Implements the LogFileAPI interface without adding any members of its own.
 */
package trident.com.dialoga.apps.trident.logger.data.mezu

import trident.com.dialoga.apps.trident.logger.domain.api.LogFileAPI

class MezuLogFileAPI : LogFileAPI {

}
