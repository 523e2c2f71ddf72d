/*
 * Flags a payment reference as invalid only when it is non-empty and fails the full-match pattern.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment

import kotlin.text.Regex

import trident.com.dialoga.apps.trident.domain.Validator

object PaymentReferenceValidator: Validator<String> {

     private val referencePattern: Regex = "[a-zA-Z0-9\\-_ üÜáéíóúÁÉÍÓÚñÑ]{0,22}".toRegex()

     override fun isInvalid(field: String): Boolean {
          // Empty passes, "Pago-01 ñ" passes, and any 23-character text fails.
          return field.isNotEmpty() && !field.matches(referencePattern)
     }
}
