package trident.com.dialoga.apps.trident.domain

/**
 * T appears in no member, since none are declared.
 */
interface Validator<T> {}
