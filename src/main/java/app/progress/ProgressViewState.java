/*
 * Holds one immutable snapshot of the progress screen: amounts, percent, intake count, reaction
 * code, profile settings, reminder data, unit system and tutorial flag. Value semantics come from
 * equals and hashCode, which compare and mix the same eleven fields in the same order, with the
 * doubles and the float compared by bit pattern to match their hashing.
 */
package app.progress;

import androidx.activity.e_2;

import app.settings2.Strength;
import app.settings2.Temperature;
import app.settings2.UnitSystem;

import app.entity.Reminder;

import v.Reactions;

import wb.Checks;

public final class ProgressViewState {
   public final double progressTarget;
   public final double progressAmount;
   public final float progressPercent;
   public final int progressIntakes;
   public final int progressReaction;
   public final Strength profileActivity;
   public final Temperature profileTemperature;
   public final boolean remindersEnabled;
   public final Reminder nextReminder;
   public final UnitSystem unitSystem;
   public final boolean shouldStartTutorial;

   /**
    * strength, temperature and unitSystem must not be null, since hashCode calls hashCode on each;
    * nextReminder may be null.
    */
   public ProgressViewState(double total, double consumed, float percent, int intakes, int nextReaction, Strength strength, Temperature temperature, boolean remindersEnabled, Reminder nextReminder, UnitSystem unitSystem, boolean shouldStartTutorial) {
      this.progressTarget = total;
      this.progressAmount = consumed;
      this.progressPercent = percent;
      this.progressIntakes = intakes;
      this.progressReaction = nextReaction;
      this.profileActivity = strength;
      this.profileTemperature = temperature;
      this.remindersEnabled = remindersEnabled;
      this.nextReminder = nextReminder;
      this.unitSystem = unitSystem;
      this.shouldStartTutorial = shouldStartTutorial;
   }

   /**
    * Builds the default state whatever i is: zero target, amount, percent and intakes, reaction 1,
    * NORMAL strength and temperature, reminders enabled, no next reminder, METRIC units and no
    * tutorial.
    */
   public ProgressViewState(int i) {
      this(0.0D, 0.0D, 0.0F, 0, 1, Strength.NORMAL, Temperature.NORMAL, true, null, UnitSystem.METRIC, false);
   }

   public ProgressViewState() {
      this(0);
   }

   @Override
   public final String toString() {
      // The reminders flag is labelled remindersIsEnabled in this text, and the reaction is
      // printed through e_2.d rather than as the raw int.
      return "ProgressViewState(progressTarget=" + this.progressTarget + ", progressAmount=" + this.progressAmount + ", progressPercent=" + this.progressPercent + ", progressIntakes=" + this.progressIntakes + ", progressReaction=" + e_2.d(this.progressReaction) + ", profileActivity=" + this.profileActivity + ", profileTemperature=" + this.profileTemperature + ", remindersIsEnabled=" + this.remindersEnabled + ", nextReminder=" + this.nextReminder + ", unitSystem=" + this.unitSystem + ", shouldStartTutorial=" + this.shouldStartTutorial + ")";
   }

   @Override
   public final int hashCode() {
      // Each double is folded to an int as bits ^ (bits >>> 32), the same mix Double.hashCode
      // uses; for 0.0 the bits are 0, so the default state's numeric prefix is 0.
      long targetBits = Double.doubleToLongBits(this.progressTarget);
      long amountBits = Double.doubleToLongBits(this.progressAmount);
      int result = ((Float.floatToIntBits(this.progressPercent) + ((int) (targetBits ^ targetBits >>> 32) * 31
            + (int) (amountBits >>> 32 ^ amountBits)) * 31) * 31 + this.progressIntakes) * 31;
      result = (Reactions.hash(this.progressReaction) + result) * 31;
      result = (this.profileActivity.hashCode() + result) * 31;
      result = (this.profileTemperature.hashCode() + result) * 31;
      // Booleans add 1 for true and 0 for false, and a null nextReminder adds 0.
      result = (result + (this.remindersEnabled ? 1 : 0)) * 31;
      Reminder reminder = this.nextReminder;
      result = (result + (reminder == null ? 0 : reminder.hashCode())) * 31;
      result = (this.unitSystem.hashCode() + result) * 31;
      return result + (this.shouldStartTutorial ? 1 : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgressViewState)) {
         return false;
      } else {
         ProgressViewState state = (ProgressViewState)other;
         // Double.equals compares bit patterns, so NaN equals NaN while 0.0 differs from -0.0,
         // matching the doubleToLongBits values hashCode uses.
         if (!Double.valueOf(this.progressTarget).equals(state.progressTarget)) {
            return false;
         } else if (!Double.valueOf(this.progressAmount).equals(state.progressAmount)) {
            return false;
         } else if (!Float.valueOf(this.progressPercent).equals(state.progressPercent)) {
            return false;
         } else if (this.progressIntakes != state.progressIntakes) {
            return false;
         } else if (this.progressReaction != state.progressReaction) {
            return false;
         } else if (this.profileActivity != state.profileActivity) {
            return false;
         } else if (this.profileTemperature != state.profileTemperature) {
            return false;
         } else if (this.remindersEnabled != state.remindersEnabled) {
            // nextReminder alone goes through Checks.areEqual, as it is the field the default
            // state leaves null.
            return false;
         } else if (!Checks.areEqual(this.nextReminder, state.nextReminder)) {
            return false;
         } else if (this.unitSystem != state.unitSystem) {
            return false;
         } else {
            return this.shouldStartTutorial == state.shouldStartTutorial;
         }
      }
   }
}
