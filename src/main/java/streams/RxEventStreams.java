/*
 * Each stream is cold: every subscriber gets its own callback on the data-binding object,
 * registered when it subscribes and removed when it disposes. Items arrive on whatever thread
 * changes the source. The three overloads differ only in what they emit: a list copy, a non-null
 * field value, or a boolean.
 */
package streams;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Turns data-binding observables into Rx streams: each emits the current content on subscription
 * and again on every change. A field holding null emits nothing until it holds a value.
 */
public final class RxEventStreams {
    private RxEventStreams() { }

    /** Emits a copy of the list each time. */
    public static <T> Observable<List<T>> toObservable(ObservableList<T> list) {
        return Observable.create(emitter -> {
            ObservableList.OnListChangedCallback<ObservableList<T>> callback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                // Copying keeps later edits to the live list out of lists already emitted.
                @Override
                public void onChanged(ObservableList<T> sender) { emitter.onNext(new ArrayList<>(sender)); }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int start, int count) { onChanged(sender); }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int start, int count) { onChanged(sender); }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) { onChanged(sender); }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) { onChanged(sender); }
            };
            // The callback is registered before the first emission, so a change made in between is
            // not lost.
            list.addOnListChangedCallback(callback);
            // Disposing the subscription unregisters the callback, so the list holds no reference
            // to the emitter afterwards.
            emitter.setCancellable(() -> list.removeOnListChangedCallback(callback));
            emitter.onNext(new ArrayList<>(list));
        });
    }

    public static <T> Observable<T> toObservable(ObservableField<T> field) {
        return Observable.create(emitter -> {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null) {
                        emitter.onNext(value);
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
            // Calling the callback directly with property id 0 emits the current value, or nothing
            // if it is null.
            callback.onPropertyChanged(field, 0);
        });
    }

    public static Observable<Boolean> toObservable(ObservableBoolean field) {
        return Observable.create(emitter -> {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    // Unlike the field version, false is emitted too, since a primitive boolean
                    // has no null case.
                    emitter.onNext(field.get());
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
            callback.onPropertyChanged(field, 0);
        });
    }
}
