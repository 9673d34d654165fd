/*
 * Exposes each stored setting as a StateFlow that the UI can read synchronously and collect for
 * changes. Every property reads from the app's default SharedPreferences, turns one key into a
 * flow and converts it with stateIn into a StateFlow in viewModelScope. SharingStarted.Eagerly
 * starts collecting as soon as the ViewModel is built, and collection stops when the scope is
 * cancelled. Until the first stored value arrives, each StateFlow holds the initial value given to
 * stateIn. anyBought is the only derived value, built from the two private purchase flows.
 */
package com.bridaren.app.helper

import android.content.Context
import android.content.SharedPreferences
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.booleanPreferenceFlow
import unnamed.longPreferenceFlow
import unnamed.mappedPreferenceFlow
import unnamed.preferenceKey
import unnamed.stringPreferenceFlow

/**
 * Observes SharedPreferences values as [StateFlow]s. An AndroidViewModel, so the activities'
 * default factories build it from the application.
 */
class SharedPreferencesViewModel(application: Application) : AndroidViewModel(application) {
  private val appContext: Context = application


  private val sharedPreferences: SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(appContext)

  private val linkedAccountId: StateFlow<String?> =
    sharedPreferences
      .stringPreferenceFlow(preferenceKey("LinkedAccountId"))
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  val theme: StateFlow<String?> =
    sharedPreferences
      .stringPreferenceFlow(preferenceKey("theme"))
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  val firstDayOfWeek: StateFlow<String?> =
    sharedPreferences
      .stringPreferenceFlow("first_day_of_week")
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  val pin: StateFlow<String?> =
    sharedPreferences
      .stringPreferenceFlow("pin")
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * Until the preference flow first emits, readers see "30" rather than null.
   */
  val passcodeTimeout: StateFlow<String?> =
    sharedPreferences
      .stringPreferenceFlow("passcode_timeout")
      .stateIn(viewModelScope, SharingStarted.Eagerly, "30")

  /**
   * The flow is given false as its default, but the StateFlow starts at null, so null only marks
   * the time before the first emission.
   */
  val wantsFingerprint: StateFlow<Boolean?> =
    sharedPreferences
      .booleanPreferenceFlow("wants-fingerprint", false)
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  val throwback: StateFlow<Boolean> =
    sharedPreferences
      .booleanPreferenceFlow("throwback", true)
      .stateIn(viewModelScope, SharingStarted.Eagerly, true)

  /**
   * The mapping yields true only for a non-blank stored value that differs from
   * preferenceKey("false"); a missing or blank value maps to false.
   */
  private val bought1: StateFlow<Boolean?> =
    sharedPreferences
      .mappedPreferenceFlow(preferenceKey("bought1")) { raw ->
        !raw.isNullOrBlank() && raw != preferenceKey("false")
      }
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  private val bought3: StateFlow<Boolean?> =
    sharedPreferences
      .mappedPreferenceFlow(preferenceKey("bought3")) { raw ->
        !raw.isNullOrBlank() && raw != preferenceKey("false")
      }
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * Both inputs are StateFlows and so always hold a value, which lets combine emit at once. For
   * example, bought1 null and bought3 true gives true, while null and false gives false; null only
   * appears before the first combined emission.
   */
  val anyBought: StateFlow<Boolean?> =
    combine(bought1, bought3) { first, second -> first == true || second == true }
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  val cloud: StateFlow<Boolean?> =
    sharedPreferences
      .mappedPreferenceFlow(preferenceKey("cloud")) { raw ->
        !raw.isNullOrBlank() && raw != preferenceKey("false")
      }
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  val coach: StateFlow<String?> =
    sharedPreferences
      .stringPreferenceFlow("coach")
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * -1L serves as both the flow's default and the initial value, so readers see -1 until a stored
   * value arrives.
   */
  val coachStartDate: StateFlow<Long> =
    sharedPreferences
      .longPreferenceFlow("coach-start-date", -1L)
      .stateIn(viewModelScope, SharingStarted.Eagerly, -1L)

  val externalDisclaimer: StateFlow<Boolean> =
    sharedPreferences
      .booleanPreferenceFlow("external-disclaimer", false)
      .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  val firstCoachRun: StateFlow<Boolean> =
    sharedPreferences
      .booleanPreferenceFlow("firstcoachrun", false)
      .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  val sync: StateFlow<Boolean> =
    sharedPreferences
      .booleanPreferenceFlow("sync", false)
      .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  val roam: StateFlow<Boolean> =
    sharedPreferences
      .booleanPreferenceFlow("roam", false)
      .stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
