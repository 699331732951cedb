/*
 * Drives BeveragesAdapter by hand, without a RecyclerView. Each row is created for its view type,
 * bound and clicked, and the test then checks the tint of the selected row and the order in which
 * the listener was called.
 */
package app.intake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotor.bewet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Beverage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The beverage grid: the selected drink is tinted with its colour; taps reach the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeverageGridTest {
    /**
     * Records listener calls in the order the rows are clicked.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void selectedBeverageIsTintedAndTapsReachTheListener() {
        Beverage water = new Beverage(1, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false);
        Beverage juice = new Beverage(2, "Juice", "fruit_orange_1", "#FF9800", 0.9, 1, false, false);
        BeveragesAdapter adapter = new BeveragesAdapter(new BeveragesAdapter.Listener() {
            public void onCreateClick() { calls.add("beverages list"); }
            public void onBeverageClick(Beverage beverage) { calls.add(beverage.name); }
            public void onManageClick() { calls.add("new beverage"); }
        });
        // Four rows: two beverages, then the spacer item and the footer item.
        adapter.getItems().addAll(Arrays.asList(new PageItem.Item(water), new PageItem.Item(juice),
                PageItem.SpacerItem.INSTANCE, PageItem.FooterItem.INSTANCE));
        // Selects the juice by its id, 2.
        adapter.setSelectedId(2);
        // A themed parent, so the row layouts inflate with the app theme.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Bewet));

        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            rows.add(holder);
            // Clicking right after binding ties the order of calls to the order of rows.
            holder.itemView.performClick();
        }

        // Water isn't selected, so it has no tint.
        assertNull(rows.get(0).itemView.getBackgroundTintList());
        // #FF9800 is the juice's own colour.
        assertEquals(ColorStateList.valueOf(Color.parseColor("#FF9800")), rows.get(1).itemView.getBackgroundTintList());
        assertEquals("Juice", ((TextView) rows.get(1).itemView.findViewById(R.id.beverage_name)).getText().toString());
        // After the two beverage names come onManageClick's label and then onCreateClick's, from
        // the two rows that follow the beverages.
        assertEquals(Arrays.asList("Water", "Juice", "new beverage", "beverages list"), calls);
    }
}
