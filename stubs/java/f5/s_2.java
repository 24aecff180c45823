// Stand-in for Play Billing's immutable list (f5.s_2): a fixed copy of the list it is given.
package f5;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class s_2<E> extends AbstractList<E> {
    private final List<E> items;

    private s_2(List<E> items) {
        this.items = items;
    }

    public static <E> s_2<E> j(ArrayList<E> items) {
        return new s_2<>(new ArrayList<>(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
