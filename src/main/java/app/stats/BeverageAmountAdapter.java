/*
 * Shows one row per BeverageAmountItem: the beverage name, its amount as a volume, and a swatch
 * tinted with the beverage's colour. Callers change the public items list and then call refresh,
 * because an ArrayList sends no change events of its own. getItemCount and onBindViewHolder read
 * the list live, so it must not change between them without a refresh.
 */
package app.stats;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBinding;

import extensions.ViewUtils;

import com.evrotor.bewet.R;

import views.ViewBindings;

import java.util.ArrayList;

import runtime.Checks;

public final class BeverageAmountAdapter extends RecyclerView.Adapter
{
    /**
     * Public and mutable, and positions index straight into it, so a stale position after the list
     * shrinks makes items.get throw IndexOutOfBoundsException.
     */
    public final ArrayList<BeverageAmountItem> items = new ArrayList();

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BeverageAmountViewHolder viewHolder = (BeverageAmountViewHolder) holder;

        BeverageAmountItem item = items.get(position);
        Checks.checkExpressionNotNull(item, "items[position]");

        TextPairBinding binding = viewHolder.binding;
        binding.subtitleText.setText(item.beverage.name);

        AppCompatTextView amountText = binding.titleText;
        Checks.checkExpressionNotNull(amountText, "binding.beverageAmountText");
        ViewUtils.setVolumeText(amountText, item.amount, true, 2);

        // Color.parseColor throws IllegalArgumentException when beverage.color is not a colour
        // string it recognises, such as a hex value with no leading #.
        viewHolder.binding.frame.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.beverage.color)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType)
    {
        Checks.checkParameterNotNull(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Checks.checkExpressionNotNull(inflater, "from(parent.context)");

        // attachToRoot is false because RecyclerView adds the row itself; with true, inflate would
        // return parent instead of the row.
        View view = inflater.inflate(R.layout.stats_beverage_amount_item, parent, false);

        // missingId moves forward before each lookup, so the exception at the end names the first
        // required child that is absent.
        int missingId = R.id.beverage_amount_text;
        AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.beverage_amount_text);
        if (amountText != null)
        {
            missingId = R.id.beverage_color_indicator;
            FrameLayout colorIndicator = (FrameLayout) ViewBindings.findChildViewById(view, R.id.beverage_color_indicator);
            if (colorIndicator != null)
            {
                missingId = R.id.beverage_name_text;
                AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.beverage_name_text);
                if (nameText != null)
                {
                    // The inflated root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    return new BeverageAmountViewHolder(new TextPairBinding((RelativeLayout) view, amountText, colorIndicator, nameText));
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Redraws the rows after items was replaced.
    public final void refresh()
    {
        notifyDataSetChanged();
    }
}
