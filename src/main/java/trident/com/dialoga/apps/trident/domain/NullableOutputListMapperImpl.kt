/*
 * Empty implementation of the nullable-output list mapper, adding no members.
 */
package trident.com.dialoga.apps.trident.domain

class NullableOutputListMapperImpl<I, O : Any> : NullableOutputListMapper<I, O> {}
