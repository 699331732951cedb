/*
 * Rebuilds intakes, beverages and weights with stricter not-null columns. Each is copied into a
 * temp table, dropped, recreated and then filled from the temp copy, because SQLite's ALTER TABLE
 * cannot change column constraints. Weights are multiplied by 1000 on the copy back. An empty
 * reminders table is created and app.context.P is called last. All of this sits between db.g() and
 * db.f(), and f is in finally so it runs even if a statement throws.
 */
package migrations;

import a2.c_2;
import w1.a_2;

public final class Migration4To5 extends a_2 {

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void a(c_2 db) {
        db.g();
        try {
            //create copy of intakes without default values
            db.o("create table intakes_temp (id INTEGER not null, beverage_id INTEGER not null, amount REAL not null, amount_raw REAL not null, intake_at INTEGER not null, updated_at INTEGER not null, constraint id_pk primary key (id))");
            // Columns are named explicitly so they land in the new order even though earlier
            // columns were appended by ALTER TABLE; a null in any copied column now breaks the
            // not-null constraint and makes this insert throw.
            db.o("insert into intakes_temp select id, beverage_id, amount, amount_raw, intake_at, updated_at from intakes");
            db.o("drop table intakes");
            db.o("create table intakes (id INTEGER not null, beverage_id INTEGER not null, amount REAL not null, amount_raw REAL not null, intake_at INTEGER not null, updated_at INTEGER not null, constraint id_pk primary key (id))");
            // Dropping the old table removed its index, so it has to be recreated.
            db.o("create index index_intakes_beverage_id on intakes (beverage_id)");
            db.o("insert into intakes select id, beverage_id, amount, amount_raw, intake_at, updated_at from intakes_temp");
            db.o("drop table intakes_temp");

            //recreate beverages with non-null text columns
            db.o("create table if not exists beverages_temp(id INTEGER not null default 0, name TEXT not null default '', icon TEXT not null default '', color TEXT not null default '', percent REAL not null default 0, order_num INTEGER not null default 0, is_water INTEGER not null default 0, is_alcohol INTEGER not null default 0, primary key(id))");
            // Text columns are now not null, so a beverage with a null name, icon or color makes
            // this copy fail.
            db.o("insert into beverages_temp select id, name, icon, color, percent, order_num, is_water, is_alcohol from beverages");
            db.o("drop table beverages");
            db.o("create table if not exists beverages(id INTEGER not null default 0, name TEXT not null default '', icon TEXT not null default '', color TEXT not null default '', percent REAL not null default 0, order_num INTEGER not null default 0, is_water INTEGER not null default 0, is_alcohol INTEGER not null default 0, primary key(id))");
            db.o("insert into beverages select id, name, icon, color, percent, order_num, is_water, is_alcohol from beverages_temp");
            db.o("drop table beverages_temp");

            //recreate weights without default values, multiplying the stored values by 1000
            db.o("create table weights_temp (id INTEGER not null, value REAL not null, weighted_at INTEGER not null, constraint id_pk primary key (id))");
            // weighted_at was nullable in the previous schema and is now not null, so any weight
            // without a date makes this insert throw.
            db.o("insert into weights_temp select id, value, weighted_at from weights");
            db.o("drop table weights");
            db.o("create table weights (id INTEGER not null, value REAL not null, weighted_at INTEGER not null, constraint id_pk primary key (id))");
            // The scaling happens only on the copy back, so the temp table keeps the original
            // values; a stored 72.5 becomes 72500.0.
            db.o("insert into weights select id, value*1000, weighted_at from weights_temp");
            db.o("drop table weights_temp");

            //create reminders
            db.o("create table if not exists `reminders`("
                    + " `id` INTEGER not null default 0,"
                    + " `timepoint_id` INTEGER not null default 0,"
                    + " `is_postponed` INTEGER not null default 0,"
                    + " `fire_at` INTEGER not null default 0,"
                    + " primary key(id)"
                    + " )");
            // Placed last inside the try, so it runs only if every statement above succeeded.
            app.context.P();
        } finally {
            db.f();
        }
    }
}
