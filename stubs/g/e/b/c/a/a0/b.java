package g.e.b.c.a.a0;

import g.e.b.c.a.m_2;

/** Stand-in: a full-screen ad's load callback of Google Mobile Ads: a failed, b loaded (the ad). */
public abstract class b {
    public abstract void a(m_2 error);

    public abstract void b(Object ad);
}
