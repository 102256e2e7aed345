/*
 * Checks the table that OrdinalMapping keeps for AdEvents.Type ordinals: each of the seven
 * constants maps to a distinct case number from 1 to 7.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrdinalMappingTest {

    @Test
    public void theSevenEventsMapToTheirCaseNumbers() {
        // Fails if a constant is added or removed, so the checks below still cover every constant.
        assertEquals(7, AdEvents.Type.values().length);
        assertEquals(6, OrdinalMapping.ordinalMap[AdEvents.Type.LOADED.ordinal()]);
        assertEquals(7, OrdinalMapping.ordinalMap[AdEvents.Type.FAILED.ordinal()]);
        assertEquals(3, OrdinalMapping.ordinalMap[AdEvents.Type.OPENED.ordinal()]);
        assertEquals(1, OrdinalMapping.ordinalMap[AdEvents.Type.CLOSED.ordinal()]);
        assertEquals(2, OrdinalMapping.ordinalMap[AdEvents.Type.CLICKED.ordinal()]);
        assertEquals(4, OrdinalMapping.ordinalMap[AdEvents.Type.IMPRESSION.ordinal()]);
        assertEquals(5, OrdinalMapping.ordinalMap[AdEvents.Type.LEFT_APPLICATION.ordinal()]);
    }
}
