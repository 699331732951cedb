/*
 * Holds lazily resolved handles to the database, settings, analytics and repository for the
 * data-usage screen, along with state flows that link it to the delete blocks and the observers.
 * The delete blocks write the two deletion timestamps, and the observers read them. init mirrors
 * two preferences into usageState within viewModelScope, so that collection lasts until the view
 * model is cleared.
 */
package datausage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings3.AppSettings
import com.google.android.gms.internal.play_billing.lazyWithKeyValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrotor.bewet.database.BewetDatabase
import data.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DataUsageViewModel: ViewModel() {
    val database: Lazy<BewetDatabase> = lazyWithKeyValue(BewetDatabase::class.java)

    private val preferences: Lazy<AppSettings> = lazyWithKeyValue(AppSettings::class.java)
    fun getPreferences(): AppSettings {
        return preferences.value
    }
    @JvmField val analytics: Lazy<FirebaseAnalytics> = lazyWithKeyValue(FirebaseAnalytics::class.java)

    /**
     * 0L means nothing has been deleted since this view model was created. The field is public and
     * mutable so that DeleteIntakesCoroutine can write it.
     */
    val _intakesDeletedAt = MutableStateFlow(0L)
    val intakesDeletedAt: StateFlow<Long> = _intakesDeletedAt

    @JvmField val repository: Lazy<DataRepository> = lazyWithKeyValue(DataRepository::class.java)

    val _weightDeletedAt = MutableStateFlow(0L)
    val weightDeletedAt: StateFlow<Long> = _weightDeletedAt

    /**
     * The state reads false, false until combine first emits.
     */
    private val _usageState = MutableStateFlow(DataUsageViewState(false, false))
    val usageState: StateFlow<DataUsageViewState> = _usageState

    init {
        viewModelScope.launch {
            // combine emits only after both preference flows have emitted once, and then again on
            // each change to either flow. The casts throw if a flow yields a value that is not a
            // Boolean.
            combine(
                    getPreferences().analyticsPref().flow(),
                getPreferences().crashlyticsPref().flow()
            ) { analytics, crashlytics ->
                DataUsageViewState(analytics as Boolean, crashlytics as Boolean)
            }.collect { value -> _usageState.value = value }
        }
    }
}
