/*
 * Narrows the mapper interface to mapping lists of inputs to lists of outputs.
 */
package trident.com.dialoga.apps.trident.domain

interface ListMapper<I, O> : Mapper<List<I>, List<O>>
