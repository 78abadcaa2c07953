package f0;

/** Stand-in for the media engine's track groups; AudioPlayer only names the type. */
public class y0_2 {
}
