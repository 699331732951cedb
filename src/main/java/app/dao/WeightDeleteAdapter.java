/*
 * Turns a WeightRecord into an SQL delete of its weights row, matching on id alone and ignoring
 * the other fields.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

import entity.WeightRecord;

public final class WeightDeleteAdapter extends v1.h_2 {
   public WeightDeleteAdapter(BewetDatabase database) {
       super(database, 0);
   }

   @Override public final String c() {
       // An id that matches no row deletes nothing.
       return "DELETE FROM `weights` WHERE `id` = ?";
   }

   @Override public final void e(z1.f_2 statement, Object entity) {
       WeightRecord weight = (WeightRecord) entity;

       // Bind the record's primary key to delete by its ID
       statement.O(1, weight.id);
   }
}
