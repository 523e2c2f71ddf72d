/*
 * Describes which entries a share list may offer: external groups, broadcast lists, and whether
 * the user's own entry is filtered out. Equality, hashing and the text form are written by hand
 * over these three flags.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

// Multiple selection is never allowed; it only shows up as a fixed false in toString and hashCode.
class InternalShareListConfiguration(val allowExternalGroupSelection: Boolean, val allowBroadcastListSelection: Boolean, val filterSelf: Boolean) {

    override fun toString(): String {
        return "InternalShareListConfiguration(allowMultipleSelection=false, allowExternalGroupSelection=" + allowExternalGroupSelection + ", allowBroadcastListSelection=" + allowBroadcastListSelection + ", filterSelf=" + filterSelf + ")";
    }
    
    override fun hashCode(): Int {
        // Each flag hashes as 1231 when true and 1237 when false, and the leading 1237 is the
        // fixed false value. With all flags false the result is ((1237*31+1237)*31+1237)*31+1237.
        return ((((1237 * 31 + (if (allowExternalGroupSelection) 1231 else 1237)) * 31 + (if (allowBroadcastListSelection) 1231 else 1237)) * 31 + (if (filterSelf) 1231 else 1237)));
    }
    
    /**
     * Compares the same three flags that hashCode mixes, so equal configurations always hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if ((other !is InternalShareListConfiguration)) {
            return false;
        }
        if (allowExternalGroupSelection != other.allowExternalGroupSelection) {
            return false;
        }
        if (allowBroadcastListSelection != other.allowBroadcastListSelection) {
            return false;
        }
        if (filterSelf != other.filterSelf) {
            return false;
        }
        return true;
    }
}
