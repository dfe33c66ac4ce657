/*
 * Persists the signed-in user's identity and assorted per-user UI flags in default
 * SharedPreferences behind the UserSettings interface. The user property is spread over several
 * keys on write and rebuilt on read, with the contract list kept as Gson JSON. Every other
 * property maps one key with a default and writes with apply(). getInstance caches a single
 * manager, and logout clears the user and resets session flags through that cached manager.
 */
package com.melroria.core.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import clog.Clog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melroria.core.config.DynatraceSdk
import com.melroria.core.models.login.User
import com.melroria.core.rest.rawModels.login.ContractDO
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.InactivityLogoutManagerImpl

/**
 * The private constructor means instances come only from getInstance.
 */
class SharedPreferencesManager private constructor(context: Context) :
    UserSettings {
    /**
     * The context is used only here, to look up preferences, and is not stored.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    override var user: User?
        get() {
            val login = preferences.getString(KEY_LOGIN, null)
            val accountNumber = preferences.getString(KEY_ACCOUNT_NUMBER, null)
            val uniqueId = preferences.getString(KEY_UNIQUE_ID, null)
            val checkDigit = preferences.getString(KEY_CHECKED_DIGIT, null)
            // A missing key yields "", which the blank check below turns into an empty list.
            val accountsJson = preferences.getString(KEY_ACCOUNTS, "")
            // A missing key gives the "" default; the cast only drops Kotlin's platform
            // nullability.
            val bpNumber = preferences.getString(KEY_BP_NUMBER, "") as String
            val usingTempPassword = preferences.getBoolean(KEY_USING_TEMP_PASSWORD, false)
            val contractAccountFullName = preferences.getString(KEY_CONTRACT_ACCOUNT_FULL_NAME, "")
            val contractAccountBillingAddress =
                preferences.getString(KEY_CONTRACT_ACCOUNT_BILLING_ADDRESS, "")
            var accounts: List<ContractDO> = emptyList()

            // A parse failure is logged and gives an empty list, so bad JSON never stops the user
            // from loading; a stored literal "null" makes fromJson return null, the !! throws, and
            // the catch also yields an empty list.
            if (!accountsJson.isNullOrBlank()) {
                accounts = try {
                    val itemType = object : TypeToken<List<ContractDO>>() {}.type
                    Gson().fromJson<List<ContractDO>>(accountsJson, itemType)!!
                } catch (e: java.lang.Exception) {
                    Clog.e(e)
                    emptyList()
                }
            }

            // Only login, account number and unique id decide whether a user exists; the check
            // digit, bp number and names may be absent. After logout removes those three, this
            // returns null.
            return if (!login.isNullOrBlank() &&
                !accountNumber.isNullOrBlank() &&
                !uniqueId.isNullOrBlank()
            ) {
                User(
                    login,
                    accountNumber,
                    uniqueId,
                    bpNumber,
                    usingTempPassword,
                    checkDigit = checkDigit,
                    accounts = accounts,
                    contractAccountName = contractAccountFullName,
                    billingAddress = contractAccountBillingAddress
                )
            } else {
                null
            }
        }
        set(value) {
            if (value != null) {
                // The account number is passed to analytics only for a real user, not on clear.
                DynatraceSdk.identifyUser(value.contractAccountNumber)
            }

            // Writing null with putString removes that key, so setting user to null makes the
            // getter return null afterwards.
            preferences.edit {
                putString(KEY_LOGIN, value?.email)
                putString(KEY_ACCOUNT_NUMBER, value?.contractAccountNumber)
                putString(KEY_CHECKED_DIGIT, value?.checkDigit)
                putString(KEY_UNIQUE_ID, value?.cssUser)
                putString(KEY_BP_NUMBER, value?.bpNumber)
                putString(KEY_BP_NUMBER, value?.bpNumber)
                putString(KEY_CONTRACT_ACCOUNT_FULL_NAME, value?.contractAccountName)
                putString(KEY_CONTRACT_ACCOUNT_BILLING_ADDRESS, value?.billingAddress)
                // The accounts key is written only when the user and its list are non-null, so
                // clearing the user leaves the old JSON in place; the getter still returns null
                // because the login key is gone.
                value?.accounts?.let {
                    putString(KEY_ACCOUNTS, Gson().toJson(it))
                }
                // A null user stores false, matching the getter's default.
                putBoolean(KEY_USING_TEMP_PASSWORD, value?.usingTempPassword ?: false)
            }
        }

    override var password: String?
        get() = preferences.getString(KEY_PASSWORD, null)
        set(value) = preferences.edit().putString(KEY_PASSWORD, value).apply()

    override var lastLogin: String?
        get() = preferences.getString(KEY_LAST_LOGIN_DATE, null)
        set(value) = preferences.edit().putString(KEY_LAST_LOGIN_DATE, value).apply()
    override var pastLastLogin: String?
        get() = preferences.getString(KEY_LAST_LOGIN_PAST_DATE, null)
        set(value) = preferences.edit().putString(KEY_LAST_LOGIN_PAST_DATE, value).apply()
    override var iv: String?
        get() = preferences.getString(KEY_IV, null)
        set(value) = preferences.edit().putString(KEY_IV, value).apply()

    override var loginId: String?
        get() = preferences.getString(KEY_LOGIN_ID, null)
        set(value) = preferences.edit().putString(KEY_LOGIN_ID, value).apply()

    /**
     * Defaults to false when the key was never written.
     */
    override var biometricOptOut: Boolean
        get() {
            val b = preferences.getBoolean(KEY_BIOMETRICS_OPT_OUT, false)
            println()
            return b
        }
        set(value) = preferences.edit().putBoolean(KEY_BIOMETRICS_OPT_OUT, value).apply()

    /**
     * Each write is logged before it is stored.
     */
    override var forceShowBiometricPrompt: Boolean
        get() = preferences.getBoolean(KEY_FORCE_SHOW_BIOMETRIC_PROMPT, false)
        set(value) {
            Clog.d("login forceShowBiometricPrompt: $value")
            preferences.edit().putBoolean(KEY_FORCE_SHOW_BIOMETRIC_PROMPT, value).apply()
        }
    override var rememberUsername: Boolean
        get() = preferences.getBoolean(KEY_REMEMBER_USERNAME, false)
        set(value) = preferences.edit().putBoolean(KEY_REMEMBER_USERNAME, value).apply()

    /**
     * Defaults to true, so a fresh install reads true until something sets it false.
     */
    override var firstRun: Boolean
        get() = preferences.getBoolean(FIRST_RUN_KEY, true)
        set(value) = preferences.edit().putBoolean(FIRST_RUN_KEY, value).apply()

    override var showedPushDisclaimer: Boolean
        get() = preferences.getBoolean(PUSH_DISCLAIMER_KEY, false)
        set(value) {
            preferences.edit().putBoolean(PUSH_DISCLAIMER_KEY, value).apply()
        }

    override var selectedCO: String?
        get() = preferences.getString(SELECTED_CO_KEY, null)
        set(value) {
            preferences.edit().putString(SELECTED_CO_KEY, value).apply()

        }
    override var renewalPromoDismissed: Boolean
        get() = preferences.getBoolean(KEY_RENEWAL_PROMO_DISMISSED, false)
        set(value) = preferences.edit().putBoolean(KEY_RENEWAL_PROMO_DISMISSED, value).apply()

    override var remoteConfigIsStale: Boolean
        get() = preferences.getBoolean(REMOTE_CONFIG_IS_STALE, false)
        set(value) {
            preferences.edit().putBoolean(REMOTE_CONFIG_IS_STALE, value).apply()
        }

    override var wheelockDateFirstHidden: String?
        get() = preferences.getString(WHEELOCK_DATE_FIRST_HIDDEN, null)
        set(value) {
            preferences.edit().putString(WHEELOCK_DATE_FIRST_HIDDEN, value).apply()
        }
    /**
     * Reads 0 until a value is first written.
     */
    override var wheelockTimesSeen: Int
        get() = preferences.getInt(WHEELOCK_TIMES_SEEN, 0)
        set(value) {
            preferences.edit().putInt(WHEELOCK_TIMES_SEEN, value).apply()
        }
    override var wheelockFeedbackSubmitted: Boolean
        get() = preferences.getBoolean(WHEELOCK_FEEDBACK_SUBMITTED, false)
        set(value) {
            preferences.edit().putBoolean(WHEELOCK_FEEDBACK_SUBMITTED, value).apply()
        }

    override var accountDetailsAnalyticsTracked: Boolean
        get() = preferences.getBoolean(ACCOUNT_DETAILS_ANALYTICS_TRACKED, false)
        set(value) {
            preferences.edit().putBoolean(ACCOUNT_DETAILS_ANALYTICS_TRACKED, value).apply()
        }

    /**
     * Never returns null; a missing or null entry reads as "".
     */
    override var visitorUuid: String
        get() = preferences.getString(ADOBE_VISITOR_ID, "") ?: ""
        set(value) {
            preferences.edit().putString(ADOBE_VISITOR_ID, value).apply()
        }

    override var drSetAndSavePromoCardDismissed: Boolean
        get() = preferences.getBoolean(DR_SET_AND_SAVE_PROMO_CARD, false)
        set(value) {
            preferences.edit().putBoolean(DR_SET_AND_SAVE_PROMO_CARD, value).apply()
        }

    /**
     * After logout this reads "" rather than null, because logout stores an empty string.
     */
    override var promoCardPositionShown: String?
        get() = preferences.getString(PROMO_CARD_POSITION_SHOWN, null)
        set(value) {
            preferences.edit().putString(PROMO_CARD_POSITION_SHOWN, value).apply()
        }

    companion object {
        private const val KEY_LOGIN = "login"
        private const val KEY_ACCOUNTS = "accounts"
        private const val KEY_ACCOUNT_NUMBER = "accountNumber"
        private const val KEY_CHECKED_DIGIT = "checkedDigit"
        private const val KEY_UNIQUE_ID = "uniqueId"
        private const val KEY_BP_NUMBER = "bpnumber"
        private const val KEY_PASSWORD = "password"
        private const val KEY_LAST_LOGIN_DATE = "lastLoginDate"
        private const val KEY_LAST_LOGIN_PAST_DATE = "lastLoginPastDate"
        private const val KEY_IV = "iv"
        private const val KEY_LOGIN_ID = "loginID"
        private const val KEY_FORCE_SHOW_BIOMETRIC_PROMPT = "keyforcebiometricpromt"
        private const val KEY_BIOMETRICS_OPT_OUT = "biometricsOptOut"
        private const val KEY_REMEMBER_USERNAME = "rememberUsername"
        private const val FIRST_RUN_KEY = "firstRun"
        private const val KEY_USING_TEMP_PASSWORD = "usingTempPassword"
        private const val KEY_CONTRACT_ACCOUNT_FULL_NAME = "contract_account_full_name"
        private const val KEY_CONTRACT_ACCOUNT_BILLING_ADDRESS = "contract_account_billing_address"
        private const val PUSH_DISCLAIMER_KEY = "showedPushDisclaimer"
        private const val SELECTED_CO_KEY = "selectedCO"
        private const val KEY_RENEWAL_PROMO_DISMISSED = "renewalPromoDismissed"
        private const val REMOTE_CONFIG_IS_STALE = "remoteConfigIsStale"
        private const val WHEELOCK_DATE_FIRST_HIDDEN = "wheelockDateFirstHidden"
        private const val WHEELOCK_TIMES_SEEN = "wheelockTimesSeen"
        private const val WHEELOCK_FEEDBACK_SUBMITTED = "wheelockFeedbackSubmitted"
        private const val ACCOUNT_DETAILS_ANALYTICS_TRACKED = "accountDetailsAnalyticsTracked"
        private const val ADOBE_VISITOR_ID = "adobeVisitorId"
        private const val DR_SET_AND_SAVE_PROMO_CARD = "drSetAndSavePromoCard"
        private const val PROMO_CARD_POSITION_SHOWN = "promoCardPositionShown"
        @SuppressLint("StaticFieldLeak")
        private var instance: UserSettings? = null

        /**
         * The first call builds and caches the manager; later calls return it whatever context
         * they pass.
         */
        fun getInstance(context: Context): UserSettings {
            var dataSource = instance
            if (dataSource == null) {
                dataSource = SharedPreferencesManager(context)
                instance = dataSource
            }
            return dataSource
        }

        @SuppressLint("ApplySharedPref")
        fun logout() {
            // Each step uses instance?., so if getInstance was never called nothing in preferences
            // changes, although dialogs are still dismissed and the timer is still stopped.
            instance?.user = null
            // Close all open dialogs upon logging out
            DialogUtils.dismissDialogBag()
            instance?.accountDetailsAnalyticsTracked = false
            // An empty string is stored here instead of null, so the key stays present.
            instance?.promoCardPositionShown = ""
            instance?.drSetAndSavePromoCardDismissed = false
            instance?.renewalPromoDismissed = false

            InactivityLogoutManagerImpl.getInstance().stopTimer()
        }
    }
}
