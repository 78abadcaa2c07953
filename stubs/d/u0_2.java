package d;

import android.net.Uri;

/** Stand-in for the media engine's media item: the Uri to play. */
public class u0_2 {
  final Uri uri;

  private u0_2(Uri uri) {
    this.uri = uri;
  }

  public static u0_2 b(Uri uri) {
    return new u0_2(uri);
  }
}
