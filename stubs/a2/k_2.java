package a2;

/** Stand-in for a track's descriptor: it holds the track's label. */
public class k_2 {
  private final String label;

  public k_2(String label) {
    this.label = label;
  }

  public String d() {
    return label;
  }
}
