/*
 * Implements the external conversation generator interface without adding any members.
 */
package trident.com.dialoga.apps.trident.domain.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ECIExternalConversationWelcomeMessageGenerator : ExternalConversationWelcomeMessageGenerator {
}
