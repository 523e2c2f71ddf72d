/*
 * Generic mapper interface, covariant in its output type, declaring no members.
 */
package trident.com.dialoga.apps.trident.domain

interface Mapper<I, out O> {}
