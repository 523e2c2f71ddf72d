/*
 * Empty implementation of the nullable-input list mapper, adding no members.
 */
package trident.com.dialoga.apps.trident.domain

class NullableInputListMapperImpl<I : Any, out O> : NullableInputListMapper<I, O> {}
