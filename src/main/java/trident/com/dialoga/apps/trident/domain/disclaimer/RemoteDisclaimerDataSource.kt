package trident.com.dialoga.apps.trident.domain.disclaimer

import trident.com.dialoga.apps.trident.domain.company.Company

interface RemoteDisclaimerDataSource {
    /**
     * The type allows null, so callers must handle a missing disclaimer.
     */
    fun fetchDisclaimer(company: Company): String?
}
