package app.intake

import app.settings2.UnitSystem
import entity.Intake

// The Kotlin callers' named copy of the Java state class.
internal fun IntakeViewState.copy(
    intake: Intake = this.intake,
    quickAmount1: Double = this.quickAmount1,
    quickAmount2: Double = this.quickAmount2,
    quickAmount3: Double = this.quickAmount3,
    quickAmount4: Double = this.quickAmount4,
    beveragesPages: List<BeveragesPage> = this.beveragesPages,
    intakeSaved: Boolean = this.intakeSaved,
    intakeDeleted: Boolean = this.intakeDeleted,
    unitSystemLiquid: UnitSystem = this.unitSystemLiquid,
    shouldStartTutorial: Boolean = this.shouldStartTutorial,
) = IntakeViewState(intake, quickAmount1, quickAmount2, quickAmount3, quickAmount4, beveragesPages,
    intakeSaved, intakeDeleted, unitSystemLiquid, shouldStartTutorial)
