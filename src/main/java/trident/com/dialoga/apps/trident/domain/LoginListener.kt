/*
 * Marker interface declaring no members; the null login listener implements it.
 */
package trident.com.dialoga.apps.trident.domain

interface LoginListener
