package d;

/** Stand-in for the media engine's playback error. */
public class e1_2 extends Exception {
  public e1_2(String message, Throwable cause) {
    super(message, cause);
  }
}
