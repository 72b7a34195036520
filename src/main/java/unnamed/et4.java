package unnamed;

import androidx.lifecycle.MutableLiveData;

/** androidx.lifecycle.MutableLiveData, with getValue under its shrunk name d(). */
public class et4<T> extends MutableLiveData<T> {
    public et4() {
    }

    public et4(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }
}
