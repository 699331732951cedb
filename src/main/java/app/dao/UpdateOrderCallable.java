package app.dao;

import java.util.concurrent.Callable;

// This will be used to reorder the beverages
public final class UpdateOrderCallable implements Callable {
   public final BeverageDaoImpl dao;
   public final int orderNum;
   public final long id;

   public UpdateOrderCallable(BeverageDaoImpl dao, int orderNum, long id) {
       this.dao = dao;
       this.orderNum = orderNum;
       this.id = id;
   }

   @Override
   public final Object call() {
       // Takes the DAO's orderAdapter; a() gives a statement to bind and d() in finally hands it
       // back, even when r() throws.
       v1.a0_2 statement = dao.orderAdapter;
       z1.f_2 stmt = statement.a();

       // Bind the values - query looks something like
       //  update beverages set order_num = 4 where id = 12345
       stmt.O(1, orderNum);
       stmt.O(2, id);

       // Start a transaction
       dao.database.beginTransaction();

       try {
           Integer result = stmt.r();
           // Reached only if r() returns, so a failure skips it.
           dao.database.setTransactionSuccessful();
           return result;
       } finally {
           dao.database.endTransaction();
           statement.d(stmt);
       }
   }
}
