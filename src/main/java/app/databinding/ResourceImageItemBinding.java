package app.databinding;

import android.widget.ImageView;

/**
 * Views of resource_image_item: its root is the image.
 */
public final class ResourceImageItemBinding {
    public final ImageView root;
    public final ImageView image;

    public ResourceImageItemBinding(ImageView root, ImageView image) {
        this.root = root;
        this.image = image;
    }
}
