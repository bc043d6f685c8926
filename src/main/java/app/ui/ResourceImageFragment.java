/*
 * Fragment for one image page: onCreateView builds the binding around a single ImageView and
 * stores it, and onViewCreated reads the "ARG_IMAGE" argument and hands that URL, with the stored
 * image view, to the request chain built from g.d.a types. The binding field is the state shared
 * by the two callbacks, so onViewCreated relies on onCreateView having run first.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.databinding.ResourceImageItemBinding;

import com.kossanstudiogames.modminecraft.maestromcpe.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment showing a single resource image
 */
public final class ResourceImageFragment extends Fragment {

    public ResourceImageItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the container attaches the returned
        // view itself.
        View rootView = inflater.inflate(R.layout.resource_image_item, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // the layout root is the image view itself
            ImageView image = (ImageView)rootView;
            // Both binding fields point at the same ImageView.
            ResourceImageItemBinding itemBinding = new ResourceImageItemBinding(image, image);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "ResourceImageItemBinding.inflate(inflater)");
            this.binding = itemBinding;
            ResourceImageItemBinding currentBinding = this.binding;
            if (currentBinding != null) {
                return currentBinding.root;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // A missing argument bundle or key falls back to an empty URL, and the request chain is
        // still built with it.
        String image = (arguments != null) ? arguments.getString("ARG_IMAGE") : null;
        if (image == null) {
            image = "";
        }
        Intrinsics.checkNotNullExpressionValue(image, "arguments?.getString(ARG_IMAGE) ?: \"\"");
        String imageUrl = image;
        // load the image URL into the item view
        g.d.a.i_2 requestManager = g.d.a.b.c(getContext()).g(this);
        g.d.a.q.a request = new g.d.a.h_2(requestManager.a_4, requestManager, Drawable.class, requestManager.b)
                .B(imageUrl);
        // The URL is set before q, and the target image view is passed last, through A.
        g.d.a.h_2 requestBuilder = (g.d.a.h_2) request.q(g.d.a.m.w.c.l_2.c, new g.d.a.m.w.c.i_2());
        ResourceImageItemBinding currentBinding = this.binding;
        // Throws when the view was not created by this fragment's onCreateView, since binding is
        // then unset.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.A(currentBinding.image);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
