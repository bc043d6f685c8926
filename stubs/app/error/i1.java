package app.error;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: the ad request builder of Google Mobile Ads; d lists the test device ids. */
public class i1 {
    public final List<String> d = new ArrayList<>();
}
