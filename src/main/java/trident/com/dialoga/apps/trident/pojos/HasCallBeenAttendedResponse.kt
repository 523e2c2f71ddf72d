/*
 * Holds a reply's two flags, but only isAttended can be read outside the class.
 */
package trident.com.dialoga.apps.trident.pojos

data class HasCallBeenAttendedResponse(
        private val success: Boolean,
        private val isAttended: Boolean
){
    fun isAttended(): Boolean{
        return isAttended
    }
}
