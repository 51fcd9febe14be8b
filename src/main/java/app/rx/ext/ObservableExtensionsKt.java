package app.rx.ext;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Static facade that delegates every call to {@link SequencesKt}. */
public final class ObservableExtensionsKt {

  public static Iterable asIterable(Sequence sequence) {
    return SequencesKt.asIterable(sequence);
  }

  /**
   * count is passed on unchecked, so negative or zero counts behave exactly as
   * SequencesKt.take decides.
   */
  public static Sequence take(Sequence sequence, int count) {
    return SequencesKt.take(sequence, count);
  }

  /**
   * The first seven arguments go through unchanged and in the same order; defaultMask and marker
   * are those of the Kotlin default-argument form, which Java cannot call, and are not used.
   */
  public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix,
      CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int defaultMask,
      Object marker) {
    return SequencesKt.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform);
  }

  public static Sequence map(Sequence sequence, Function1 transform) {
    return SequencesKt.map(sequence, transform);
  }

  public static List toList(Sequence sequence) {
    return SequencesKt.toList(sequence);
  }
}
