/*
 * Drives the beverage screens end to end against an in-memory Room database. setUp seeds one Water
 * row and puts that database and analytics into a hand-made Koin container, so view models built
 * in a test can find them. The first test walks a new beverage through creation, reordering, a
 * percent change and deletion, checking the database after each step. The second drags a row in a
 * laid-out RecyclerView and checks what the adapter reports, and the third checks the picker's
 * icon resources. tearDown must stop Koin before closing the database, because each test builds
 * its own container.
 */
package beverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import app.beverages.BeveragesViewModel;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.internal.ads.h_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import entity.Intake;
import icons.BeverageIcons;
import model.Beverage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Creates, reorders, edits and deletes a beverage through the beverage screens' view models and jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeveragesJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BewetDatabase db;

    @Before
    public void setUp() throws Exception {
        // Main-thread queries are allowed because run blocks the test thread on DAO calls instead
        // of moving them to a worker.
        db = Room.inMemoryDatabaseBuilder(app, BewetDatabase.class).allowMainThreadQueries().build();
        // The seeded Water row is the only beverage at the start, so the list holds exactly two
        // rows once Tea is saved.
        run((scope, c) -> db.beverageDao().saveEntry(new Beverage(0, "Water", "water_drop_1", "#42A5F5", 1.0, 1, true, false), (Continuation) c));
        Module module = new Module(false, false);
        TestApp.single(module, BewetDatabase.class, db);
        TestApp.single(module, FirebaseAnalytics.class, FirebaseAnalytics.getInstance(app));
        // View models created later look up the database and analytics here, so the container must
        // be running before any of them is built.
        TestApp.container(module);
    }

    @After
    public void tearDown() {
        // Stopping Koin lets the next test start a new container, and closing the in-memory
        // database discards all its rows.
        GlobalContext.INSTANCE.stopKoin();
        db.close();
    }

    @Test
    public void createReorderRecountDelete() throws Exception {
        // New beverage: the screen opens with id 0, the user types the name, picks 95 % and an icon.
        BeverageViewModel edit = new BeverageViewModel();
        // The load job runs to completion before its state is read, so state.getValue() below
        // already holds the beverage it produced.
        run(new BeverageFragmentViewModelJob(edit, 0, null));
        Beverage typed = Beverage.copy$default(edit.state.getValue().beverage, "Tea", "tea_cup_1", "#66BB6A", 0.95, 0);
        edit.mutableState.setValue(new BeverageViewState(typed, false, false));
        // The save job takes the beverage from the view model's state, so the typed copy must be
        // set on mutableState before it runs.
        run(new BeverageFragmentViewModelJob2(edit, null));
        assertTrue(edit.state.getValue().isSaved);

        BeveragesViewModel list = new BeveragesViewModel();
        // The list view model loads on its own, so the test polls the main looper until both rows
        // arrive instead of reading at once.
        TestApp.await(() -> list.getOrders().getValue().size() == 2);
        List<Beverage> orders = list.getOrders().getValue();
        // Water, seeded first, stays ahead of the newly saved Tea.
        assertEquals("Water", orders.get(0).name);
        Beverage tea = orders.get(1);
        assertEquals("Tea", tea.name);
        assertEquals(0.95, tea.percent, 1e-9);

        // Dragging Tea to the top swaps the two positions, then the order is written.
        ArrayList<Beverage> moved = new ArrayList<>();
        moved.add(tea);
        moved.add(orders.get(0));
        tea.position = orders.get(0).position;
        orders.get(0).position = tea.orderNum;
        // The coroutine gets the list in its new order.
        run((scope, c) -> new app.beverages.UpdateOrderNumCoroutine(list, moved).invoke((Continuation) c));
        BeveragesViewModel reopened = new BeveragesViewModel();
        // A fresh view model must read Tea first back from the database, which shows the order was
        // stored and not just held in memory.
        TestApp.await(() -> reopened.getOrders().getValue().size() == 2 && reopened.getOrders().getValue().get(0).name.equals("Tea"));

        // An earlier 200 ml of tea counts 190 ml; at 50 % it counts 100 ml.
        long intakeId = run((scope, c) -> db.intakeDao().addIntake(new Intake(0, tea.id, 190.0, 200.0, new Date(), new Date()), (Continuation) c));
        BeverageViewModel percent = new BeverageViewModel();
        // Loading by tea.id reads the stored row, so the change below applies to the saved
        // beverage.
        run(new BeverageFragmentViewModelJob(percent, tea.id, null));
        // Only the percent changes on the loaded copy, from 0.95 to 0.5.
        percent.mutableState.setValue(new BeverageViewState(Beverage.copy$default(percent.state.getValue().beverage, null, null, null, 0.5, 239), false, false));
        run(new BeverageFragmentViewModelJob2(percent, null));
        // The stored amount follows the raw 200 ml: 200 × 0.5 = 100, replacing the 190 that
        // matched 0.95.
        assertEquals(100.0, ((Intake) run((scope, c) -> db.intakeDao().findById(intakeId, (Continuation) c))).amount, 1e-9);

        // Deleting removes the beverage and its intakes.
        BeverageViewModel delete = new BeverageViewModel();
        run(new BeverageFragmentViewModelJob(delete, tea.id, null));
        // The delete job acts on the beverage the view model loaded just before, so that load must
        // come first.
        run((scope, c) -> new BeverageDeleteJob(delete).run((Continuation) c));
        assertTrue(delete.state.getValue().isDeleted);
        // Both lookups return null once the delete has removed the row and the intake that points
        // to it.
        assertNull(run((scope, c) -> db.beverageDao().loadEntry(tea.id, (Continuation) c)));
        assertNull(run((scope, c) -> db.intakeDao().findById(intakeId, (Continuation) c)));
    }

    @Test
    public void draggingSwapsOrderAndReportsTheNewOrder() {
        app.beverages.BeveragesAdapter adapter = new app.beverages.BeveragesAdapter();
        List<List<Beverage>> reported = new ArrayList<>();
        // The listener only records each reordered list; clicks and drag starts are ignored here.
        adapter.listener = new app.beverages.BeveragesAdapter.Listener() {
            public void onItemClick(Beverage beverage) {}
            public void onItemsReordered(ArrayList beverages) { reported.add(beverages); }
            public void onStartDrag(Beverage beverage, app.beverages.BeveragesViewHolder viewHolder) {}
        };
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(app);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(app));
        list.setAdapter(adapter);
        adapter.items.replaceAll(java.util.Arrays.asList(new Beverage(2, "Tea", "tea_cup_1", "#66BB6A", 0.95, 2, false, false),
                new Beverage(1, "Water", "water_drop_1", "#42A5F5", 1.0, 1, true, false)));
        // Measuring and laying out at 480 × 800 makes the RecyclerView bind view holders, which
        // findViewHolderForAdapterPosition needs below.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Water is given second yet comes first, so replaceAll puts the items in order rather than
        // keeping the given one.
        assertEquals("Water", adapter.items.get(0).name);

        app.beverages.DragCallback drag = new app.beverages.DragCallback(adapter);
        androidx.recyclerview.widget.RecyclerView.ViewHolder water = list.findViewHolderForAdapterPosition(0);
        // Moving row 0 onto row 1 swaps Water and Tea in the adapter.
        drag.onMove(list, water, list.findViewHolderForAdapterPosition(1));
        // The reorder is reported when the drag ends in clearView, so reported is read only after
        // that call.
        drag.clearView(list, water);
        assertEquals("Tea", reported.get(0).get(0).name);
        // Positions are assigned anew from the new order: Tea gets 1 and Water gets 2.
        assertEquals(1, reported.get(0).get(0).position);
        assertEquals(2, reported.get(0).get(1).position);
    }

    @Test
    public void everyPickerIconHasItsDrawableAndColoursAreDistinct() {
        for (String icon : BeverageIcons.ICONS) {
            // getIdentifier returns 0 when no resource has that name, so every name in ICONS needs
            // a drawable called ig_ followed by the name.
            assertNotEquals(icon, 0, app.getResources().getIdentifier("ig_" + icon, "drawable", app.getPackageName()));
        }
        // A set keeps only distinct entries, so its size must come to 54.
        assertEquals(54, new HashSet<>(java.util.Arrays.asList(h_2.H)).size());
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2 block) throws InterruptedException {
        // The block is a raw Function2 so that job objects can be passed as well as lambdas;
        // runBlocking holds the test thread until it finishes, and the result is cast to whatever
        // the caller expects.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
