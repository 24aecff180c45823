// Stand-in for kotlin.random.Random and its Default instance (kotlin-stdlib).
package ma;

import kotlin.random.Random;

public abstract class c_2 extends Random {
    public static final a_2 a = new a_2();

    public static final class a_2 extends c_2 {
        @Override
        public int nextBits(int bitCount) {
            return Random.Default.nextBits(bitCount);
        }

        public int c(int until) {
            return Random.Default.nextInt(until);
        }
    }
}
