package n2;

/** Stand-in for a track's extra, whose f() gives a label. */
public interface d_2 {
  String f();
}
