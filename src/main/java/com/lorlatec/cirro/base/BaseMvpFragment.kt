/*
 * Fragment counterpart of the activity presenter wiring. It lazily builds the presenter from the
 * application configuration, registers it as a lifecycle observer, forces its creation once the
 * view exists, and unregisters it in onDestroy. Selected-contract lookups are forwarded to the
 * presenter.
 */
package com.lorlatec.cirro.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleObserver
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract

abstract class BaseMvpFragment<S : BaseScreen, P : BasePresenter<S>>(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    val presenter: P by lazy {
        createPresenter(cirroApplication.presenterConfiguration).also { lifecycle.addObserver(it as LifecycleObserver) }
    }

    abstract fun createPresenter(configuration: PresenterConfiguration): P

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // Reading the lazy property forces the presenter to be created so that it observes the
        // lifecycle from view creation onward.
        presenter
    }

    /**
     * This is a suspend function, so it can only be called from a coroutine.
     */
    suspend fun getSelectedContract(): Contract? = presenter.getSelectedContract()

    fun getSelectedContract(accountDetails: AccountDetails): Contract? = presenter.getSelectedContract(accountDetails)

    /**
     * On the JVM, both this extension and the method above take a single AccountDetails, so the
     * rename avoids a signature clash.
     */
    @JvmName("selectedContractOf")
    fun AccountDetails.getSelectedContract(): Contract? = getSelectedContract(this)

    override fun onDestroy() {
        Clog.v("Lifecycle onDestroy: $this")
        // If the presenter was never read, this line creates it only to remove it again.
        lifecycle.removeObserver(presenter as LifecycleObserver)
        super.onDestroy()
    }
}
