/*
 * Three presence levels with no extra data; getAll returns them in declaration order as a new
 * modifiable list.
 */
package app.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PresenceRequirement {

    ABSENT, PRESENT, REQUIRED;

    public static List<PresenceRequirement> getAll() {
        return new ArrayList<>(Arrays.asList(PresenceRequirement.values()));
    }
}
