package trident.com.dialoga.apps.trident.domain.externalActions

/**
 * Declares no members; UIMediator builds on this type.
 */
interface OpenUrlMediator
