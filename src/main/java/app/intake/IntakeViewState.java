/*
 * An immutable snapshot of the intake screen: the edited intake, four quick-amount values, the
 * beverage pages, the saved, deleted and tutorial flags, and the liquid unit system. Changes go
 * through the static copy, whose bitmask picks which fields keep their current values. equals and
 * hashCode cover all ten fields, so a state flow's compareAndSet sees two snapshots as equal when
 * every field matches.
 */
package app.intake;

import entity.Intake;
import app.runtime.Checks;
import app.runtime.EmptyCollections;
import app.settings2.UnitSystem;

import java.util.ArrayList;
import java.util.List;

public final class IntakeViewState {
	public final double quickAmount2;
	public final double quickAmount3;
	public final double quickAmount4;
	public final boolean shouldStartTutorial;
	public final boolean intakeSaved;
	public final boolean intakeDeleted;
	public final double quickAmount1;
	public final Intake intake;
	public final List<BeveragesPage> beveragesPages;
	public final UnitSystem unitSystemLiquid;

	/**
	 * The int constructor ignores its argument, so both constructors build the same default state.
	 */
	public IntakeViewState() {
		this(0);
	}

	public IntakeViewState(int i) {
		// Defaults: a new Intake with id and beverageId 0, amount 0.0, amountRaw 250.0 and both
		// dates set to now; quick amounts 100, 200, 250 and 300; no pages; not saved or deleted;
		// metric units; no tutorial.
		this(new Intake(0L, 0L, 0.0, 250.0, new java.util.Date(), new java.util.Date()), 100.0, 200.0, 250.0, 300.0, EmptyCollections.LIST, false, false, UnitSystem.METRIC, false);
	}

	public IntakeViewState(Intake intake, double quickAmount1, double quickAmount2, double quickAmount3, double quickAmount4,
			List<BeveragesPage> beveragesPages, boolean intakeSaved,
			boolean intakeDeleted, UnitSystem unitSystemLiquid, boolean shouldStartTutorial) {
		// Only intake, beveragesPages and unitSystemLiquid can be null-checked; the other fields
		// are primitives.
		Checks.paramNotNull(intake, "intake");
		Checks.paramNotNull(beveragesPages, "beveragesPages");
		Checks.paramNotNull(unitSystemLiquid, "unitSystemLiquid");
		this.intake = intake;
		this.quickAmount1 = quickAmount1;
		this.quickAmount2 = quickAmount2;
		this.quickAmount3 = quickAmount3;
		this.quickAmount4 = quickAmount4;
		this.beveragesPages = beveragesPages;
		this.intakeSaved = intakeSaved;
		this.intakeDeleted = intakeDeleted;
		this.unitSystemLiquid = unitSystemLiquid;
		this.shouldStartTutorial = shouldStartTutorial;
	}

