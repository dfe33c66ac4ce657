/*
 * Base fragment for the terms-of-service flow steps: on view creation it wires the back arrow and
 * close button, fills the header title and description, and picks the step image from headerStep.
 * Subclasses override headerTitle, headerDescription, headerStep and backEnabled, which
 * onViewCreated reads. All steps share one view model scoped to nav_graph_tos. The two jobs are
 * cancelled in onStop.
 */
package com.lorlatec.cirro.screens.tos

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import kotlinx.coroutines.Job

const val DISABLED_DATES_INTERVAL = 60

abstract class BaseTosFragment<S : BaseScreen, P : BasePresenter<S>>(@LayoutRes contentLayoutId: Int) :
    BaseMvpFragment<S, P>(contentLayoutId) {

    /**
     * Scoped to the nav_graph_tos graph, so every fragment in that graph gets the same
     * TosViewModel, created by TosViewModelProvider from presenter.configuration on first access.
     */
    protected val vm by navGraphViewModels<TosViewModel>(R.id.nav_graph_tos) {
        TosViewModelProvider(presenter.configuration)
    }

    open val headerTitle: Int? = null
    open var headerDescription: String? = null
    /**
     * Subclasses assign job and jobEvents; onStop cancels both, so they do not outlive the visible
     * fragment.
     */
    protected var job: Job? = null

    protected var jobEvents: Job? = null

    /**
     * The default of -1 falls into the else branches: the step image is hidden and the close
     * button opens the exit dialog.
     */
    open var headerStep: Int = -1
    open val backEnabled: Boolean = true

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Every view lookup is used through safe calls, so layouts without that view are
        // tolerated.
        val backArrow = requireView().findViewById<ImageButton>(R.id.backArrow)
        if (backEnabled) {
            backArrow?.setOnClickListener { goBack() }
        } else {
            backArrow?.visibility = View.GONE
        }

        val closeBtn = requireView().findViewById<ImageButton>(R.id.closeButton)
        // Step 4 leaves the flow at once, steps 5 and 8 only go back one screen, and any other
        // step asks for confirmation first.
        closeBtn?.setOnClickListener {
            when (headerStep) {
                4 -> exitTosFlow()
                5,
                8 -> goBack()
                else -> showExitDialog(headerStep)
            }
        }

        val screenLabel = requireView().findViewById<TextView>(R.id.screenLabel)
        val messageText = requireView().findViewById<TextView>(R.id.headerMessage)

        headerTitle?.let {
            screenLabel?.setText(it)
        }

        headerDescription?.let {
            messageText?.text = it
            messageText?.visibility = View.VISIBLE
        }

        val image = requireView().findViewById<ImageView>(R.id.stepImage)
        when (headerStep) {
            0,
            1 -> image?.setImageResource(R.drawable.ic_tos_header_step_1)
            2 -> image?.setImageResource(R.drawable.ic_tos_header_step_2)
            3 -> image?.setImageResource(R.drawable.ic_tos_header_step_3)
            4 -> image?.visibility = View.GONE
            5 -> {
                image?.visibility = View.GONE
                // Step 5 hides the back arrow even when backEnabled is true.
                backArrow?.visibility = View.GONE
            }
            6 -> image?.setImageResource(R.drawable.ic_tos_header_amb)
            else -> image?.visibility = View.GONE
        }
    }

    override fun onStop() {
        job?.cancel()
        jobEvents?.cancel()
        super.onStop()
    }

    protected fun goBack() {
        findNavControllerSafely(this)?.navigateUp()
    }

    protected fun exitTosFlow() {
        // Inclusive pop removes the whole TOS graph, returning to the destination shown before the
        // flow began.
        findNavController().popBackStack(R.id.nav_graph_tos, true)
    }

    private fun showExitDialog(step: Int) {
        DialogUtils.createDialog(
            context,
            title = getString(R.string.tos_exit_dialog_title),
            message = getString(R.string.tos_exit_dialog_body),
            onPositive = {
                exitTosFlow()
            },
            onNegative = {},
            positiveButtonText = R.string.yes,
            negativeButtonText = R.string.no
        ).show()
    }

    protected fun TextView.underlined() {
        text = Html.fromHtml("<u>${this.text}</u>")
    }

    protected fun ScrollView?.scrollToView(view: View) {
        if (this == null) return
        // For example, a view top of 800, a view height of 200 and a scroll height of 600 give a
        // target of 400.
        postDelayed({
            val vTop = view.getTop()
            val vBottom = view.getHeight()
            val sHeight = getHeight()

            // Scrolls to top - scroll height + view height, bringing the view's bottom edge to the
            // bottom of the scroll view; a negative target is clamped to the content start.
            smoothScrollTo( 0, (vTop - sHeight + vBottom))
        }, 100L)
    }
}
