/*
 * Holds one row of the beverages list and builds it from R.layout.beverages_item. inflate creates
 * the row view, uses it as the root, and finds the icon, name, percent and drag views inside it by
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evrotor.bewet.R;
import com.evrotor.bewet.ui.BeverageIconView;

/**
 * Views of beverages_item.xml, one row of the beverages list.
 */
public final class BeveragesItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final BeverageIconView beverageIconView;
    public final TextView nameText;
    public final TextView percentText;
    public final AppCompatImageView dragImageView;

    public BeveragesItemBinding(LinearLayout root, BeverageIconView beverageIconView, TextView nameText, TextView percentText, AppCompatImageView dragImageView) {
        this.root = root;
        this.beverageIconView = beverageIconView;
        this.nameText = nameText;
        this.percentText = percentText;
        this.dragImageView = dragImageView;
    }

    public static BeveragesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // LayoutInflater uses a non-null parent to give the row its layout params.
        View view = inflater.inflate(R.layout.beverages_item, parent, attachToParent);
        // The cast requires the layout's top view to be a LinearLayout. findViewById returns null
        // for a missing id, so a missing child shows up as a null field rather than failing here.
        return new BeveragesItemBinding((LinearLayout) view, view.findViewById(R.id.beverage_icon_view), view.findViewById(R.id.name_text), view.findViewById(R.id.percent_text), view.findViewById(R.id.drag_image_view));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
