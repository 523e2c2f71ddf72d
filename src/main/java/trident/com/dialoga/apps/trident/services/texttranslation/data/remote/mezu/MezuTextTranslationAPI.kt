/*
 * Declares an empty class that implements TextTranslationAPI, the type the Hilt module supplies.
 */
package trident.com.dialoga.apps.trident.services.texttranslation.data.remote.mezu

import trident.com.dialoga.apps.trident.services.texttranslation.domain.api.TextTranslationAPI

class MezuTextTranslationAPI : TextTranslationAPI
