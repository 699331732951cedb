package app.di;

import com.google.android.gms.internal.ads.h_2;
import com.evrotor.bewet.database.BewetDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the database through BewetDatabase.Companion.create with the scope's application. Every
 * invoke calls create again, because this class caches nothing.
 */
public final class BewetDatabaseFactory extends Lambda implements Function2 {
   public static final BewetDatabaseFactory instance;

   static {
      instance = new BewetDatabaseFactory();
   }

   public BewetDatabaseFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      bd.b_2 $this$single = (bd.b_2) scope;
      yc.a_2 it = (yc.a_2) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return BewetDatabase.Companion.create(h_2.c($this$single));
   }
}
