/*
 * Shows the closing screen of the feedback flow and stores in user settings that feedback was
 * submitted, along with today's date as yyyyMMdd. It reads the two ratings from a view model
 * scoped to the feedback navigation graph. When both ratings reach thresholds from remote config,
 * it requests a Play in-app review flow and launches it if the request succeeds. The close button
 * navigates up.
 */
package com.lorlatec.cirro.screens.support

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.navigation.navGraphViewModels
import clog.Clog
import com.google.android.play.core.review.ReviewManagerFactory
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentFeedbackThankYouBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import java.util.Date

class FeedbackThankYouFragment :
    BaseMvpFragment<BaseScreen, EmptyPresenter>(R.layout.fragment_feedback_thank_you),
    BaseScreen {

    private val binding: FragmentFeedbackThankYouBinding? by viewBindingWithBinder(
        FragmentFeedbackThankYouBinding::bind
    )

    /**
     * Scoping to nav_graph_feedback shares one instance with the other destinations in that graph
     * while the graph stays on the back stack.
     */
    private val vm: FeedbackWheelockViewModel by navGraphViewModels(R.id.nav_graph_feedback) { defaultViewModelProviderFactory }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        configureUIListeners()

        // These settings are written before the rating check, so they are stored whether or not
        // the review prompt appears.
        presenter.userSettings.wheelockFeedbackSubmitted = true
        presenter.userSettings.wheelockDateFirstHidden = format(Date(), "yyyyMMdd")

        val data = vm.state.value
        // A missing state counts as rating 0, so the prompt then appears only if both thresholds
        // are 0 or below.
        val satisfiedRating = data?.satisfiedRating ?: 0
        val recommendRating = data?.recommendRating ?: 0

        // For example, with both thresholds at 4, ratings of 5 and 3 give no prompt, while 4 and 4
        // do.
        val satisfactionThreshold = remoteConfig.wheelockSatisfactionRatingThreshold
        val recommendThreshold = remoteConfig.wheelockRecommendationRatingThreshold

        // only show in app review if there's both a high enough satisfaction and recommendation rating
        if (satisfiedRating >= satisfactionThreshold && recommendRating >= recommendThreshold) {
            promptForRating()
        }
    }

    private fun configureUIListeners() {
        // close button to dismiss the feedback flow
        binding?.closeButton?.setOnClickListener {
            findNavControllerSafely()?.navigateUp()
        }
    }

    /**
     * Ask the user to leave a rating for the app if conditions are suitable.
     */
    private fun promptForRating() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        // The listener runs asynchronously, so the activity may be gone by then; the launch is
        // then skipped, and failures are only logged.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                activity?.also { manager.launchReviewFlow(it, reviewInfo) }
            } else { task.exception?.also { Clog.e(it) } }
        }
    }

    override fun getAnalyticsPage(): PageDescriptor? = AnalyticsPageNames.feedbackScreenConfirmation

    override val authRequired: Boolean = false

    override fun createPresenter(configuration: PresenterConfiguration) =
        EmptyPresenter(this, configuration)

}
