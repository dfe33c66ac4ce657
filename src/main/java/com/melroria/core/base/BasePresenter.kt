/*
 * Gives presenters the configuration's settings, database, services and schedulers, plus two
 * lifetimes for work: RxJava subscriptions gathered in disposables and coroutines in
 * viewModelScope. onDestroy ends both and clears the screen. Results reach the UI only through
 * screen, whose getter hides a fragment that has no view.
 */
package com.melroria.core.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import clog.Clog
import com.melroria.core.constants.GlobalConstants
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.navigation.NavigationDestination
import com.melroria.core.services.login.NoActiveCsp
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import retrofit2.HttpException

/**
 * Base of every screen presenter. The fragment or activity registers it as a lifecycle observer;
 * when the owner is destroyed the screen is dropped and every subscription and coroutine started
 * here ends, so results arriving later find a null screen and go nowhere. A fragment's screen is
 * also null while its view is gone (the fragment waits on the back stack), as its views are.
 */
@Suppress("DEPRECATION")
abstract class BasePresenter<S : BaseScreen>(screen: S?, val configuration: PresenterConfiguration) :
    DefaultLifecycleObserver {

    /**
     * The check runs on every read, so a fragment counts again once its view is created anew. The
     * setter is private, and only onDestroy clears the field.
     */
    var screen: S? = screen
        get() = field?.takeUnless { it is Fragment && it.view == null }
        private set

    /**
     * Every accessor reads through the configuration on each access; nothing is cached here.
     */
    val userSettings get() = configuration.userSettings
    val appDatabase get() = configuration.appDatabase

    val accountService get() = configuration.serviceLocator.accountService
    val autoPayService get() = configuration.serviceLocator.autoPayService
    val billingService get() = configuration.serviceLocator.billingService
    val credentialService get() = configuration.serviceLocator.credentialService
    val impactService get() = configuration.serviceLocator.impactService
    val loginService get() = configuration.serviceLocator.loginService
    val paymentHistoryService get() = configuration.serviceLocator.paymentHistoryService
    val planService get() = configuration.serviceLocator.planService
    val productService get() = configuration.serviceLocator.productService
    val registrationService get() = configuration.serviceLocator.registrationService
    val tosService get() = configuration.serviceLocator.tosService

    /**
     * ioScheduler serves the RxJava helpers; the two dispatchers are for coroutines.
     */
    val ioScheduler get() = configuration.schedulersServiceLocator.ioScheduler
    val ioDispatcher get() = configuration.schedulersServiceLocator.ioDispatcher
    val mainDispatcher get() = configuration.schedulersServiceLocator.mainDispatcher

    /**
     * After onDestroy has disposed it, any subscription added later is disposed right away, so a
     * late call to subscribeInPresenter does no work.
     */
    val disposables = CompositeDisposable()

    /**
     * The scope presenters launch coroutines in. It lives as long as the presenter's owner, not as
     * a ViewModel's, and is cancelled in onDestroy.
     */
    val viewModelScope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * Runs the work on the IO scheduler and delivers the results on the main thread.
     */
    fun <T> subscribeInPresenter(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit = { Clog.e(it) }) {
        // The default onError only logs, so an error never reaches RxJava's missing-handler path.
        disposables.add(observable.subscribeOn(ioScheduler).observeOn(configuration.schedulersServiceLocator.mainScheduler).subscribe(onNext, onError))
    }

    fun <T> subscribeInPresenter(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = { Clog.e(it) }) {
        disposables.add(single.subscribeOn(ioScheduler).observeOn(configuration.schedulersServiceLocator.mainScheduler).subscribe(onSuccess, onError))
    }

    /**
     * Subscribes on the calling thread with no scheduler switch, for view events that must be
     * observed on the main thread.
     */
    fun <T> Observable<T>.subscribeInPresenterImmediate(onNext: (T) -> Unit) {
        // No subscribeOn or observeOn, so onNext runs on whatever thread the source emits on.
        disposables.add(subscribe(onNext) { Clog.e(it) })
    }

    /**
     * On the JVM the plain function and the extension would have the same signature; the JvmName
     * keeps them apart.
     */
    @JvmName("subscribeImmediate")
    fun <T> subscribeInPresenterImmediate(observable: Observable<T>, onNext: (T) -> Unit) = observable.subscribeInPresenterImmediate(onNext)

    /**
     * The text a screen shows for a failure: the server's or validator's message, or the default
     * error when the failure is technical or has no message.
     */
    fun getCirroErrorMessage(throwable: Throwable): String = when (throwable) {
        is NoActiveCsp -> GlobalConstants.NO_ACTIVE_CSP
        is IOException, is HttpException -> GlobalConstants.DEFAULT_ERROR
        else -> throwable.message?.takeIf { it.isNotBlank() } ?: GlobalConstants.DEFAULT_ERROR
    }

    /**
     * Needed for the same signature clash with the one-argument function above. NoActiveCsp is
     * checked first, and a message of only spaces falls back to DEFAULT_ERROR.
     */
    @JvmName("getCirroErrorMessageOf")
    fun Throwable.getCirroErrorMessage(): String = getCirroErrorMessage(this)

    /**
     * Suspends while accountService loads the account details.
     */
    suspend fun getSelectedContract(): Contract? = accountService.getSelectedContract()

    fun getSelectedContract(accountDetails: AccountDetails): Contract? = accountService.getSelectedContract(accountDetails)

    /**
     * Same JVM signature clash as the other extension helpers.
     */
    @JvmName("selectedContractOf")
    fun AccountDetails.getSelectedContract(): Contract? = getSelectedContract(this)

    fun AccountDetails.getContract(contractId: String): Contract? = accountService.getContract(this, contractId)

    fun navigate(destination: NavigationDestination) {
        // With a null screen the safe call skips buildEvent too, so the navigation is dropped
        // without building its event.
        screen?.navigate(destination.buildEvent())
    }

    /**
     * Cancelling the scope is permanent, so the presenter cannot start coroutines again after
     * this.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
        viewModelScope.cancel()
        screen = null
    }
}
