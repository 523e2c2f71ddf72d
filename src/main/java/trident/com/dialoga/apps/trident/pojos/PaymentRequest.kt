/*
 * Empty class with an empty companion object and no fields or behaviour.
 */
package trident.com.dialoga.apps.trident.pojos

class PaymentRequest {

    companion object { }
}
