/*
 * Value object pairing an int step id with a flag for entering or leaving that step. Equality,
 * hash code and text form all depend on exactly these two fields, so equal pairs can be compared
 * or used as map keys.
 */
package app.setup;

import androidx.appcompat.widget.x0_2;

import enums.IntEnums;
import steps.StepNames;

public final class SetupStep {

    public final boolean isEnter;
    public final int stepName;

    public SetupStep(int stepName, boolean isEnter) {
        x0_2.e(stepName, "stepName");
        this.stepName = stepName;
        this.isEnter = isEnter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupStep)) {
            return false;
        }
        SetupStep setupStep = (SetupStep) obj;
        // Two steps are equal only when both the step id and the entering flag match.
        if (!(this.stepName == setupStep.stepName) || this.isEnter != setupStep.isEnter) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the step's IntEnums hash times 31, plus 1 when entering, so the entering and
        // leaving forms of one step hash one apart.
        int result = IntEnums.hashCode(this.stepName) * 31;
        int enterBit = this.isEnter ? 1 : 0;
        if (enterBit != 0) {
            enterBit = 1;
        }
        return result + enterBit;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetupStep(stepName=");
        // Prints the step by its name from StepNames rather than as the raw int.
        sb.append(StepNames.name(this.stepName));
        sb.append(", isEnter=");
        sb.append(this.isEnter);
        sb.append(")");
        return sb.toString();
    }
}
