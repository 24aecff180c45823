// Stand-in for kotlin.ranges.IntRange (kotlin-stdlib).
package oa;

import kotlin.ranges.IntRange;

public final class f_2 {
    public final IntRange range;

    public f_2(int start, int endInclusive) {
        range = new IntRange(start, endInclusive);
    }
}
