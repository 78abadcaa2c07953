package d;

import android.content.Context;

/** Stand-in for the media engine's renderer factory: it keeps the mode that it is given. */
public class k_2 {
  private int mode;

  public k_2(Context context) {
  }

  public void i(int mode) {
    this.mode = mode;
  }
}
