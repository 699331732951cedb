/*
 * Renders each progress state from the view model onto the fragment's views while the view
 * lifecycle is at least STARTED. Every emission redraws the whole screen: target and units text,
 * two float animators retargeted from their current frame, temperature and activity icons with
 * tints, the reaction banner, the reminder line with its click handler, and an optional tutorial
 * start. repeatOnLifecycle cancels collection on stop and restarts it on start, and the call
 * suspends until the view lifecycle is destroyed.
 */
package app.progress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.content.res.ColorStateList
import android.text.format.DateFormat
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.OneShotPreDrawListener
import app.clicks.ActionClickListener as FixReminderListener
import app.clicks.DialogClickListener2 as ReminderSettingsListener
import app.clicks.DialogButtonListener as SetRemindersListener
import app.clicks.PreferenceClickListener as ShowReminderFragmentListener
import app.format.setAmountText
import app.settings2.Strength
import app.settings2.Temperature
import app.settings2.UnitSystem
import com.evrotor.bewet.R

suspend fun ProgressFragment.collectProgressState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        progressViewModel.value.state.collect { state ->
            val percent = (state.progressPercent * 100)

            getBinding().progressTargetText.setAmountText(state.progressTarget)
            // Any unit system other than IMPERIAL falls back to the millilitre label.
            getBinding().progressUnitsText.setText(
                if (state.unitSystem == UnitSystem.IMPERIAL) {
                    R.string.units__floz
                } else {
                    R.string.units__ml
                }
            )

            // Starts from the animator's current frame value rather than its last target, so a
            // state arriving mid-animation continues without a jump; percent is progressPercent
            // scaled by 100, so 0.42 becomes 42.
            targetAnimator.setFloatValues(targetAnimator.animatedValue as Float, percent)
            targetAnimator.start()

            // Same retargeting for the consumed amount, converted to Float to match the animator's
            // value type.
            reactionAnimator.setFloatValues(reactionAnimator.animatedValue as Float, state.progressAmount.toFloat())
            reactionAnimator.start()

            val themeWrapper = requireContext().theme

            // Having no else branch, this when expression compiles only while these four branches
            // cover every Temperature value, so a new constant needs a colour here.
            val temperatureTint = when (state.profileTemperature) {
                Temperature.COLD -> R.color.temperature_cold
                Temperature.NORMAL -> R.color.temperature_normal
                Temperature.WARM -> R.color.temperature_warm
                Temperature.HOT -> R.color.temperature_hot
            }
            getBinding().temperatureButton.imageTintList =
                ColorStateList.valueOf(resources.getColor(temperatureTint, null))

            // Only COLD shows the snow icon; NORMAL, WARM and HOT all share the sun icon.
            val temperatureButton = when (state.profileTemperature) {
                Temperature.COLD -> R.drawable.ic_snow
                else -> R.drawable.ic_sun
            }
            getBinding().temperatureButton.setImageResource(temperatureButton)

            // Like the temperature tint, this exhaustive when needs a branch for any new Strength
            // value, and so does the icon mapping below.
            val activityTint = when (state.profileActivity) {
                Strength.NO -> R.color.physical_activity_no
                Strength.NORMAL -> R.color.physical_activity_normal
                Strength.HIGH -> R.color.physical_activity_high
                Strength.HUGE -> R.color.physical_activity_huge
            }
            getBinding().physicalActivityButton.imageTintList =
                ColorStateList.valueOf(resources.getColor(activityTint, null))

            val activityButton = when (state.profileActivity) {
                Strength.NO -> R.drawable.ic_human_stay
                Strength.NORMAL -> R.drawable.ic_human_walk
                Strength.HIGH -> R.drawable.ic_human_run
                Strength.HUGE -> R.drawable.ic_dumbbell
            }
            getBinding().physicalActivityButton.setImageResource(activityButton)

            // Shifts the reaction code down by one, so 1 hides the banner, 2 shows the good result
            // and 3 the too-much-water warning; any other value leaves the banner as the previous
            // state set it.
            when (state.progressReaction - 1) {
                0 -> getBinding().progressReactionLayout.visibility = View.GONE
                1 -> {
                    getBinding().progressReactionLayout.visibility = View.VISIBLE
                    getBinding().progressReactionText.setText(R.string.controller_main__good_result__1)
                    getBinding().progressReactionText.setTextColor(
                        resources.getColor(R.color.progress_reaction_good_text, themeWrapper)
                    )
                    getBinding().progressReactionIcon.setImageResource(R.drawable.ic_smile_satisfied)
                    getBinding().progressReactionIcon.imageTintList =
                        ColorStateList.valueOf(
                            resources.getColor(
                                R.color.progress_reaction_good_icon,
                                themeWrapper
                            )
                        )
                }

                2 -> {
                    getBinding().progressReactionLayout.visibility = View.VISIBLE
                    getBinding().progressReactionText.setText(R.string.controller_main__too_many_water)
                    getBinding().progressReactionText.setTextColor(
                        resources.getColor(R.color.progress_reaction_bad_text, themeWrapper)
                    )
                    getBinding().progressReactionIcon.setImageResource(R.drawable.ic_smile_sad)
                    getBinding().progressReactionIcon.imageTintList =
                        ColorStateList.valueOf(
                            resources.getColor(
                                R.color.progress_reaction_bad_icon,
                                themeWrapper
                            )
                        )
                }
            }

            getBinding().progressRemindersLayout.setOnClickListener(ShowReminderFragmentListener(4, this@collectProgressState))
            // The system notification setting is checked first: when notifications are off, the
            // text reads disabled and clicks go to ReminderSettingsListener whatever the app's
            // reminder setting is.
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                if (!state.remindersEnabled) {
                    getBinding().progressRemindersText.text = getString(R.string.progress_reminders_disabled)
                    getBinding().progressRemindersLayout.setOnClickListener(
                        SetRemindersListener(
                            6,
                            this@collectProgressState
                        )
                    )
                } else {
                    // Reminders are on but no next reminder exists, so a problem message is shown
                    // and clicks go to FixReminderListener.
                    val reminder = state.nextReminder
                    if (reminder == null) {
                        getBinding().progressRemindersText.text = getString(R.string.progress_reminders_problem)
                        getBinding().progressRemindersLayout.setOnClickListener(
                            FixReminderListener(5, this@collectProgressState)
                        )
                    } else {
                        // getTimeFormat follows the device's 12- or 24-hour preference when
                        // formatting the next reminder's fire time.
                        val format = DateFormat.getTimeFormat(requireContext())
                        val time = reminder.fireAt
                        getBinding().progressRemindersText.text = format.format(time)
                        getBinding().progressRemindersLayout.setOnClickListener(EmptyClickListener())
                    }
                }
            } else {
                getBinding().progressRemindersText.text = getString(R.string.progress_reminders_disabled)
                getBinding().progressRemindersLayout.setOnClickListener(
                    ReminderSettingsListener(
                        5,
                        this@collectProgressState
                    )
                )
            }
            // Each emission with this flag still true registers another listener.
            if (state.shouldStartTutorial) {
                val binding = getBinding()
                // OneShotPreDrawListener runs TutorialStarter once, just before the root view's
                // next draw when layout is complete, then removes itself.
                OneShotPreDrawListener.add(binding.root, TutorialStarter(binding.root, this@collectProgressState))
            }
        }
    }
}
