package d1;

import java.util.Locale;

/** Stand-in for string formatting that does not depend on the device's language. */
public final class o0 {
  public static String D(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }
}
