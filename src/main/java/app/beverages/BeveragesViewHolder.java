/*
 * Fills one beverages row and wires its tap and drag-handle touch to the adapter's listener. bind
 * runs again every time a recycled holder is reused.
 */
package app.beverages;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BeveragesItemBinding;
import model.Beverage;

/**
 * One row: icon in its colour, name and hydration percent. A tap opens the beverage; touching the
 * handle starts a drag.
 */
public final class BeveragesViewHolder extends RecyclerView.ViewHolder {

	public final BeveragesItemBinding binding;

	public BeveragesViewHolder(BeveragesItemBinding binding) {
		super(binding.root);
		this.binding = binding;
	}

	@SuppressLint("ClickableViewAccessibility")
	public void bind(Beverage beverage, BeveragesAdapter.Listener listener) {
		binding.beverageIconView.setColor(beverage.color);
		binding.beverageIconView.setIcon(beverage.icon);
		binding.nameText.setText(beverage.name);
		// The value is multiplied by 100 and rounded: 0.85 shows as 85%.
		binding.percentText.setText(Math.round(beverage.percent * 100) + "%");
		// Listeners are set anew on every bind, replacing those of the beverage this holder showed
		// before. The listener captured here is the one in force at bind time.
		itemView.setOnClickListener(v -> {
			if (listener != null) listener.onItemClick(beverage);
		});
		binding.dragImageView.setOnTouchListener((v, event) -> {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
				listener.onStartDrag(beverage, this);
			}
			// Returning false leaves the touch unconsumed, so the handle's other touch handling
			// still runs. The drag begins on press, not on long press.
			return false;
		});
	}
}
