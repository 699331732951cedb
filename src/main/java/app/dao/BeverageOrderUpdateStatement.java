/*
 * Supplies a two-placeholder SQL update that sets a beverage's order_num for the row with the
 * given id.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

public final class BeverageOrderUpdateStatement extends v1.a0_2 {
   public BeverageOrderUpdateStatement(BewetDatabase database) {
       super(database);
   }

   @Override public final String c() {

       return "update beverages set order_num = ? where id = ?";
   }
}
