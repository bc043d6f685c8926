package app.error;

/** Stand-in: the client API handle of Google Mobile Ads. */
public class vs2 {
}
