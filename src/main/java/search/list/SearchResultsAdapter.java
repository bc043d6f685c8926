package search.list;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.NativeAdBinder;
import app.ads.NativeAdEventListener;
import app.databinding.AdUnifiedBinding;
import app.databinding.AdUnifiedSmallBinding;
import app.databinding.LayoutEmptyListBinding;
import app.databinding.LayoutItemBinding;
import app.databinding.NativeAdLayoutBinding;
import app.model.AppUtilsKt;
import app.network.BaseUrlWrapper;
import app.ui.list.items.AdViewHolder;
import app.ui.list.items.EmptyViewHolder;
import app.ui.list.items.ResourceClickListener;
import app.ui.list.items.ResourceViewHolder;
import app.ui.list.items.SearchItem;
import app.ui.list.items.SpacingItemDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzagy;
import com.kossanstudiogames.maestromcpe.modelGame.AdModel;
import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.modminecraft.maestromcpe.R;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import g.d.a.h_2;
import g.d.a.i_2;
import g.d.a.n.p;
import g.d.a.s.j_2;
import g.e.b.c.a.t;
import app.error.bg;
import app.error.cs2;
import app.error.i1;
import app.error.j1;
import app.error.q;
import app.error.rs2;
import app.error.v1;
import app.error.vc;
import app.error.vs2;
import app.error.w1;
import app.error.wr2;
import app.error.xs2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows search results in a paged RecyclerView list that mixes three row kinds: resource rows,
 * native ad rows and an empty-list placeholder. getItemViewType maps each item to a type code,
 * onCreateViewHolder builds the matching holder for that code, and onBindViewHolder fills it.
 * Resource rows get their first image loaded into the image view, a click handler and a category
 * checkbox; ad rows start a native ad load bound into the row's layout. DiffCallback decides which
 * rows the paging diff keeps. setupRecyclerView must be called to attach the adapter with its
 * layout manager and spacing.
 */
public final class SearchResultsAdapter extends PagingDataAdapter<SearchItem, RecyclerView.ViewHolder> {

    /**
     * One shared diff callback instance is passed to every adapter through the constructor.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    public final AdManager adsManager;

    public final BaseUrlWrapper baseUrl;

    /**
     * Invoked with a resource's DTO when its row is clicked; each bound resource row gets a
     * ResourceClickListener holding this callback.
     */
    public final Function1<RawResourceDto, Unit> onItemClickCallback;

