/*
 * Tests the collection-to-array helpers with collections whose size() disagrees with what they
 * iterate. The results follow the iterator, not the reported size.
 */
package util.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CollectionToArrayTest {
    // A collection whose size() reports a different count than its iterator yields.
    private static AbstractCollection<Object> reporting(int size, Object... items) {
        List<Object> list = Arrays.asList(items);
        return new AbstractCollection<Object>() {
            @Override public Iterator<Object> iterator() { return list.iterator(); }
            @Override public int size() { return size; }
        };
    }

    @Test
    public void toArrayGrowsAndTrimsToWhatTheIteratorYields() {
        // Size 2 with four items: all four come back, so the array grows.
        assertArrayEquals(new Object[]{"a", "b", "c", "d"}, CollectionToArrayKt.toArray(reporting(2, "a", "b", "c", "d")));
        // Size 5 with two items: the result is trimmed to length 2.
        assertArrayEquals(new Object[]{"a", "b"}, CollectionToArrayKt.toArray(reporting(5, "a", "b")));
        // No items gives the shared EMPTY_ARRAY instance.
        assertSame(CollectionToArrayKt.EMPTY_ARRAY, CollectionToArrayKt.toArray(reporting(3)));
    }

    @Test
    public void toArrayIntoFillsRoomyArrayAndMarksTheEndWithNull() {
        String[] target = {"x", "x", "x", "x"};
        Object[] result = CollectionToArrayKt.toArrayInto(reporting(2, "a", "b"), target);
        assertSame(target, result);
        // Two items fit in the four-slot array, so it is filled in place; slot 2 gets null as an
        // end mark and slot 3 keeps its x.
        assertArrayEquals(new String[]{"a", "b", null, "x"}, target);

        Object[] grown = CollectionToArrayKt.toArrayInto(reporting(1, "a", "b", "c"), new String[0]);
        // A too-small String[0] makes a new array that keeps the String[] runtime type.
        assertSame(String[].class, grown.getClass());
        assertArrayEquals(new String[]{"a", "b", "c"}, grown);
    }
}
