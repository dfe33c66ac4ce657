/*
 * Base for activities that pair a screen with a presenter. The presenter is built lazily from the
 * application's presenter configuration and registered as a lifecycle observer on first read.
 * onCreate sets the subclass binding's root as content. The analytics tracker resumes and pauses
 * with the activity. A result for ACTIVITY_AUTH either recreates or finishes the activity.
 * analyticsContext is lateinit, so it must be injected before onResume runs.
 */
package com.lorlatec.cirro.base

import analytics.framework.context.AnalyticsContext
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.lorlatec.cirro.CirroApplication
import com.lorlatec.cirro.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

private const val ACTIVITY_AUTH = 1000

abstract class BaseActivity<S : BaseScreen, P : BasePresenter<S>> : AppCompatActivity() {

    @Inject
    lateinit var analyticsContext: AnalyticsContext

    private var inactivityTimerDisposable: Disposable? = null
    /**
     * The cast throws ClassCastException if the application object is not a CirroApplication.
     */
    protected val cirroApplication get() = application as CirroApplication

    /**
     * This is read inside onCreate by setContentView, so subclasses must be able to produce it at
     * that point, for example through a lazy inflater.
     */
    protected abstract val binding: ViewBinding

    /**
     * Nothing is created in onCreate; the first read builds the presenter. The cast throws if the
     * presenter does not implement LifecycleObserver. Once added, the observer is brought up to
     * the lifecycle's current state.
     */
    protected val presenter: P by lazy {
        createPresenter(cirroApplication.presenterConfiguration).also { lifecycle.addObserver(it as LifecycleObserver) }
    }

    abstract fun createPresenter(configuration: PresenterConfiguration): P
    protected open fun onViewCreated(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        Clog.v("Lifecycle onCreate: $this")
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_Base)
        setContentView(binding.root)

    }

    /**
     * RESULT_OK rebuilds the activity through recreate(), and RESULT_CANCELED closes it. Any other
     * result code is ignored.
     */
    private fun onAuthenticatedCallback(resultCode: Int) {
        when (resultCode) {
            AppCompatActivity.RESULT_OK -> {
                recreate()
            }
            AppCompatActivity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        Clog.v("Lifecycle onNewIntent: $this")
        super.onNewIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Clog.v("Lifecycle onActivityResult: $this")
        // Only the auth request code is handled here, but super still receives every result.
        if (requestCode == ACTIVITY_AUTH) {
            onAuthenticatedCallback(resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        Clog.v("Lifecycle onStart: $this")
        super.onStart()
    }

    override fun onResume() {
        Clog.v("Lifecycle onResume: $this")
        // The tracker is resumed before super.onResume, mirroring onPause, which pauses it before
        // super.onPause.
        analyticsContext.tracker.resume()
        super.onResume()
    }

    override fun onPause() {
        Clog.v("Lifecycle onPause: $this")
        analyticsContext.tracker.pause()
        super.onPause()
    }

    override fun onStop() {
        Clog.v("Lifecycle onStop: $this")
        super.onStop()
    }

    override fun onDestroy() {
        Clog.v("Lifecycle onDestroy: $this")
        inactivityTimerDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Subclasses can declare a binding with this, for example "by viewBinding(X::inflate)". NONE
     * skips synchronization, so it must only be read on the main thread.
     */
    fun <T : ViewBinding> ComponentActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
            lazy(LazyThreadSafetyMode.NONE) {
                bindingInflater.invoke(layoutInflater)
            }
}
