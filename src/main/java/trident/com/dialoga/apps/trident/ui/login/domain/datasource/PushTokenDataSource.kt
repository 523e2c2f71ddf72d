/*
 * Suspend source of the device push token, bound to FCMPushTokenDataSource in LoginModule.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.datasource

import trident.com.dialoga.apps.trident.ui.login.domain.entities.PushToken

interface PushTokenDataSource {

    suspend fun getPushToken(): PushToken
}
