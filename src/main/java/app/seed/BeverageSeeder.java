/*
 * Seeds a fresh database with default data: six beverage rows, each built as ContentValues and
 * handed to app.context.S, then thirteen rows inserted into the timepoints table through raw SQL
 * on db. The single callback a stores the database handle before using it, so the SQL statements
 * depend on that assignment coming first. Beverage names come from string resources, so they
 * follow the locale in effect when seeding runs.
 */
package app.seed;

import a2.c_2;

import android.content.ContentValues;
import android.content.Context;

import com.evrotor.bewet.R;

import db.transaction.s_2;

import z1.b_2;

public final class BeverageSeeder extends s_2.b_2 {
    /**
     * Used only to look up the localized beverage names in a.
     */
    public final Context context;
    /**
     * Holds the handle passed to a; it stays null until a runs.
     */
    public b_2 db;

    public BeverageSeeder(Context ctx) {
        context = ctx;
    }

    @Override
    public void a(c_2 database) {
        // Must come before the db.o calls below, which read this field rather than the parameter.
        this.db = database;

        // Every beverage row sets the same seven columns: a localized name, an icon key, a hex
        // color, a percent between 0.86 and 1, a display order running 1 through 6, and two 0/1
        // flags.
        ContentValues waterValues = new ContentValues();
        waterValues.put("name", context.getResources().getString(R.string.beverage__water));
        waterValues.put("icon", "water_drop_1");
        waterValues.put("color", "#42A5F5");
        waterValues.put("percent", 1d);
        waterValues.put("order_num", 1);
        // Water is the only row with is_water set to 1; all six rows have is_alcohol 0.
        waterValues.put("is_water", 1);
        waterValues.put("is_alcohol", 0);
        // Rows are handed over one at a time in display order, so the calls to S happen in
        // order_num sequence 1 to 6.
        app.context.S(waterValues);

        ContentValues coffeeValues = new ContentValues();
        coffeeValues.put("name", context.getResources().getString(R.string.beverage__coffee));
        coffeeValues.put("icon", "coffee_cup_1");
        coffeeValues.put("color", "#8D6E63");
        coffeeValues.put("percent", 0.99d);
        coffeeValues.put("order_num", 2);
        coffeeValues.put("is_water", 0);
        coffeeValues.put("is_alcohol", 0);
        app.context.S(coffeeValues);

        ContentValues teaValues = new ContentValues();
        teaValues.put("name", context.getResources().getString(R.string.beverage__tea));
        teaValues.put("icon", "tea_bag_1");
        teaValues.put("color", "#66BB6A");
        teaValues.put("percent", 0.99d);
        teaValues.put("order_num", 3);
        teaValues.put("is_water", 0);
        teaValues.put("is_alcohol", 0);
        app.context.S(teaValues);

        ContentValues milkValues = new ContentValues();
        milkValues.put("name", context.getResources().getString(R.string.beverage__milk));
        milkValues.put("icon", "milk_bottle_1");
        milkValues.put("color", "#888888");
        milkValues.put("percent", 0.86d);
        milkValues.put("order_num", 4);
        milkValues.put("is_water", 0);
        milkValues.put("is_alcohol", 0);
        app.context.S(milkValues);

        ContentValues juiceValues = new ContentValues();
        juiceValues.put("name", context.getResources().getString(R.string.beverage__fruit_juice));
        juiceValues.put("icon", "fruit_strawberry_1");
        juiceValues.put("color", "#ef5350");
        juiceValues.put("percent", 0.92d);
        juiceValues.put("order_num", 5);
        juiceValues.put("is_water", 0);
        juiceValues.put("is_alcohol", 0);
        app.context.S(juiceValues);

        ContentValues sodaValues = new ContentValues();
        sodaValues.put("name", context.getResources().getString(R.string.beverage__soda));
        sodaValues.put("icon", "soda_bottle_2");
        sodaValues.put("color", "#7E57C2");
        sodaValues.put("percent", 0.95d);
        sodaValues.put("order_num", 6);
        sodaValues.put("is_water", 0);
        sodaValues.put("is_alcohol", 0);
        app.context.S(sodaValues);

        // Thirteen enabled rows, each active on all seven weekdays; time steps by 100 from 900 to
        // 1900, then continues with 2100 and 2200.
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (900,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1000,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1100,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1200,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1300,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1400,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1500,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1600,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1700,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1800,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (1900,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (2100,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (2200,1,1,1,1,1,1,1,1)");
    }
}
