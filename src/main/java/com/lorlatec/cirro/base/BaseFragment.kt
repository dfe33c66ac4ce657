/*
 * Base class for the app's screens. Hilt injects analytics, remote config and user settings, and
 * the page is tracked when the fragment is created. Once the view exists, the auth check runs: it
 * can send the user to login or to account choice, carrying any deep-link URI from the activity
 * intent. The deep-link flag and URI are stored in the saved-state handles of the current and
 * previous back stack entries. Subclasses put setup in onViewCreated(Bundle?), which runs only
 * after the check passes. The other members are navigation calls that log and ignore failures, and
 * LiveData observers that skip null values.
 */
package com.lorlatec.cirro.base

import analytics.framework.models.PageDescriptor

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import clog.Clog

import com.melroria.core.config.AppRemoteConfig
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.navigation.NavigationEvent
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.CirroApplication
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Hilt_BaseFragment(contentLayoutId) {

    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    @Inject
    lateinit var remoteConfig: AppRemoteConfig

    @Inject
    lateinit var userSettings: UserSettings

    /**
     * Null when the fragment tracks its page itself, or not at all.
     */
    abstract fun getAnalyticsPage(): PageDescriptor?

    protected open val authRequired: Boolean = true

    /**
     * The cast throws when activity is null, so this and every user getter below that reads it
     * must only be used while the fragment is attached.
     */
    protected val cirroApplication: CirroApplication
        get() = activity?.application as CirroApplication

    fun trackAnalyticsPage(pageDescriptor: PageDescriptor?) {
        analyticsTrackingManager.trackPage(pageDescriptor)
    }

    override fun onAttach(context: Context) {
        Clog.v("Lifecycle onAttach: $this to $context")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Clog.v("Lifecycle onCreate: $this")
        // Tracking happens before super.onCreate; returning null from getAnalyticsPage skips it
        // entirely.
        getAnalyticsPage()?.let { trackAnalyticsPage(it) }
        super.onCreate(savedInstanceState)
    }

    /**
     * Anonymous subclasses have no simple name, so their log lines show an empty name.
     */
    private val fragmentName: String
        get() = this::class.simpleName ?: ""

    /**
     * Returns true when the subclass may continue loading. Returns false when the view is missing
     * or a redirect to login was started. As a side effect it records any intent deep link on the
     * current back stack entry.
     */
    private fun checkAuthState(): Boolean {
        Clog.i("[nav-graph] $fragmentName checking for authorized navigation")

        // Bails out before any navigation or deep-link bookkeeping, because both depend on the
        // view and its nav controller.
        if (view == null) {
            Clog.e("[nav-graph]  - $fragmentName called `checkAuthorizedNavigation()` before the view was set")
            return false
        }

        // Deep-link state management
        activity?.intent?.dataString?.let { intentDeepLinkUri ->
            Clog.i("[nav-graph]  - $fragmentName contains deep-link data ('$intentDeepLinkUri')")
            // Marks the current entry whenever the intent carries data. When a nav controller is
            // found, isFromDeepLink() below is therefore already true for the same URI.
            setIsFromDeepLink(intentDeepLinkUri)
        }

        if (!authRequired) {
            // Don't bother with auth state checks if nav graph location does not require authorization
            Clog.i("[nav-graph]  - $fragmentName does not require authentication")
            return true
        }

        // A non-null stored user is what counts as authenticated here.
        if (userSettings.user != null) {
            // Already authenticated
            // We may have received a deep link in the flow below
            val intentDeepLinkUri = activity?.intent?.dataString
            when {
                intentDeepLinkUri != null && isFromDeepLink() -> {
                    // Route to "Choose Account" screen provided URI received from
                    // the intent data string via a deep-link event
                    Clog.i("[nav-graph]  - $fragmentName does not requires authentication for deep-link URI: $intentDeepLinkUri")
                    // Intent data is cleared before navigating so the next fragment's check sees
                    // no URI and does not redirect to the choose-account screen again.
                    clearDeepLinkIntent()
                    MainGraphDirections.actionGlobalChooseAccountFragment()
                        .setRedirectUri(intentDeepLinkUri)
                        .navigate()
                }

                else -> {
                    // Already authenticated and deep-link requests have been processed
                    // continue processing.
                    Clog.i("[nav-graph]  - $fragmentName is currently authenticated for normal navigation")
                }
            }

            // Let caller know that it should continue processing fragment as a normal state
            return true
        }

        // Not authenticated yet, start login flow
        Clog.i("[nav-graph]  - $fragmentName requires authentication")
        Clog.i("[nav-graph]  - $fragmentName is not currently authenticated")

        // On this path the intent data is left in place, and the URI is also passed to login as an
        // argument.
        val intentDeepLinkUri = activity?.intent?.dataString
        if (intentDeepLinkUri != null) {
            // Authenticate and provide deep link to go to
            Clog.i("[nav-graph]  - $fragmentName requires authentication for deep-link URI: $intentDeepLinkUri")
            val authDeepLinkDirections = MainGraphDirections.actionGlobalLoginFragment()
                .setIsSplash(false)
                .setIsDeepLinkRedirect(true)
                .setRedirectUri(intentDeepLinkUri)
            authDeepLinkDirections.navigate()
        } else {
            // Authenticate and then continue with intent
            Clog.i("[nav-graph]  - $fragmentName requires authentication for normal navigation")
            MainGraphDirections.actionGlobalLoginFragment()
                .setIsSplash(false)
                .setIsDeepLinkRedirect(false)
                .setRedirectUri(null)
                .navigate()
        }

        // Let caller know that it should stop processing this fragment here.
        return false
    }

    /**
     * The root view's click listener only fires for taps not consumed by child views, which is how
     * taps outside inputs dismiss the keyboard.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide keyboard if user touches outside of active view hierarchy
        view.setOnClickListener { hideKeyboardFrom(requireContext(), it) }

        // When the check fails, the subclass hook is skipped, so no screen setup runs while a
        // redirect is under way.
        if (checkAuthState()) {
            Clog.i("[nav-graph]  - $fragmentName is authorized to load")
            onViewCreated(savedInstanceState)
        } else {
            Clog.i("[nav-graph]  - $fragmentName is not authorized to load")
        }
    }

    /**
     * The default only hides the keyboard; overrides that skip super lose that.
     */
    protected open fun onViewCreated(savedInstanceState: Bundle?) {
        context?.let { ctx -> view?.let { hideKeyboardFrom(ctx, it) } }
    }

    override fun onStart() {
        Clog.v("Lifecycle onStart: $this")
        super.onStart()
    }

    override fun onResume() {
        Clog.v("Lifecycle onResume: $this")
        super.onResume()
    }

    override fun onPause() {
        Clog.v("Lifecycle onPause: $this")
        super.onPause()
    }

    override fun onStop() {
        Clog.v("Lifecycle onStop: $this")
        super.onStop()
        // Only the intent data is cleared; the back stack flags stay set until
        // resetDeeplinkNavData() is called.
        if (isFromDeepLink()) {
            clearDeepLinkIntent()
        }
    }

    override fun onDestroyView() {
        Clog.v("Lifecycle onDestroyView: $this")
        super.onDestroyView()
    }

    override fun onDestroy() {
        Clog.v("Lifecycle onDestroy: $this")
        super.onDestroy()
    }

    override fun onDetach() {
        Clog.v("Lifecycle onDetach: $this from $context")
        super.onDetach()
    }

    /**
     * No-op hook for subclasses to reload their data.
     */
    open fun refreshContent() {
        // Override in child classes
    }

    /**
     * The keyboard is hidden against the given view's window token, so the view must belong to the
     * window that holds focus.
     */
    protected fun hideKeyboardFrom(
        context: Context,
        view: View,
    ) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each getter reads the stored user anew on every access and yields an empty string when there
     * is no user or the field is null.
     */
    val uniqueID: String get() = SharedPreferencesManager.getInstance(cirroApplication).user?.cssUser ?: ""

    val userID: String get() = SharedPreferencesManager.getInstance(cirroApplication).user?.email ?: ""

    val accountNumber: String get() = SharedPreferencesManager.getInstance(cirroApplication).user?.contractAccountNumber ?: ""

    val bpNumber: String get() = SharedPreferencesManager.getInstance(cirroApplication).user?.bpNumber ?: ""

    val accountCheckDigit: String get() = SharedPreferencesManager.getInstance(cirroApplication).user?.checkDigit ?: ""

    /**
     * Shows a cancelable dialog whose positive button does nothing, then reports the same message
     * to analytics.
     */
    open fun displayDialogError(error: String) {
        DialogUtils
            .createDialog(
                context = context,
                message = error,
                onPositive = { },
                cancelable = true,
            ).show()
        analyticsTrackingManager.trackError("Error", error, false)
    }

    /**
     * Null, empty and blank strings become the placeholder resource. For example, "  " gives the
     * placeholder and "abc" gives "abc". getString needs the fragment to be attached.
     */
    fun String?.defaultToPlaceHolder(): String {
        return if (this.isNullOrBlank()) {
            getString(R.string.placeholder_text)
        } else {
            this
        }
    }

    /**
     * The JVM name avoids a clash with the extension above, which also compiles to
     * defaultToPlaceHolder(String).
     */
    @JvmName("defaultToPlaceHolderOf")
    fun defaultToPlaceHolder(text: String?): String = text.defaultToPlaceHolder()

    /**
     * Does nothing when there is no view. Unlike the NavDirections variant, a lookup or navigate
     * failure here is not caught.
     */
    fun navigate(event: NavigationEvent) {
        view?.let { v ->
            Navigation.findNavController(v).navigate(event.navId, event.argumentsBundle())
        }
    }

    /**
     * The JVM name avoids a clash with the NavDirections.navigate extension, which has the same
     * JVM signature.
     */
    @JvmName("navigateTo")
    fun navigate(directions: NavDirections, extras: Navigator.Extras? = null) = directions.navigate(extras)

    fun NavDirections.navigate(
        extras: Navigator.Extras? = null,
    ) {
        // A missing controller is logged and navigation is skipped.
        val navController =
            try {
                NavHostFragment.findNavController(this@BaseFragment)
            } catch (e: Exception) {
                Clog.e(e)
                null
            }

        navController?.let {
            // Navigate failures, such as an action not valid from the current destination, are
            // logged and swallowed, so callers never see an exception.
            try {
                if (extras != null) {
                    it.navigate(this, extras)
                } else {
                    it.navigate(this)
                }
            } catch (e: Exception) {
                Clog.e("Ignoring call to NavDirections.navigate(): ${e.message}")
            }
        }
    }

    /**
     * Checks isAdded on the receiver, so a detached fragment yields null instead of throwing.
     */
    fun Fragment.findNavControllerSafely(): NavController? =
        if (isAdded) {
            findNavController()
        } else {
            null
        }

    /**
     * The JVM name avoids a clash with the Fragment extension of the same JVM signature.
     */
    @JvmName("findNavControllerSafelyOf")
    fun findNavControllerSafely(fragment: Fragment): NavController? = fragment.findNavControllerSafely()

    protected fun goToPDFViewer(
        title: String? = null,
        url: String? = null,
        documentNumber: String? = null,
    ) {
        // Null arguments are passed through as they are to the generated action.
        val action =
            MainGraphDirections
                .actionGlobalToViewContractDocumentsPdfFragment()
                .setUrlTitle(title)
                .setUrlLink(url)
                .setContractDocumentNumber(documentNumber)
        action.navigate()
    }

    /**
     * True if either the previous or the current entry has the flag set. A missing entry, handle
     * or key counts as false.
     */
    protected fun isFromDeepLink(): Boolean {
        val previousEntryDeepLink =
            (findNavControllerSafely()
                ?.previousBackStackEntry
                ?.savedStateHandle
                ?.get<Boolean>(SAVED_HANDLE_KEY_DEEP_LINK_FLAG)) ?: false
        val currentEntryDeepLink =
            (findNavControllerSafely()
                ?.currentBackStackEntry
                ?.savedStateHandle
                ?.get<Boolean>(SAVED_HANDLE_KEY_DEEP_LINK_FLAG)) ?: false
        return previousEntryDeepLink || currentEntryDeepLink
    }

    /**
     * The previous entry's URI wins. For example, previous "a" and current "b" give "a"; neither
     * set gives an empty string.
     */
    protected fun deepLinkUri(): String {
        val prevUri =
            findNavControllerSafely()
                ?.previousBackStackEntry
                ?.savedStateHandle
                ?.get<String>(SAVED_HANDLE_KEY_DEEP_LINK_URI)
        val currUri =
            findNavControllerSafely()
                ?.currentBackStackEntry
                ?.savedStateHandle
                ?.get<String>(SAVED_HANDLE_KEY_DEEP_LINK_URI)

        return prevUri ?: currUri ?: ""
    }

    /**
     * Writes only to the current entry and does nothing when no controller is found.
     */
    protected fun setIsFromDeepLink(deepLinkUri: String) {
        findNavControllerSafely()
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.set(SAVED_HANDLE_KEY_DEEP_LINK_FLAG, true)
        findNavControllerSafely()
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.set(SAVED_HANDLE_KEY_DEEP_LINK_URI, deepLinkUri)
    }

    /**
     * Sets the flag to false and the URI to null on both entries, which makes isFromDeepLink()
     * false and deepLinkUri() empty.
     */
    protected fun resetDeeplinkNavData() {
        findNavControllerSafely()
            ?.previousBackStackEntry
            ?.savedStateHandle
            ?.set(SAVED_HANDLE_KEY_DEEP_LINK_FLAG, false)
        findNavControllerSafely()
            ?.previousBackStackEntry
            ?.savedStateHandle
            ?.set(SAVED_HANDLE_KEY_DEEP_LINK_URI, null)
        findNavControllerSafely()
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.set(SAVED_HANDLE_KEY_DEEP_LINK_FLAG, false)
        findNavControllerSafely()
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.set(SAVED_HANDLE_KEY_DEEP_LINK_URI, null)
    }

    /**
     * A null value leaves the existing selection unchanged.
     */
    protected fun setDeepLinkCO(co: String?) {
        co?.let {
            userSettings.selectedCO = it
        }
    }

    private fun clearDeepLinkIntent() {
        Clog.i("[nav-graph]   - $fragmentName deep-link state handled, clearing related data")
        activity?.intent?.data = null
    }

    /**
     * Observe LiveData with safety checks
     */
    fun <T> LiveData<T>.observe(onChanged: (T) -> Unit) {
        // The observer is bound to viewLifecycleOwner, so this must be called while the view
        // exists. Null values are dropped, so onChanged never receives null even for a nullable T.
        // Inside, observe(owner, ...) resolves to the LiveData member, not this extension.
        Clog.d("Attaching observer to $this")
        this.observe(viewLifecycleOwner) {
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
            } else {
                onChanged(it)
            }
        }
    }

    /**
     * The JVM name avoids a clash with the extension, which compiles to the same observe(LiveData,
     * Function1) signature.
     */
    @JvmName("observeData")
    fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = liveData.observe(onChanged)

    /**
     * Apply transform to LiveData value and bind to TextView.
     */
    fun <T> LiveData<T>.bindTo(
        textView: TextView?,
        transform: (T) -> String? = { it?.toString() ?: "" },
    ) {
        Clog.d("Attaching observer to $this")
        this.observe(viewLifecycleOwner) {
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
            } else {
                // By default a value becomes its toString() result. A null textView means the
                // value is computed but never shown.
                val str = transform(it)
                Clog.v("Updating $textView with $str")
                textView?.text = str
            }
        }
    }

    /**
     * Apply transform to LiveData value and bind to TextView.
     */
    fun <T : Any, U> LiveData<T>.bindTo(
        propertyAccessor: T.() -> U,
        textView: TextView?,
        transform: U.() -> String? = { this?.toString() ?: "" },
    ) {
        Clog.d("Attaching observer to $this")
        this.observe(viewLifecycleOwner) {
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
            } else {
                // The whole value must be non-null, but the accessed property may be null. For
                // example, with accessor { email } and a null email, the default transform gives
                // an empty string.
                val str = transform(propertyAccessor(it))
                Clog.v("Updating $textView with $str")
                textView?.text = str
            }
        }
    }

    /**
     * Keys written to the saved-state handles of the back stack entries by the deep-link helpers
     * above.
     */
    companion object {
        const val SAVED_HANDLE_KEY_DEEP_LINK_FLAG = "isFromDeepLink"
        const val SAVED_HANDLE_KEY_DEEP_LINK_URI = "deepLinkUri"
    }
}
