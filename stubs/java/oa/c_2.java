// Stand-in for kotlin.ranges.CharRange (kotlin-stdlib).
package oa;

import java.util.Iterator;

import kotlin.ranges.CharRange;

public final class c_2 implements Iterable<Character> {
    private final CharRange range;

    public c_2(char start, char endInclusive) {
        range = new CharRange(start, endInclusive);
    }

    @Override
    public Iterator<Character> iterator() {
        return range.iterator();
    }
}
