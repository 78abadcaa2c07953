package d;

/** Stand-in for the media engine's media metadata; AudioPlayer only names the type. */
public class v0_2 {
}
