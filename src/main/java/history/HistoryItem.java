/*
 * Row model for the history list, in three kinds: a day header with a date and two totals, an
 * entry wrapping one intake with its beverage, and a single placeholder instance. Headers and
 * entries define value equality, so rows that compare equal can be treated as unchanged.
 */
package history;

import intake.IntakeWithBeverage;

import java.util.Date;

import runtime.Checks;

public abstract class HistoryItem {

	public static final class HeaderItem extends HistoryItem {

		public final Date date;

		/**
		 * The totals start at 0.0 and can be changed, which also changes equals and hashCode.
		 * Don't change a header while it is a key in a hash set or map.
		 */
		public double amountRaw;

		public double amount;

		public HeaderItem(Date date) {
			super();
			this.date = date;
			amountRaw = 0.0;
			amount = 0.0;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof HeaderItem)) return false;
			HeaderItem that = (HeaderItem) o;
			// Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
			return Checks.areEqual(date, that.date) &&
					Double.compare(amountRaw, that.amountRaw) == 0 &&
					Double.compare(amount, that.amount) == 0;
		}

		@Override
		public final int hashCode() {
			int result = date.hashCode() * 31;
			result = result + Double.valueOf(amountRaw).hashCode();
			result = result * 31 + Double.valueOf(amount).hashCode();
			return result;
		}

		@Override
		public final String toString() {
			return "Header(date=" + this.date + ", amountRaw=" + this.amountRaw + ", amount=" + this.amount + ")";
		}
	}

	public static final class EntryItem extends HistoryItem {

		public final IntakeWithBeverage intake;

		public EntryItem(IntakeWithBeverage intake) {
			super();
			this.intake = intake;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof EntryItem)) return false;
			EntryItem that = (EntryItem) o;
			return Checks.areEqual(intake, that.intake);
		}

		@Override
		public final int hashCode() {
			return intake.hashCode();
		}

		@Override
		public final String toString() {
			return "Entry(data=" + intake + ")";
		}
	}

	public static final class PlaceholderItem extends HistoryItem {

		public static final PlaceholderItem INSTANCE =
				new PlaceholderItem();
	}
}
