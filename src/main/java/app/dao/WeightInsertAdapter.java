package app.dao;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import entity.WeightRecord;

public final class WeightInsertAdapter extends v1.h_2 {
   public WeightInsertAdapter(BewetDatabase database) {
       super(database, 1);
   }

   @Override public final String c() {
        // Our insert string
       return "INSERT OR ABORT INTO `weights` (`id`,`value`,`weighted_at`) VALUES (nullif(?, 0),?,?)";
   }

   @Override public final void e(z1.f_2 statement, Object entity) {
       WeightRecord weight = (WeightRecord) entity;

       // Bind each column with the entity object values
       statement.O(1, weight.id);
       // Bind positions follow the column list: 1 id, 2 value, 3 weighted_at.
       statement.x(2, weight.value);

       // The date is a long int (timestamp), but could be null
       Long _tmp = k2_2.d(weight.weightedAt);
       if (_tmp == null) {
           statement.v(3);
       } else {
           statement.O(3, _tmp);
       }
   }
}
