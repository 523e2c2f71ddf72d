/*
 * Single flag saying whether an outgoing call was offered, false until set.
 */
package trident.com.dialoga.apps.trident.pojos

class OutgoingCallOfferResponse {

    var offered = false
}
