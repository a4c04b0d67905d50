package game;

import androidx.lifecycle.Observer;

/**
 * Keeps a LiveData observed (and so active) without acting on its values.
 */
public final class NoOpObserver implements Observer<Object> {
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public void onChanged(Object value) {
    }
}