    /**
     * Decides how the paging diff matches old and new rows. Both methods apply the same rules, so
     * a changed unlock flag makes a row count as a different item rather than an updated one.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override // DiffUtil.ItemCallback
        public boolean areItemsTheSame(Object obj, Object obj2) {
            SearchItem searchItem = (SearchItem) obj;
            SearchItem searchItem2 = (SearchItem) obj2;
            Intrinsics.checkNotNullParameter(searchItem, "oldItem");
            Intrinsics.checkNotNullParameter(searchItem2, "newItem");
            // Resource rows match only resource rows with the same id and the same unlocked flag,
            // any ad row matches any other ad row, and placeholder rows never match anything.
            // Example: an item with id 7 that goes from locked to unlocked is reported as a new
            // item, so its row is replaced.
            if (!(searchItem instanceof SearchItem.ResourceItem)) {
                if (searchItem instanceof SearchItem.AdItem) {
                    return !(searchItem2 instanceof SearchItem.ResourceItem) && (searchItem2 instanceof SearchItem.AdItem);
                }
                return false;
            } else if (!(searchItem2 instanceof SearchItem.ResourceItem)) {
                return false;
            } else {
                int id = ((SearchItem.ResourceItem) searchItem).dto.getId();
                if (id != ((SearchItem.ResourceItem) searchItem2).dto.getId() || ((SearchItem.ResourceItem) searchItem).dto.getUnlocked() != ((SearchItem.ResourceItem) searchItem2).dto.getUnlocked()) {
                    return false;
                }
                return true;
            }
        }

        @Override // DiffUtil.ItemCallback
        public boolean areContentsTheSame(Object obj, Object obj2) {
            SearchItem searchItem = (SearchItem) obj;
            SearchItem searchItem2 = (SearchItem) obj2;
            Intrinsics.checkNotNullParameter(searchItem, "oldItem");
            Intrinsics.checkNotNullParameter(searchItem2, "newItem");
            // Identity already covers id and unlocked, so contents are equal exactly when identity
            // is; a change in any other DTO field, such as the name, is not seen by the diff.
            if (!(searchItem instanceof SearchItem.ResourceItem)) {
                if (searchItem instanceof SearchItem.AdItem) {
                    return !(searchItem2 instanceof SearchItem.ResourceItem) && (searchItem2 instanceof SearchItem.AdItem);
                }
                return false;
            } else if (!(searchItem2 instanceof SearchItem.ResourceItem)) {
                return false;
            } else {
                int id = ((SearchItem.ResourceItem) searchItem).dto.getId();
                return id == ((SearchItem.ResourceItem) searchItem2).dto.getId() && ((SearchItem.ResourceItem) searchItem).dto.getUnlocked() == ((SearchItem.ResourceItem) searchItem2).dto.getUnlocked();
            }
        }
    }

    public SearchResultsAdapter(AdManager adsManager, BaseUrlWrapper baseUrlWrapper, Function1<? super RawResourceDto, Unit> onItemClickCallback) {
        // Hands DIFF_CALLBACK to the paging base class, which uses it whenever new paged data is
        // submitted.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(adsManager, "adsManager");
        Intrinsics.checkNotNullParameter(baseUrlWrapper, "baseUrl");
        Intrinsics.checkNotNullParameter(onItemClickCallback, "onItemClickCallback");
        this.adsManager = adsManager;
        this.baseUrl = baseUrlWrapper;
        this.onItemClickCallback = (Function1<RawResourceDto, Unit>) onItemClickCallback;
    }

    public final void setupRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        recyclerView.setAdapter(this);
        recyclerView.getContext();
        // The layout manager is vertical and not reversed, and the spacing decoration is added on
        // every call, so calling this twice on the same view stacks two decorations.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(24));
    }

    // 1: resource row, 2: native ad, 3: empty-list placeholder
    @Override
    public int getItemViewType(int i2) {
        // getItem can return null for a position whose page is not loaded yet; such positions get
        // the ad type 2 below.
        SearchItem item = getItem(i2);
        if (item != null) {
            if (item instanceof SearchItem.ResourceItem) {
                return 1;
            }
            if (Intrinsics.areEqual(item, SearchItem.LoadingItem.INSTANCE)) {
                return 3;
            }
            if (Intrinsics.areEqual(item, SearchItem.AdItem.INSTANCE)) {
                return 2;
            }
            // Any other SearchItem value stops with an exception, so a new item kind needs a type
            // code here and a branch in onCreateViewHolder.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item binds nothing, and the holder keeps whatever it showed before.
        SearchItem item = getItem(i2);
        if (item != null) {
            if (item instanceof SearchItem.ResourceItem) {
                ResourceViewHolder viewHolder = (ResourceViewHolder) holder;
                SearchItem.ResourceItem resourceItem = (SearchItem.ResourceItem) item;
                RawResourceDto rawResourceDto = resourceItem.dto;
                Function1<RawResourceDto, Unit> callback = this.onItemClickCallback;
                boolean selectable = resourceItem.selectable;
                Intrinsics.checkNotNullParameter(rawResourceDto, "dto");
                Intrinsics.checkNotNullParameter(callback, "onItemClickCallback");
                viewHolder.binding.setDto(rawResourceDto);
                // Only the first image name of the resource is shown; a resource whose image list
                // is empty throws from get(0).
                String imageUrl = viewHolder.baseUrlWrapper.getImageUrl((String) rawResourceDto.getImages().get(0));
                Log.d("IMAGEURL", imageUrl + " " + rawResourceDto.getName());
                View current = viewHolder.binding.ivItem;
                p retriever = g.d.a.b.c(current.getContext());
                Objects.requireNonNull(retriever);
                i_2 requestManager;
                // Picks the request manager of the fragment or activity hosting the image view
                if (j_2.h()) {
                    requestManager = retriever.f(current.getContext().getApplicationContext());
                } else {
                    // A view without a context stops here with a null-pointer exception carrying
                    // this message.
                    Objects.requireNonNull(current.getContext(),
                            "Unable to obtain a request manager for a view without a Context");
                    Activity activity = p.a(current.getContext());
                    if (activity != null) {
                        if (activity instanceof androidx.fragment.app.FragmentActivity) {
                            androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
                            retriever.f.clear();
                            // The map in retriever.f is cleared, filled from the activity's
                            // support fragments and cleared again after the search, so no views
                            // are held between binds.
                            p.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.f);
                            View content = fragmentActivity.findViewById(android.R.id.content);
                            Fragment fragment = null;
                            // Walks up from the image view toward the activity's content view and
                            // stops at the first ancestor that has an entry in the map, or when a
                            // parent is not a View. For an image inside a fragment's layout, the
                            // walk reaches that fragment's root view and uses that fragment; with
                            // no match, the activity's manager is used.
                            for (; !current.equals(content); current = (View) current.getParent()) {
                                fragment = retriever.f.getOrDefault(current, null);
                                if (fragment != null || !(current.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            retriever.f.clear();
                            if (fragment != null) {
                                requestManager = retriever.g(fragment);
                            } else {
                                requestManager = retriever.h(fragmentActivity);
                            }
                        } else {
                            retriever.g_4.clear();
                            // The same walk is repeated for activities that are not a
                            // FragmentActivity, using the platform fragment manager and the map in
                            // retriever.g_4.
                            retriever.b(activity.getFragmentManager(), retriever.g_4);
                            View content = activity.findViewById(android.R.id.content);
                            android.app.Fragment fragment = null;
                            for (; !current.equals(content); current = (View) current.getParent()) {
                                fragment = retriever.g_4.getOrDefault(current, null);
                                if (fragment != null || !(current.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            retriever.g_4.clear();
                            if (fragment == null) {
                                requestManager = retriever.e(activity);
                            } else {
                                // A matched platform fragment that has no activity stops the bind
                                // with an IllegalArgumentException.
                                if (fragment.getActivity() == null) {
                                    throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                                }
                                if (!j_2.h()) {
                                    if (fragment.getActivity() != null) {
                                        retriever.i.a(fragment.getActivity());
                                    }
                                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                            fragment.isVisible());
                                } else {
                                    requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                                }
                            }
                        }
                    } else {
                        // When no activity is found from the view's context, the application
                        // context is used.
                        requestManager = retriever.f(current.getContext().getApplicationContext());
                    }
                }
                Objects.requireNonNull(requestManager);
                // Starts loading imageUrl as a Drawable into ivItem with the chosen request
                // manager.
                new h_2(requestManager.a_4, requestManager, Drawable.class, requestManager.b).B(imageUrl).A(viewHolder.binding.ivItem);
                viewHolder.binding.getRoot().setOnClickListener(new ResourceClickListener(callback, rawResourceDto));
                CheckBox checkbox = viewHolder.binding.checkbox;
                // The checkbox is shown only for selectable items and is labeled with the
                // resource's category; SearchResultsObserver marks every item it builds as
                // selectable.
                checkbox.setVisibility(AppUtilsKt.visibilityOf(selectable));
                checkbox.setText(rawResourceDto.getCategory());
            } else if (item instanceof SearchItem.AdItem) {
                // Each bind of an ad row builds a new loader and requests a new native ad.
                // NativeAdBinder receives the row binding together with the medium and small ad
                // layouts, and NativeAdEventListener is registered for the ad events.
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                LayoutInflater from = LayoutInflater.from(adViewHolder.context);
                AdManager adManager = adViewHolder.adManager;
                NativeAdLayoutBinding adBinding = adViewHolder.binding;
                // The medium layout is inflated without attaching it to the row's root, and the
                // small layout is inflated with no parent at all; neither is attached here.
                AdUnifiedBinding mediumAdBinding = AdUnifiedBinding.bind(from.inflate(R.layout.ad_unified, adBinding.root, false));
                Intrinsics.checkNotNullExpressionValue(mediumAdBinding, "AdUnifiedBinding.inflate\u2026ter, binding.root, false)");
                AdUnifiedSmallBinding smallAdBinding = AdUnifiedSmallBinding.inflate(from);
                Intrinsics.checkNotNullExpressionValue(smallAdBinding, "AdUnifiedSmallBinding.inflate(layoutInflater)");
                Objects.requireNonNull(adManager);
                Intrinsics.checkNotNullParameter(adBinding, "adBinding");
                Intrinsics.checkNotNullParameter(mediumAdBinding, "mediumAdBinding");
                Intrinsics.checkNotNullParameter(smallAdBinding, "smallAdBinding");
                Context context = adManager.context;
                AdModel adModel = adManager.admobModel;
                // The ad unit string comes from the ad manager's admobModel and is null when that
                // model is not set.
                String nativeAd = adModel != null ? adModel.getNativeAd() : null;
                Objects.requireNonNull(context, "context cannot be null");
                vs2 clientApi = xs2.g.b;
                vc adapterCreator = new vc();
                Objects.requireNonNull(clientApi);
                q adLoaderBuilder = (q) new rs2(clientApi, context, nativeAd, adapterCreator).d(context, false);
                NativeAdBinder nativeAdBinder = new NativeAdBinder(adManager, adBinding, mediumAdBinding, smallAdBinding);
                // Each configuration step catches RemoteException, logs it and goes on, so a
                // failed step leaves the loader without that listener or option instead of failing
                // the bind.
                try {
                    adLoaderBuilder.n2(new bg(nativeAdBinder));
                } catch (RemoteException e2) {
                    g.e.b.c.c.k.e_2.D2("Failed to add google native ad listener", e2);
                }
                t.a optionsBuilder = new t.a();
                t nativeAdOptions = new t(optionsBuilder);
                try {
                    adLoaderBuilder.Y2(new zzagy(4, false, -1, false, 1, new zzady(nativeAdOptions), false, 0));
                } catch (RemoteException e3) {
                    g.e.b.c.c.k.e_2.D2("Failed to specify native ad options", e3);
                }
                NativeAdEventListener eventListener = new NativeAdEventListener(adManager, adBinding);
                try {
                    adLoaderBuilder.U(new wr2(eventListener));
                } catch (RemoteException e4) {
                    g.e.b.c.c.k.e_2.D2("Failed to set AdListener.", e4);
                }
                cs2 requestParcelFactory = cs2.a;
                g.e.b.c.a.e_2 adLoader;
                try {
                    // If building the loader throws, a loader is built from new v1 and w1 objects
                    // instead, so the load call below still has an object to run on.
                    adLoader = new g.e.b.c.a.e_2(context, adLoaderBuilder.c(), requestParcelFactory);
                } catch (RemoteException e5) {
                    g.e.b.c.c.k.e_2.o2("Failed to build AdLoader.", e5);
                    w1 emptyLoader = new w1();
                    adLoader = new g.e.b.c.a.e_2(context, new v1(emptyLoader), requestParcelFactory);
                }
                i1 requestBuilder = new i1();
                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                j1 adRequest = new j1(requestBuilder);
                try {
                    // The load request runs last, after all listeners and options are set; a
                    // RemoteException here is logged and the bind ends normally.
                    adLoader.c.E(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e7) {
                    g.e.b.c.c.k.e_2.o2("Failed to load ad.", e7);
                }
            } else if (Intrinsics.areEqual(item, SearchItem.LoadingItem.INSTANCE)) {
                // Placeholder rows need no binding; this only obtains an inflater and binds
                // nothing, so the placeholder shows its layout as created.
                LayoutInflater.from(((EmptyViewHolder) holder).context);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Creates one holder per type code from getItemViewType; each layout is inflated against
        // the parent without attaching, which RecyclerView requires.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i2 == 1) {
            int layoutId = LayoutItemBinding.layoutId;
            androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
            LayoutItemBinding binding = LayoutItemBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "LayoutItemBinding.inflat\u2026tInflater, parent, false)");
            BaseUrlWrapper baseUrlWrapper = this.baseUrl;
            // Resource holders get the adapter's base URL wrapper, which onBindViewHolder uses to
            // turn image names into URLs.
            return new ResourceViewHolder(binding, baseUrlWrapper);
        } else if (i2 == 2) {
            AdManager adManager = this.adsManager;
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            View view = from.inflate(R.layout.native_ad_layout, viewGroup, false);
            Objects.requireNonNull(view, "rootView");
            FrameLayout layout = (FrameLayout) view;
            // The ad layout's root FrameLayout is passed for both constructor arguments of the
            // binding.
            NativeAdLayoutBinding binding2 = new NativeAdLayoutBinding(layout, layout);
            Intrinsics.checkNotNullExpressionValue(binding2, "NativeAdLayoutBinding.in\u2026tInflater, parent, false)");
            return new AdViewHolder(adManager, context, binding2);
        } else if (i2 == 3) {
            Context context2 = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
            View inflate = from.inflate(R.layout.layout_empty_list, viewGroup, false);
            int i3 = R.id.animation_view;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.animation_view);
            // The placeholder layout must contain an animation_view; without it, creation fails
            // with a NullPointerException naming that resource id.
            if (lottieAnimationView != null) {
                LayoutEmptyListBinding binding3 = new LayoutEmptyListBinding((LinearLayout) inflate, lottieAnimationView);
                Intrinsics.checkNotNullExpressionValue(binding3, "LayoutEmptyListBinding.i\u2026tInflater, parent, false)");
                return new EmptyViewHolder(context2, binding3);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        } else {
            // Type codes other than 1, 2 and 3 are rejected.
            throw new IllegalStateException("Unknown View!");
        }
    }
}
