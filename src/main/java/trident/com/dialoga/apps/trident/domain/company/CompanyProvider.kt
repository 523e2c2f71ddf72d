/*
 * Supplies the current company, or null when none is available.
 */
package trident.com.dialoga.apps.trident.domain.company

interface CompanyProvider {
    val company: Company?
}
