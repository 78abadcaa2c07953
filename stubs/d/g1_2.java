package d;

/** Stand-in for the media engine's playback parameters; AudioPlayer only names the type. */
public class g1_2 {
}
