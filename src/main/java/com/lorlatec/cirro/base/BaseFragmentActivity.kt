/*
 * Activity that hosts fragment screens inside a nav-host container and has no presenter logic of
 * its own. It supplies the container binding as its content and an EmptyPresenter bound to itself.
 * Back presses are offered to nav-host children that implement OnBackPressedListener.
 * NavigationEvents are turned into nav controller navigations.
 */
package com.lorlatec.cirro.base

import android.os.Bundle
import androidx.navigation.Navigation
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.navigation.NavigationEvent
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ActivityFragmentContainerBinding
import com.lorlatec.cirro.screens.OnBackPressedListener

abstract class BaseFragmentActivity : BaseActivity<BaseScreen, EmptyPresenter>(), BaseScreen {

    /**
     * Inflated lazily, so the base onCreate creates it on its first read, during setContentView.
     */
    override val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_Base)
    }

    /**
     * The activity passes itself as the presenter's screen.
     */
    override fun createPresenter(configuration: PresenterConfiguration) = EmptyPresenter(this, configuration)

    companion object {
        private const val NOTCHES_PADDING_ADJUSTMENT = 38
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment)
        val childFragmentManager = navHostFragment?.childFragmentManager
        // Each listener child fragment of the nav host is offered the back press; when none
        // handles it (including with no nav host or no fragments), the default back runs once.
        var handled = false
        childFragmentManager?.fragments?.forEach { fragment ->
            if (fragment is OnBackPressedListener) {
                fragment.onBackPressed()
                // Any listener fragment suppresses the default back, whatever it does in its own
                // handler.
                handled = true
            }
        }
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun navigate(event: NavigationEvent) {
        // This throws IllegalStateException if R.id.navHostFragment has no NavController in the
        // current layout. The destination comes from navId, and its arguments come from
        // argumentsBundle().
        Navigation.findNavController(this, R.id.navHostFragment)
            .navigate(event.navId, event.argumentsBundle())
    }
}
