/*
 * Upgrades the database from schema 1 to 2 by adding beverage_id, updated_at and amount_raw
 * columns to intakes and creating a beverages table. It then builds six beverage rows with
 * localized names and hands each to app.context.S, not to db. Water goes first because the long
 * returned for it is passed on to db.i against intakes. The Context is held only to read the
 * string resources for those names.
 */
package migrations;

import android.content.ContentValues;
import android.content.Context;

import com.evrotor.bewet.R;

import a2.c_2;
import w1.a_2;

public final class Migration1To2 extends a_2 {

    public final Context context;

    public Migration1To2(Context context) {
        super(1, 2);
        this.context = context;
    }

    @Override
    public void a(c_2 db) {
        //beverage relation
        db.o("alter table `intakes` add `beverage_id` INTEGER not null default 0");
        db.o("create index `index_intakes_beverage_id` on `intakes` (`beverage_id`)");
        db.o("alter table `intakes` add `updated_at` INTEGER default null");
        // Existing intakes get an updated_at equal to their intake time rather than keeping the
        // null default added just above.
        db.o("update `intakes` set `updated_at` = `intake_at`");
        db.o("alter table `intakes` add `amount_raw` INTEGER not null default 0");
        // Old rows get amount_raw equal to amount instead of keeping the default 0 from the
        // previous statement.
        db.o("update `intakes` set `amount_raw` = `amount`");

        //model
        db.o("create table if not exists `beverages`("
                + " `id` INTEGER not null default 0,"
                + " `name` TEXT default '',"
                + " `icon` TEXT default '',"
                + " `color` TEXT default '',"
                + " `percent` REAL not null default 0,"
                + " `order_num` INTEGER not null default 0,"
                + " `is_water` INTEGER not null default 0,"
                + " `is_alcohol` INTEGER not null default 0,"
                + " primary key(id)"
                + " )");

        //water entity
        ContentValues cv = new ContentValues();
        // Names come from string resources, so the rows are stored in the device language active
        // when the migration runs.
        cv.put("name", context.getResources().getString(R.string.beverage__water));
        cv.put("icon", "water_drop_1");
        cv.put("color", "#42A5F5");
        // Percent values differ per beverage: 1.0 here, between 0.86 and 0.99 for the other five.
        cv.put("percent", 1.0);
        cv.put("order_num", 1);
        cv.put("is_water", 1);
        cv.put("is_alcohol", 0);
        // Only water's result is kept; the later rows discard theirs.
        long water_id = app.context.S(cv);

        ContentValues cvx = new ContentValues();
        cvx.put("beverage_id", water_id);
        // The water id goes to db.i with the intakes table and both trailing arguments null.
        db.i("intakes", 4, cvx, null, null);

        cv = new ContentValues();
        cv.put("name", context.getResources().getString(R.string.beverage__coffee));
        cv.put("icon", "coffee_cup_1");
        cv.put("color", "#8D6E63");
        cv.put("percent", 0.99);
        // order_num runs 1 to 6 in the same order as the rows are built.
        cv.put("order_num", 2);
        cv.put("is_water", 0);
        cv.put("is_alcohol", 0);
        app.context.S(cv);

        cv = new ContentValues();
        cv.put("name", context.getResources().getString(R.string.beverage__tea));
        cv.put("icon", "tea_bag_1");
        cv.put("color", "#66BB6A");
        cv.put("percent", 0.99);
        cv.put("order_num", 3);
        cv.put("is_water", 0);
        cv.put("is_alcohol", 0);
        app.context.S(cv);

        cv = new ContentValues();
        cv.put("name", context.getResources().getString(R.string.beverage__milk));
        cv.put("icon", "milk_bottle_1");
        cv.put("color", "#888888");
        cv.put("percent", 0.86);
        cv.put("order_num", 4);
        cv.put("is_water", 0);
        cv.put("is_alcohol", 0);
        app.context.S(cv);

        cv = new ContentValues();
        cv.put("name", context.getResources().getString(R.string.beverage__fruit_juice));
        cv.put("icon", "fruit_strawberry_1");
        cv.put("color", "#ef5350");
        cv.put("percent", 0.92);
        cv.put("order_num", 5);
        cv.put("is_water", 0);
        cv.put("is_alcohol", 0);
        app.context.S(cv);

        cv = new ContentValues();
        cv.put("name", context.getResources().getString(R.string.beverage__soda));
        cv.put("icon", "soda_bottle_2");
        cv.put("color", "#7E57C2");
        cv.put("percent", 0.95);
        cv.put("order_num", 6);
        cv.put("is_water", 0);
        cv.put("is_alcohol", 0);
        app.context.S(cv);
    }
}
