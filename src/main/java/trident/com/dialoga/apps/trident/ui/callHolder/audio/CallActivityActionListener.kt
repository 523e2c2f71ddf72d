/*
 * Forwards one value into CallActivity, with the kind fixed at construction choosing the target;
 * each branch casts the value, so a value of the wrong type throws.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

class CallActivityActionListener(val activity: CallActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> activity.setToggleChecked(activity.binding.fifthToggleButton, p1 as Boolean)
            1 -> {
                val notes = p1 as String

                // When no call is active, the notes are dropped.
                activity.messiClient.currentCall?.setNotes(notes)
            }
            2 -> activity.setCallerName(p1 as String)
            else -> activity.setStatusText(p1 as String)
        }
    }

}
