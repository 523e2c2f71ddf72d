package trident.com.dialoga.apps.trident.domain.company

class ConstantCompanyProvider : CompanyProvider {
    /**
     * Always yields null, so callers never get a company.
     */
    override val company: Company?
        get() = null
}
