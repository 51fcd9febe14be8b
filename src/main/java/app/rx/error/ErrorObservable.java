/*
 * Fails every subscription immediately with one stored Throwable, passing that same object to each
 * observer.
 */
package app.rx.error;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

/** Completable that signals the given error to every subscriber. */
public final class ErrorObservable extends Completable {

  final Throwable error;

  public ErrorObservable(Throwable error) {
    this.error = error;
  }

  @Override protected void subscribeActual(CompletableObserver observer) {
    // EmptyDisposable.error calls onSubscribe with an empty disposable before onError, which keeps
    // the subscribe-then-signal order observers require.
    EmptyDisposable.error(error, observer);
  }
};
