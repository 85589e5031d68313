// Stand-in for Minecraft 1.20.1 net.minecraft.world.poi.PointOfInterestTypes (intermediary class_7477): the state-to-type map only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_7477 {
    private static final Map<class_2680, class_6880<class_4158>> POI_STATES_TO_TYPE = new HashMap<>();

    public static Optional<class_6880<class_4158>> method_43989(class_2680 state) {
        return Optional.ofNullable(POI_STATES_TO_TYPE.get(state));
    }

    public static void registerStates(class_6880<class_4158> type, Set<class_2680> states) {
        for (class_2680 state : states) {
            if (POI_STATES_TO_TYPE.put(state, type) != null) {
                throw new IllegalStateException(state + " is defined in more than one PoI type");
            }
        }
    }
}