	/**
	 * A set bit in i keeps the existing field, and a clear bit takes the argument: 1 intake, 2 to
	 * 16 quick amounts 1 to 4, 32 pages, 64 saved, 128 deleted, 256 unit system, 512 tutorial. For
	 * example, i = 1022 sets every bit except 1, so only the intake argument is used. i = 0 uses
	 * every argument, and bits above 512 have no effect.
	 */
	public static IntakeViewState copy(IntakeViewState intakeViewState, Intake intake, double quickAmount1, double quickAmount2, double quickAmount3, double quickAmount4, ArrayList arrayList, boolean zIsIntakeSaved, boolean zIsIntakeDeleted, UnitSystem unitSystemLiquid, boolean shouldStartTutorial, int i) {
		Intake intake2 = (i & 1) != 0 ? intakeViewState.intake : intake;
		double d2 = (i & 2) != 0 ? intakeViewState.quickAmount1 : quickAmount1;
		double d3 = (i & 4) != 0 ? intakeViewState.quickAmount2 : quickAmount2;
		double d4 = (i & 8) != 0 ? intakeViewState.quickAmount3 : quickAmount3;
		double d5 = (i & 16) != 0 ? intakeViewState.quickAmount4 : quickAmount4;
		List list = (i & 32) != 0 ? intakeViewState.beveragesPages : arrayList;
		boolean z2 = (i & 64) != 0 ? intakeViewState.intakeSaved : zIsIntakeSaved;
		boolean z3 = (i & 128) != 0 ? intakeViewState.intakeDeleted : zIsIntakeDeleted;
		UnitSystem unitSystem2 = (i & 256) != 0 ? intakeViewState.unitSystemLiquid : unitSystemLiquid;
		boolean z4 = (i & 512) != 0 ? intakeViewState.shouldStartTutorial : shouldStartTutorial;
		// Calling getClass throws NullPointerException when intakeViewState is null, even if every
		// field comes from the arguments.
		intakeViewState.getClass();
		Checks.paramNotNull(intake2, "intake");
		Checks.paramNotNull(list, "beveragesPages");
		Checks.paramNotNull(unitSystem2, "unitSystemLiquid");
		return new IntakeViewState(intake2, d2, d3, d4, d5, list, z2, z3, unitSystem2, z4);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof IntakeViewState)) {
			return false;
		}
		IntakeViewState intakeViewState = (IntakeViewState) obj;
		if (!Checks.equal(this.intake, intakeViewState.intake)) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// the doubleToLongBits values used in hashCode.
		if (Double.compare(this.quickAmount1, intakeViewState.quickAmount1) != 0 || Double.compare(this.quickAmount2, intakeViewState.quickAmount2) != 0 || Double.compare(this.quickAmount3, intakeViewState.quickAmount3) != 0 || Double.compare(this.quickAmount4, intakeViewState.quickAmount4) != 0) {
			return false;
		}
		// unitSystemLiquid is compared by reference with !=, not with equals.
		if (!Checks.equal(this.beveragesPages, intakeViewState.beveragesPages) || this.intakeSaved != intakeViewState.intakeSaved || this.intakeDeleted != intakeViewState.intakeDeleted || this.unitSystemLiquid != intakeViewState.unitSystemLiquid || this.shouldStartTutorial != intakeViewState.shouldStartTutorial) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in constructor order, multiplying by 31 at each step. Each double is
		// reduced by XOR-ing the high 32 bits of its bit pattern with the low 32 bits, and each
		// boolean adds 1 or 0.
		int iHashCode = this.intake.hashCode() * 31;
		double d2 = this.quickAmount1;
		long jDoubleToLongBits = Double.doubleToLongBits(d2);
		int i = (iHashCode + (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32))) * 31;
		double d3 = this.quickAmount2;
		long jDoubleToLongBits2 = Double.doubleToLongBits(d3);
		int i2 = (i + (int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32))) * 31;
		double d4 = this.quickAmount3;
		long jDoubleToLongBits3 = Double.doubleToLongBits(d4);
		int i3 = (i2 + (int) (jDoubleToLongBits3 ^ (jDoubleToLongBits3 >>> 32))) * 31;
		double d5 = this.quickAmount4;
		long jDoubleToLongBits4 = Double.doubleToLongBits(d5);
		int iHashCode2 = (this.beveragesPages.hashCode() + ((i3 + (int) (jDoubleToLongBits4 ^ (jDoubleToLongBits4 >>> 32))) * 31)) * 31;
		int i5 = (iHashCode2 + (this.intakeSaved ? 1 : 0)) * 31;
		int iHashCode3 = (this.unitSystemLiquid.hashCode() + (i5 + (this.intakeDeleted ? 1 : 0)) * 31) * 31;
		return iHashCode3 + (this.shouldStartTutorial ? 1 : 0);
	}

	@Override
	public String toString() {
		// Writes the fields in the same order the constructor takes them.
		StringBuilder sb = new StringBuilder("IntakeViewState(intake=");
		sb.append(this.intake);
		sb.append(", quickAmount1=");
		sb.append(this.quickAmount1);
		sb.append(", quickAmount2=");
		sb.append(this.quickAmount2);
		sb.append(", quickAmount3=");
		sb.append(this.quickAmount3);
		sb.append(", quickAmount4=");
		sb.append(this.quickAmount4);
		sb.append(", beveragesPages=");
		sb.append(this.beveragesPages);
		sb.append(", intakeSaved=");
		sb.append(this.intakeSaved);
		sb.append(", intakeDeleted=");
		sb.append(this.intakeDeleted);
		sb.append(", unitSystemLiquid=");
		sb.append(this.unitSystemLiquid);
		sb.append(", shouldStartTutorial=");
		sb.append(this.shouldStartTutorial);
		sb.append(")");
		return sb.toString();
	}
}
