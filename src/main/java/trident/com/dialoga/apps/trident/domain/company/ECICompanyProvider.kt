/*
 * CompanyProvider that builds a new Company from one constant id on each read.
 */
package trident.com.dialoga.apps.trident.domain.company

class ECICompanyProvider : CompanyProvider {
    override val company: Company
        get() = Company("00000000-0000-0000-0000-000000000000")
}
