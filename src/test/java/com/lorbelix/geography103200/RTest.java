/*
 * Uses reflection to check every constant in R's eight nested classes: each class keeps one shared
 * type byte not used by any other class, every id's top byte is 0x7f, and no id repeats.
 */
package com.lorbelix.geography103200;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowTheResourceIdRule() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        Class<?>[] classes = R.class.getDeclaredClasses();
        assertEquals(8, classes.length);
        for (Class<?> type : classes) {
            Field[] fields = type.getDeclaredFields();
            // The type byte is taken from the first field as bits 16–23, so 0x7f0b0001 yields
            // 0x0b.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                // The ids set spans all classes, so uniqueness is checked across every type.
                assertTrue(name, ids.add(id));
            }
        }
    }
}
