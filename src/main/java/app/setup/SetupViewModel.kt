/*
 * Drives the setup flow: step holds the current SetupStep and setupSteps exposes it read-only.
 * Every advance goes through nextStep, which maps the current step number to the next one.
 * completeSetup, proceed, save and dismissConsent are the screens' entry points. save also writes
 * the daily target, then stores the first weight record in viewModelScope before advancing.
 */
package app.setup

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings2.Gender
import app.settings3.AppSettings
import app.settings3.ProfileStore
import com.evrotor.bewet.database.BewetDatabase
import com.google.android.gms.internal.play_billing.k2_2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The setup steps, shared through the activity. Steps are numbered 1 to 6: greetings, profile,
 * reminders, permission, consent and done; reaching done stores first_run_at.
 */
class SetupViewModel : ViewModel() {

    @JvmField
    val settings = k2_2.b(AppSettings::class.java)

    @JvmField
    val profile = k2_2.b(ProfileStore::class.java)

    @JvmField
    val database = k2_2.b(BewetDatabase::class.java)

    @JvmField
    val analytics = k2_2.b(FirebaseAnalytics::class.java)

    @JvmField
    val consentManager = k2_2.b(a8.g_2::class.java)

    @JvmField
    val step = MutableStateFlow(SetupStep(1, true))

    @JvmField
    val setupSteps: StateFlow<SetupStep> = step

    fun nextStep() {
        // Step 5, step 6 and any unexpected number all lead to 6, so each call from there stores
        // the current time again.
        val next = when (step.value.stepName) {
            1 -> 2
            2 -> 3
            // The notification permission is asked for from Android 13 on
            3 -> if (Build.VERSION.SDK_INT >= 33) 4 else 5
            4 -> 5
            else -> 6
        }
        if (next == 6) {
            settings.value.firstRunAtPref().setValue(System.currentTimeMillis())
        }
        step.value = SetupStep(next, true)
    }

    // Greetings accepted
    fun completeSetup() = nextStep()

    // Reminder settings are stored as they are picked
    fun proceed() = nextStep()

    // The daily target in ml follows from the weight in grams: 33 ml per kg for men, 30 for women
    fun save() {
        // The non-null cast throws if the weight preference returns null.
        val weight = (profile.value.weightPref().get() as Number).toDouble()
        val multiplier = if (profile.value.genderPref().get() == Gender.MALE) 33.0 else 30.0
        // For a man weighing 70,000 g: 33 × (70,000 / 1000) = 2310 ml.
        profile.value.targetPref().setValue(multiplier * (weight / 1000))
        // The target is written at once, but the step advances only after createFirstWeightRecord
        // finishes. If the view model is cleared first, the coroutine is cancelled and nextStep
        // never runs.
        viewModelScope.launch {
            createFirstWeightRecord(weight)
            nextStep()
        }
    }

    fun dismissConsent() {
        // Only the consent step (5) advances, so a repeated dismissal after moving on does
        // nothing.
        if (step.value.stepName == 5) {
            nextStep()
        }
    }
}
