/*
 * An immutable snapshot of the beverage screen: the beverage being edited plus the isSaved and
 * isDeleted flags. Value equality lets a state flow tell real changes from repeats, and updates
 * build a new instance through copy$default instead of changing fields.
 */
package beverage;

import model.Beverage;
import runtime.Checks;

public final class BeverageViewState {
   public final Beverage beverage;
   public final boolean isSaved;
   public final boolean isDeleted;

   public BeverageViewState() {
      this(0);
   }

   /**
    * The int is ignored; the result holds a Beverage(0) with both flags false.
    */
   public BeverageViewState(int defaults) {
      this(new Beverage(0), false, false);
   }

   public BeverageViewState(Beverage beverage, boolean isSaved, boolean isDeleted) {
      Checks.checkParameterNotNull(beverage, "beverage");
      this.beverage = beverage;
      this.isSaved = isSaved;
      this.isDeleted = isDeleted;
   }

   // bits in mask: 1 keeps beverage, 2 keeps isSaved, 4 keeps isDeleted
   public static BeverageViewState copy$default(BeverageViewState state, Beverage beverage, boolean isSaved, boolean isDeleted, int mask) {
      // Example: mask 6 sets bits 2 and 4, so isSaved and isDeleted come from state and the
      // beverage argument is used; mask 7 gives a copy equal to state.
      if ((mask & 1) != 0) {
         beverage = state.beverage;
      }

      if ((mask & 2) != 0) {
         isSaved = state.isSaved;
      }

      if ((mask & 4) != 0) {
         isDeleted = state.isDeleted;
      }

      // A null beverage can fail here only when bit 1 is clear and the beverage argument is null.
      Checks.checkParameterNotNull(beverage, "beverage");
      return new BeverageViewState(beverage, isSaved, isDeleted);
   }

   @Override
   public final boolean equals( Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BeverageViewState)) {
         return false;
      } else {
         BeverageViewState otherState = (BeverageViewState)other;
         if (!Checks.areEqual(this.beverage, otherState.beverage)) {
            return false;
         } else if (this.isSaved != otherState.isSaved) {
            return false;
         } else {
            return this.isDeleted == otherState.isDeleted;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the three fields in equals order with multiplier 31, each flag counting as 1 or 0;
      // for example isSaved true and isDeleted false gives (h*31+1)*31+0.
      int result = this.beverage.hashCode();
      int savedHash = this.isSaved ? 1 : 0;
      result = (result * 31 + savedHash) * 31;
      int deletedHash = this.isDeleted ? 1 : 0;
      return result + deletedHash;
   }

   @Override
   public final String toString() {
      return "BeverageViewState(beverage=" + this.beverage + ", isSaved=" + this.isSaved + ", isDeleted=" + this.isDeleted + ")";
   }
}
