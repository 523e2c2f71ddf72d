/*
 * Holds the last dialled number in one shared instance across view model instances.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DialPhoneViewModelState @Inject constructor() {
    var lastPhoneNumber: String = ""
}
