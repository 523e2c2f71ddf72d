/*
 * Data holder that identifies a company by its string id.
 */
package trident.com.dialoga.apps.trident.domain.company

data class Company(val companyId: String)
