package n2;

/** Stand-in for a track's extra: it holds a label. */
public class d_2 {
  private final String label;

  public d_2(String label) {
    this.label = label;
  }

  public String f() {
    return label;
  }
}
