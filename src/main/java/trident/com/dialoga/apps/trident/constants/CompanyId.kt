/*
 * Exposes a single company id string as a companion property.
 */
package trident.com.dialoga.apps.trident.constants

class CompanyId{
    companion object{
        val companyId = "YOUR_COMPANY_ID"
    }
}
