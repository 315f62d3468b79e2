// Stand-in for NoStickyLiveData (androidx.lifecycle, not in the served lifecycle 2.2.0), written from the app's callers.
package androidx.lifecycle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * MutableLiveData that does not hand an observer the value set before it started observing: an
 * observer gets only the values set after it was added.
 */
public class NoStickyLiveData<T> extends MutableLiveData<T> {

    private int mSetCount = 0;
    private final Map<Observer<? super T>, Observer<T>> mWrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        mSetCount++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = mWrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
        if (wrapper == null) {
            mWrappers.values().remove(observer);
        }
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> existing = mWrappers.get(observer);
        if (existing != null) {
            return existing;
        }
        final int seenAtStart = mSetCount;
        Observer<T> wrapper = new Observer<T>() {
            private int mSeen = seenAtStart;

            @Override
            public void onChanged(T t) {
                if (mSetCount > mSeen) {
                    mSeen = mSetCount;
                    observer.onChanged(t);
                }
            }
        };
        mWrappers.put(observer, wrapper);
        return wrapper;
    }
}
