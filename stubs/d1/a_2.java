package d1;

import java.util.Objects;

/** Stand-in for argument checks. */
public final class a_2 {
  public static <T> T e(T reference) {
    return Objects.requireNonNull(reference);
  }

  public static void a(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
