/*
 * Shows one page of intake beverage choices as a RecyclerView list of beverage rows plus footer
 * and spacer rows. getItemViewType maps each PageItem to a view type, onCreateViewHolder turns
 * that type into a holder, and onBindViewHolder fills it. The caller fills items and must send the
 * change notifications itself. selectedId decides which row is drawn as selected, and taps on any
 * row are forwarded to the Listener.
 */
package app.intake

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import model.Beverage
import app.ui.binding.ContainerBinding
import app.ui.binding.IconTextRowBinding
import app.ui.binding.RootLayoutBinding
import com.evrotor.bewet.R
import com.evrotor.bewet.ui.BeverageIconView
import kotlin.properties.Delegates

class BeveragesAdapter(
    val listener: BeveragesAdapter.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onCreateClick()

        fun onBeverageClick(beverage: Beverage)

        fun onManageClick()
    }

    /**
     * Filled and cleared from outside; the adapter only reads it, so whoever edits it must also
     * call a notify method.
     */
    val items = ArrayList<PageItem>()

    // Redraws both the previously and the newly selected beverage
    var selectedId: Long by Delegates.observable(-1L) { _, oldId, newId ->
        val oldIndex = items.indexOfFirst { it is PageItem.Item && it.beverage.id == oldId }
        // An id not in the list, such as the starting -1, yields -1 and sends no notification.
        if (oldIndex > -1) {
            notifyItemChanged(oldIndex)
        }
        val newIndex = items.indexOfFirst { it is PageItem.Item && it.beverage.id == newId }
        if (newIndex > -1) {
            notifyItemChanged(newIndex)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * FooterItem gives 2, SpacerItem gives 3 and every other item 1. These numbers must match the
     * branches of onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(i: Int): Int {
        val pageItem = items[i]
        return if (pageItem is PageItem.FooterItem) 2 else if (pageItem is PageItem.SpacerItem) 3 else 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, n: Int) {
        val itemViewType = getItemViewType(n)
        // Footer and spacer rows bind no item data, only a click handler.
        if (itemViewType == 2) {
            viewHolder as BeverageViewHolder2
            viewHolder.itemView.setOnClickListener { listener.onCreateClick() }
            return
        }
        if (itemViewType == 3) {
            viewHolder as SpacerViewHolder
            viewHolder.itemView.setOnClickListener { listener.onManageClick() }
            return
        }
        // Any type other than 2 or 3 must hold a PageItem.Item for this cast to succeed.
        val beverageItem = items[n] as PageItem.Item
        val beverageViewHolder = viewHolder as BeverageViewHolder
        val beverage = beverageItem.beverage
        val selected = selectedId == beverage.id
        beverageViewHolder.binding.beverageIcon.setColor(beverage.color)
        beverageViewHolder.binding.beverageIcon.setIcon(beverage.icon)
        val text = beverageViewHolder.binding.text
        text.text = beverage.name
        val color = beverage.color
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse;
        // here that can only happen for the selected row.
        val value: ColorStateList? = if (selected) {
            ColorStateList.valueOf(Color.parseColor(color))
        } else {
            null
        }
        val root = beverageViewHolder.binding.root
        root.backgroundTintList = value
        // Both branches reset the background and the text style, because a recycled holder may
        // still carry the look of a row bound earlier.
        if (selected) {
            root.setBackgroundResource(R.drawable.beverage_choice_selected)
            // SRC_ATOP keeps the drawable's own alpha but paints it in the beverage color.
            root.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
            root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            text.setTextAppearance(R.style.IntakeBeverageName_Selected)
        } else {
            root.setBackgroundResource(R.drawable.beverage_choice_default)
            text.setTextAppearance(R.style.IntakeBeverageName)
        }
        viewHolder.itemView.setOnClickListener { listener.onBeverageClick(beverageItem.beverage) }
    }

    /**
     * Each branch inflates its layout without attaching it to the parent, checks that the required
     * children exist, and wraps the root in a binding. If a check fails, it throws a
     * NullPointerException naming the missing id.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, n: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(viewGroup.context)
        if (n == 2) {
            val inflate = from.inflate(R.layout.intake_beverages_item_manage, viewGroup, false)
            // n2 starts as the second id checked and switches to the first only when the first is
            // missing. A missing beverage_name reports beverage_name; a missing icon alone reports
            // icon.
            var n2 = R.id.icon
            if (ViewBindings.findChildViewById<TextView>(inflate, R.id.beverage_name) != null) {
                if (ViewBindings.findChildViewById<ImageView>(inflate, R.id.icon) != null) {
                    return BeverageViewHolder2(RootLayoutBinding(inflate as LinearLayout))
                }
            } else {
                n2 = R.id.beverage_name
            }
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(n2))
        } else if (n == 3) {
            val inflate2 = from.inflate(R.layout.intake_beverages_item_create, viewGroup, false)
            var n2 = R.id.icon
            if (ViewBindings.findChildViewById<AppCompatTextView>(inflate2, R.id.beverage_name) != null) {
                if (ViewBindings.findChildViewById<AppCompatImageView>(inflate2, R.id.icon) != null) {
                    return SpacerViewHolder(ContainerBinding(inflate2 as LinearLayout))
                }
            } else {
                n2 = R.id.beverage_name
            }
            throw NullPointerException("Missing required view with ID: " + inflate2.resources.getResourceName(n2))
        } else {
            val inflate3 = from.inflate(R.layout.intake_beverages_item_beverage, viewGroup, false)
            var n2 = R.id.beverage_name
            val beverageIconView = ViewBindings.findChildViewById<BeverageIconView>(inflate3, R.id.beverage_icon)
            if (beverageIconView != null) {
                val textView = ViewBindings.findChildViewById<TextView>(inflate3, R.id.beverage_name)
                if (textView != null) {
                    return BeverageViewHolder(IconTextRowBinding(inflate3 as LinearLayout, beverageIconView, textView))
                }
            } else {
                n2 = R.id.beverage_icon
            }
            throw NullPointerException("Missing required view with ID: " + inflate3.resources.getResourceName(n2))
        }
    }
}
