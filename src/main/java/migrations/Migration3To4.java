/*
 * Creates the empty weights table, one real value and a nullable weighted_at integer per row;
 * nothing is seeded.
 */
package migrations;

import a2.c_2;
import w1.a_2;

public final class Migration3To4 extends a_2 {

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void a(c_2 db) {
        db.o("create table if not exists `weights`("
                + " `id` INTEGER not null default 0,"
                + " `value` REAL not null default 0,"
                + " `weighted_at` INTEGER,"
                + " primary key(id)"
                + " )");
    }
}
