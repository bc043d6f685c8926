/*
 * Binds one row of the results list: inflate looks up the image, name and check box, and setDto
 * stores the item and writes its name at once. ViewDataBinding's variable and observer machinery
 * is left idle: setVariable and onFieldChange accept nothing, and hasPendingBindings reports none,
 * since every bind is applied immediately.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.modminecraft.maestromcpe.R;

/**
 * Binding of layout_item, written by hand as there is no data-binding compiler here: setDto shows
 * the item's name.
 */
public final class LayoutItemBinding extends ViewDataBinding {
    public static final int layoutId = R.layout.layout_item;
    public final ImageView ivItem;
    public final TextView tvName;
    public final CheckBox checkbox;
    private RawResourceDto dto;

    private LayoutItemBinding(View root) {
        // No binding component and zero observed fields, matching onFieldChange never reacting.
        super(null, root, 0);
        ivItem = root.findViewById(R.id.ivItem);
        tvName = root.findViewById(R.id.tvName);
        checkbox = root.findViewById(R.id.checkbox);
    }

    public static LayoutItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LayoutItemBinding(inflater.inflate(layoutId, parent, attachToParent));
    }

    public void setDto(RawResourceDto dto) {
        this.dto = dto;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        // A null item clears the name instead of throwing; the image and check box are not touched
        // here.
        tvName.setText(dto == null ? null : dto.getName());
    }

    @Override
    public void invalidateAll() {
        // Re-applies the last item set, or clears the name if none was.
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
