package trident.com.dialoga.apps.trident.domain.externalActions

/**
 * Adds no members to OpenUrlMediator.
 */
interface UIMediator : OpenUrlMediator
