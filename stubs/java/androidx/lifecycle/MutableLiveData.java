// Stand-in for AndroidX Lifecycle's MutableLiveData (androidx.lifecycle): it keeps the value, nothing is observed.
package androidx.lifecycle;

public class MutableLiveData<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    // getValue
    public T d() {
        return getValue();
    }
}
