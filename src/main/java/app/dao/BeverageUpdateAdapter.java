/*
 * Maps a Beverage onto a nine-placeholder SQL update that rewrites every column of its beverages
 * row, keyed on the row's id.
 */
package app.dao;

import com.evrotor.bewet.database.BewetDatabase;

import model.Beverage;

public final class BeverageUpdateAdapter extends v1.h_2 {
   public BeverageUpdateAdapter(BewetDatabase database) {
       super(database, 0);
   }

   @Override public final String c() {
       // Placeholders 1 and 9 both take the entity's id, so the SET of id never moves the row to
       // another key.
       return "UPDATE OR ABORT `beverages` SET `id` = ?,`name` = ?,`icon` = ?,`color` = ?,`percent` = ?,`order_num` = ?,`is_water` = ?,`is_alcohol` = ? WHERE `id` = ?";
   }

   @Override public final void e(z1.f_2 statement, Object entity) {
       Beverage entityObject = (Beverage) entity;

       // Bind each column with the entity object values
       statement.O(1, entityObject.id); // Primary key
       String name = entityObject.name;
       // Each nullable text field branches on null and passes only the column index when the value
       // is absent.
       if (name == null) {
           statement.v(2);
       } else {
           statement.Y(name, 2);
       }
       String icon = entityObject.icon;
       if (icon == null) {
           statement.v(3);
       } else {
           statement.Y(icon, 3);
       }
       String color = entityObject.color;
       if (color == null) {
           statement.v(4);
       } else {
           statement.Y(color, 4);
       }
       statement.x(5, entityObject.percent);
       statement.O(6, entityObject.orderNum);
       // Booleans are stored as integers; for example, isWater true gives 1L and false gives 0L.
       statement.O(7, entityObject.isWater ? 1L : 0L);
       statement.O(8, entityObject.isAlcohol ? 1L : 0L);
       statement.O(9, entityObject.id); // Bind the primary key for the WHERE statement
   }
}
