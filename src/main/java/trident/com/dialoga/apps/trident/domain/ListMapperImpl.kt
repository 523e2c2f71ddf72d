/*
 * Empty implementation of the list mapper, adding no members of its own.
 */
package trident.com.dialoga.apps.trident.domain

class ListMapperImpl<I, O> : ListMapper<I, O> {}
