/*
 * Function object over an argument array that returns nothing; invoking it never reads the
 * arguments and only calls reset on the group member status source.
 */
package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource

class GroupMemberStatusResetFunction(
    private val source: GroupMemberStatusDataSource,
    private val variant: Int
) : Function1<Array<Any?>, Unit> {

    // Every variant resets the data source
    override fun invoke(it: Array<Any?>) {
        when (variant) {
            0 -> source.reset()
            else -> source.reset()
        }
    }
}
