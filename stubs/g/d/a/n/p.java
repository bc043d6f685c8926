package g.d.a.n;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

import g.d.a.i_2;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in: the shortened name of Glide's RequestManagerRetriever. The code walks the view tree
 * itself with the maps below; each request manager comes from the real retriever.
 */
public final class p {
    /** Views of support fragments, filled by c(). */
    public final ArrayMap<View, Fragment> f = new ArrayMap<>();

    /** Views of platform fragments, filled by b(). */
    public final ArrayMap<View, android.app.Fragment> g_4 = new ArrayMap<>();

    /** Glide's first-frame waiter: hardware bitmaps are not used here, so nothing waits. */
    public final FrameWaiter i = new FrameWaiter();

    private final Glide glide;

    private final Context context;

    private final RequestManagerRetriever retriever;

    public p(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
        this.retriever = glide.getRequestManagerRetriever();
    }

    private i_2 wrap(RequestManager manager) {
        return new i_2(glide, context, manager);
    }

    public i_2 f(Context context) {
        return wrap(retriever.get(context));
    }

    public i_2 g(Fragment fragment) {
        return wrap(retriever.get(fragment));
    }

    public i_2 h(FragmentActivity activity) {
        return wrap(retriever.get(activity));
    }

    public i_2 e(Activity activity) {
        return wrap(retriever.get(activity));
    }

    @SuppressWarnings("deprecation")
    public i_2 d(Activity activity, android.app.FragmentManager fm, android.app.Fragment fragment, boolean isVisible) {
        return wrap(retriever.get(fragment));
    }

    /** Maps the view of each platform fragment, children included, to its fragment. */
    @SuppressWarnings("deprecation")
    public void b(android.app.FragmentManager fm, Map<View, android.app.Fragment> result) {
        for (android.app.Fragment fragment : fm.getFragments()) {
            if (fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                b(fragment.getChildFragmentManager(), result);
            }
        }
    }

    /** Maps the view of each support fragment, children included, to its fragment. */
    public static void c(Collection<Fragment> fragments, Map<View, Fragment> result) {
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                c(fragment.getChildFragmentManager().getFragments(), result);
            }
        }
    }

    /** The activity behind a context, or null. */
    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return a(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static final class FrameWaiter {
        public void a(Activity activity) {
        }
    }
}
