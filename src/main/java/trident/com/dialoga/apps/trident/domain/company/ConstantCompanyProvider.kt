/*
 * CompanyProvider implementation whose company is always null, whatever the caller.
 */
package trident.com.dialoga.apps.trident.domain.company

import javax.inject.Inject
class ConstantCompanyProvider @Inject constructor() : CompanyProvider {
    override val company: Company?
        get() = null
}
