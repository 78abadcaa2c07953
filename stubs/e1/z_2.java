package e1;

/** Stand-in for the media engine's video size; AudioPlayer only names the type. */
public class z_2 {
}
