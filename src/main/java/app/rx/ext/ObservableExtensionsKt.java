package app.rx.ext;

import java.util.List;

import function.ObservableOperator;

/** Static facade that delegates every call to {@link ObservableOperators}. */
public final class ObservableExtensionsKt extends ObservableOperators {

  public static Iterable asIterable(Sequence sequence) {
    return ObservableOperators.asIterable(sequence);
  }

  /**
   * count is passed on unchecked, so negative or zero counts behave exactly as
   * ObservableOperators.take decides.
   */
  public static Sequence take(Sequence sequence, int count) {
    return ObservableOperators.take(sequence, count);
  }

  /**
   * All nine arguments, including defaultMask and marker, go through unchanged and in the same
   * order.
   */
  public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix,
      CharSequence postfix, int limit, CharSequence truncated, ObservableOperator transform, int defaultMask,
      Object marker) {
    return ObservableOperators.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform,
        defaultMask, marker);
  }

  public static Sequence map(Sequence sequence, ObservableOperator transform) {
    return ObservableOperators.map(sequence, transform);
  }

  public static List toList(Sequence sequence) {
    return ObservableOperators.toList(sequence);
  }
}
