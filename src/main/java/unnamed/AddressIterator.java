/*
 * Walks a position across a list of address groups, tracking a group index and an address index
 * within that group. advance moves to the next address and rolls over to the first address of the
 * next group. isValid stays true while the group index is inside the list. seekTo jumps to an
 * address, and reset returns to the start.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.List;

public final class AddressIterator {
    public List addressGroups;
    public int groupIndex;
    public int addressIndex;

    public SocketAddress currentAddress() {
        // Past the end, a message is passed to zd.o and null is returned instead of throwing.
        if (!isValid()) {
            zd.o("Index is past the end of the address group list");
            return null;
        }
        AddressGroup addressGroup = (AddressGroup) addressGroups.get(groupIndex);
        return (SocketAddress) addressGroup.addresses.get(addressIndex);
    }

    /**
     * Advances the iterator.
     *
     * @return false if the end of the list was hit
     */
    public boolean advance() {
        if (!isValid()) {
            return false;
        }
        AddressGroup addressGroup = (AddressGroup) addressGroups.get(groupIndex);
        addressIndex++;
        // Rollover example: with groups of sizes 2 and 1, advancing from (0,1) gives (1,0) and
        // true, while advancing from (1,0) gives (2,0) and false.
        if (addressIndex >= addressGroup.addresses.size()) {
            groupIndex++;
            addressIndex = 0;
            return groupIndex < addressGroups.size();
        } else {
            return true;
        }
    }

    public boolean isValid() {
        return groupIndex < addressGroups.size();
    }

    public void reset() {
        groupIndex = 0;
        addressIndex = 0;
    }

    public boolean seekTo(SocketAddress targetAddress) {
        for (int gi = 0; gi < addressGroups.size(); gi++) {
            AddressGroup group = (AddressGroup) addressGroups.get(gi);
            // Groups are scanned in order, so a duplicate address resolves to its earliest
            // position. On a miss, both indices are left unchanged.
            int ai = group.addresses.indexOf(targetAddress);
            if (ai != -1) {
                groupIndex = gi;
                addressIndex = ai;
                return true;
            }
        }
        return false;
    }
}
