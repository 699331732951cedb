/*
 * Creates the timepoints table, holding a time value, an enabled flag and one flag per weekday,
 * then seeds it with thirteen rows. Every seeded row has is_enabled and all seven weekday flags
 * set to 1, so each starts enabled on every day. The time values go from 900 to 1900 in steps of
 * 100, followed by 2100 and 2200. The id column is left out of every insert.
 */
package migrations;

import a2.c_2;
import w1.a_2;

public final class Migration2To3 extends a_2 {

    /**
     * Unlike Migration1To2 no Context is taken, since every value here is written as literal SQL.
     */
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void a(c_2 db) {
        //model
        db.o("create table if not exists `timepoints`("
                + " `id` INTEGER not null default 0,"
                + " `time` INTEGER not null default 0,"
                + " `is_enabled` INTEGER not null default 0,"
                + " `monday` INTEGER not null default 0,"
                + " `tuesday` INTEGER not null default 0,"
                + " `wednesday` INTEGER not null default 0,"
                + " `thursday` INTEGER not null default 0,"
                + " `friday` INTEGER not null default 0,"
                + " `saturday` INTEGER not null default 0,"
                + " `sunday` INTEGER not null default 0,"
                + " primary key(id)"
                + " )");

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
        // After 1900 the next value is 2100; 2000 is not among the seeded times.
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (2100,1,1,1,1,1,1,1,1)");
        db.o("insert into `timepoints` (time,is_enabled,monday,tuesday,wednesday,thursday,friday,saturday,sunday) values (2200,1,1,1,1,1,1,1,1)");
    }
}
