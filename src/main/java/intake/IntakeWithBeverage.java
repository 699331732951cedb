/*
 * Pairs an intake record with its beverage as an immutable value. Equality, hashing and text form
 * are all based on both fields.
 */
package intake;

import kotlin.jvm.internal.Intrinsics;

import model.Beverage;
import entity.Intake;

public final class IntakeWithBeverage {
  public final Intake intake;
  public final Beverage beverage;

  /**
   * The beverage must not be null and the constructor throws otherwise; the intake may be null.
   */
  public IntakeWithBeverage(Intake intake, Beverage beverage) {
    Intrinsics.checkNotNullParameter(beverage, "beverage");
    this.intake = intake;
    this.beverage = beverage;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntakeWithBeverage)) {
      return false;
    }
    IntakeWithBeverage other = (IntakeWithBeverage) obj;
    Object thisIntake = this.intake;
    Intake otherIntake = other.intake;
    // Intrinsics.areEqual compares null-safely, so two pairs with null intakes and equal beverages
    // are equal.
    if (!Intrinsics.areEqual(thisIntake, otherIntake)) {
      return false;
    } else if (!Intrinsics.areEqual(this.beverage, other.beverage)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // A null intake hashes as 0, so for intake hash h and beverage hash b the result is 31*h + b.
    // This stays consistent with equals comparing both fields.
    var result = (this.intake == null ? 0 : this.intake.hashCode()) * 31;
    return result + this.beverage.hashCode();
  }

  @Override
  public final String toString() {
    return "IntakeWithBeverage(intake=" + this.intake + ", beverage=" + this.beverage + ")";
  }
}
