package h;

/** Stand-in for the media engine's device info; AudioPlayer only names the type. */
public class a_2 {
}
