package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData that keeps its own pending value and post runnable, so that a subclass
 * (MainThreadLiveData) can post it to the main thread itself.
 */
public class MutableState<T> extends et4<T> {
    static final Object NOT_SET = new Object();
    final Object dataLock = new Object();
    volatile Object pendingData = NOT_SET;
    final Runnable postValueRunnable = new Runnable() {
        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            Object value;
            synchronized (dataLock) {
                value = pendingData;
                pendingData = NOT_SET;
            }
            setValue((T) value);
        }
    };

    public MutableState() {
    }

    @SuppressWarnings("unchecked")
    public MutableState(Object value) {
        super((T) value);
    }
}
