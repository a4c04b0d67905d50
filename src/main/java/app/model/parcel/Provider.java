/*
 * Contract for anything that yields a Task carrying a ParcelableValue.
 */
package app.model.parcel;

import app.util.concurrent.Task;

public interface Provider {
    Task<ParcelableValue> provide();
}
