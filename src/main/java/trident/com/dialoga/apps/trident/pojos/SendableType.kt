/*
 * Kinds of sendable targets, each carrying a fixed integer code from 0 to 5.
 */
package trident.com.dialoga.apps.trident.pojos

enum class SendableType(val code:Int) {

    Member(0),
    Channel(1),
    Group(2),
    BroadcastList(3),

    ExternalMember(4),

    ToT(5);

    companion object
}
