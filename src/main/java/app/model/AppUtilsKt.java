/*
 * Static helpers for the screens: mapping a nullable flag to a View visibility, reading a class
 * tag and a file extension, setting visibility before a callback, showing short toasts at the top
 * of the screen, and converting a RawResourceDto to a Resource and a Resource to a
 * ResourceProperties. No state is kept beyond the two extension arrays.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.maestromcpe.modelGame.Resource;
import com.kossanstudiogames.maestromcpe.modelGame.ResourceProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtilsKt {

    /**
     * Only Boolean.TRUE gives View.VISIBLE; both null and false give View.GONE, so a hidden view
     * also gives up its layout space rather than leaving a blank gap.
     */
    public static final int visibilityOf(Boolean visible) {
        int visibility;

        if (visible != null && Intrinsics.areEqual(visible, Boolean.TRUE)) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        return visibility;
    }

    /**
     * Returns the runtime class's simple name, so an Event instance gives "Event" whatever
     * declared type it was passed as; a null receiver throws in the check.
     */
    public static final String getClassTag(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$getClassTag");
        return obj.getClass().getSimpleName();
    }


    /**
     * Array of addons supported
     */
    public static final String[] addonExtensions = {"mcpack", "modpkg", "mcaddon", "mcworld"};

    /**
     * Array of archives supported
     */
    public static final String[] archiveExtensions = {"zip", "rar"};

    /**
     * Only the first entry of getFiles() is used, so the list must hold at least one name; for
     * "pack.v2.mcaddon" the split gives [pack, v2, mcaddon] and the result is "mcaddon", while a
     * name with no dot comes back whole.
     */
    public static final String getFileExtension(Resource resource){
        Intrinsics.checkNotNullParameter(resource, "$this$getFileExtension");
        // last part of the first file name after splitting on "."
        return (String) kotlin.collections.CollectionsKt.last(kotlin.text.StringsKt.split((CharSequence) resource.getFiles().get(0), new String[]{"." }, false, 0));
    }

    /**
     * The view may be null and is then skipped, but endFunc still runs whenever visible is true;
     * when visible is false the view is set to GONE and endFunc is not called.
     */
    public static  final void setVisibleThen(View view, boolean visible, Function0<Unit> endFunc){
        Intrinsics.checkNotNullParameter(endFunc, "after");
        if (view != null) {
            int isVisiblie = visibilityOf(visible);
            view.setVisibility(isVisiblie);
        }
        if (visible) {
                endFunc.invoke();
        }
    }

    // toast code
    public static final void showActivityToast(Activity activity, String message){
        Intrinsics.checkNotNullParameter(activity, "$this$showToast");
        Intrinsics.checkNotNullParameter(message, "text");
        Toast toast = Toast.makeText((Context)activity, (CharSequence)message, Toast.LENGTH_SHORT);
        // The toast appears at the top edge with no x or y offset.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }
    /**
     * requireContext() throws if the fragment is not attached to a context, so this must only be
     * called while the fragment is attached.
     */
    public static final void showFragmentToast(Fragment fragment, String message){
        Intrinsics.checkNotNullParameter(fragment, "$this$showToast");
        Intrinsics.checkNotNullParameter(message, "text");
        Toast toast = Toast.makeText(fragment.requireContext(), (CharSequence)message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    //extension functions
    public static final Resource toResource(RawResourceDto dto){
        Intrinsics.checkNotNullParameter(dto, "$this$toResource");
        // Copies the DTO field by field in constructor order.
        return new Resource(
                dto.getImages(),
                dto.getUpdatedAt(),
                dto.getUserId(),
                dto.getRewarded(),
                dto.getName(),
                dto.getFiles(),
                dto.getCreatedAt(),
                dto.getId(),
                dto.getCategory(),
                dto.getVersion(),
                dto.getDesc()
        );
    }

    /**
     * Keeps id, category and rewarded from the resource; the last two constructor arguments are
     * always false here.
     */
    public static final ResourceProperties toResourceProperty(Resource resource){
        Intrinsics.checkNotNullParameter(resource, "$this$toResourceProperty");
        return new ResourceProperties(resource.getId(),
                resource.getCategory(),
                resource.getRewarded(), false,
                false
             );
    }

}
