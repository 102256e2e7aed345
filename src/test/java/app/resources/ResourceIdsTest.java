/*
 * Guards two id tables against change. Their static int fields, read by reflection, must rise
 * strictly and match a known count, first value, last value and sum.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ResourceIdsTest {

    private static void assertIds(Class<?> table, int count, int first, int last, long sum) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (Field field : table.getDeclaredFields()) {
            // getInt(null) reads a static field; an instance field or a non-int field makes it
            // throw.
            ids.add(field.getInt(null));
        }
        for (int i = 1; i < ids.size(); i++) {
            assertTrue(table.getSimpleName() + " field " + i, ids.get(i - 1) < ids.get(i));
        }
        assertEquals(count, ids.size());
        assertEquals(first, (int) ids.get(0));
        assertEquals(last, (int) ids.get(ids.size() - 1));
        // The sum is taken as a long because more than a hundred ids of about two billion each
        // exceed the int range.
        assertEquals(sum, ids.stream().mapToLong(Integer::longValue).sum());
    }

    @Test
    public void idTablesAreDistinctRisingAndUnchanged() throws Exception {
        assertIds(DimenIds.class, 117, 2131100308, 2131100527, 249338745688L);
        assertIds(DrawableIds.class, 108, 2131165190, 2131165347, 230165847022L);
    }
}
