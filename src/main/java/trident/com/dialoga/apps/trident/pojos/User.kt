/*
 * Holds a user's ids, contact and device data, service lists, token and payment or spell-checker
 * flags. The var fields can be reassigned in place.
 */
package trident.com.dialoga.apps.trident.pojos

data class User(val userId: String,
                val email: String?,
                val duid: String,
                var gcmId: String,
                val countryCode: String,
                var anis: List<String>,
                var services: List<String>,
                var token: String,
                var isIncomingPaymentAvailable: Boolean,
                var isOutgoingPaymentAvailable: Boolean,
                var isSpellCheckerActive: Boolean,
                var servicesOnDemand: List<String>?,
                val companyId: String?
)
