/*
 * Empty interface, implemented by both external conversation generators in this package.
 */
package trident.com.dialoga.apps.trident.domain.utils

interface ExternalConversationWelcomeMessageGenerator {
}
