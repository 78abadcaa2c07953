package w;

/** Stand-in for the media engine's metadata; AudioPlayer only names the type. */
public class a_2 {
}
