package g.e.b.f;

/** Stand-in: a form error of the consent service. */
public final class d {
}
