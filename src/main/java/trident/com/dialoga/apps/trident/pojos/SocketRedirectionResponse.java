/*
 * Declares an empty type with no fields or behavior of its own.
 */
package trident.com.dialoga.apps.trident.pojos;

public class SocketRedirectionResponse {
}
