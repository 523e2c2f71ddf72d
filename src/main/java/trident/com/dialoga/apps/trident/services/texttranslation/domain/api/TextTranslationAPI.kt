/*
 * Declares an interface with no members, implemented by both translation classes here.
 */
package trident.com.dialoga.apps.trident.services.texttranslation.domain.api

interface TextTranslationAPI
