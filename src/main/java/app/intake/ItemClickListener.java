/*
 * Click handler for one beverage row that passes that row's beverage to the adapter listener's
 * onBeverageClick on each click.
 */
package app.intake;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final PageItem.Item item;
    public final BeveragesAdapter host;

    public ItemClickListener(final BeveragesAdapter host, final PageItem.Item item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        host.getListener().onBeverageClick(item.beverage);
    }
}
