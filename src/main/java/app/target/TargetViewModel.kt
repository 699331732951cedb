/*
 * Combines the stored gender, target and weight into one view state and derives a recommended
 * target from gender and weight. The state flow starts with a default state and is replaced each
 * time any of the three inputs changes.
 */
package app.target

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings3.ProfileStore
import app.settings2.Gender
import com.google.android.gms.internal.play_billing.k2_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TargetViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(TargetViewState())
    @JvmField
    val state = mutableState
    private val profileModel: Lazy<ProfileStore> = k2_2.b(ProfileStore::class.java)
    @get:JvmName("getProfileModel")
    val getProfileModel: ProfileStore
        get() = profileModel.value

    init {
        viewModelScope.launch {
            combine(
                getProfileModel.gender.asFlow(),
                getProfileModel.target.asFlow(), getProfileModel.weight.asFlow()
            ) { gender, target, weight ->
                val value = if (gender == Gender.MALE) 33 else 30
                val con = weight / 1000
                val recommendTarget = value * con.toDouble()
                TargetViewState(target, gender, weight, recommendTarget)
            }.collect { state ->
                mutableState.update { state }
            }
        }
    }
}
