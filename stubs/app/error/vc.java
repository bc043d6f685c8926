package app.error;

/** Stand-in: the mediation adapter creator of Google Mobile Ads. */
public class vc {
}
