/*
 * The satisfaction survey screen. Clicks and text edits write into a view-model state held by the
 * feedback navigation graph. The state observer redraws the ratings, the yes/no buttons and submit
 * enablement. Submit calls vm.sendFeedback, and the NavigateToThankYou event logs survey
 * completion before it navigates. The MVP base gets an EmptyPresenter, since all the screen's
 * logic lives in the view model.
 */
package com.lorlatec.cirro.screens.support

import analytics.enums.ShowType
import analytics.enums.SurveyState
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.support.WheelockEvent
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FeedbackRaterWidgetBinding
import com.lorlatec.cirro.databinding.FragmentFeedbackWheelockBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The satisfaction survey: two 1-10 ratings, the reason for the visit, whether it was accomplished
 * and free comments. The view model is shared with the thank-you screen through the feedback
 * graph, which reads the ratings to decide on the store review prompt.
 */
class FeedbackWheelockFragment :
    BaseMvpFragment<BaseScreen, EmptyPresenter>(R.layout.fragment_feedback_wheelock),
    BaseScreen {

    private val binding: FragmentFeedbackWheelockBinding? by viewBindingWithBinder(FragmentFeedbackWheelockBinding::bind)

    /**
     * navGraphViewModels looks up the nav_graph_feedback entry on the back stack, so this screen
     * must be shown inside that graph or the lookup fails.
     */
    private val vm: FeedbackWheelockViewModel by navGraphViewModels(R.id.nav_graph_feedback) {
        FeedbackWheelockViewModelProvider(cirroApplication.presenterConfiguration)
    }

    /**
     * Like the thank-you screen, the survey opens without authentication; without a session the
     * answers go without an account number.
     */
    override val authRequired: Boolean = false

    /**
     * No page descriptor is given. The screen's own tracking is the survey-completed event sent
     * when the thank-you screen opens.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    /**
     * Present only because the MVP base needs a presenter.
     */
    override fun createPresenter(configuration: PresenterConfiguration) = EmptyPresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        configureUI()
        configureUIListeners()

        vm.state.observe { state ->
            binding?.run {
                // A null rating leaves every button in the row unselected.
                selectRating(satisfiedRatingNumbers, state.satisfiedRating)
                selectRating(recommendRatingNumbers, state.recommendRating)
                // The yes and no listeners always set the pair opposite to each other. Both stay
                // false until the user answers.
                btnAccomplishYes.isSelected = state.btnAccomplishYesSelected
                btnAccomplishNo.isSelected = state.btnAccomplishNoSelected
                submitButton.enableButton(state.enableSubmitButton)
            }
        }
        vm.isRefreshing.observe { refreshing ->
            binding?.submitButton?.run {
                toggleProgressBar(refreshing)
                // The toggle enables the button when loading ends; without a request it follows the form's rule.
                if (!refreshing) enableButton(vm.state.value?.enableSubmitButton == true)
            }
        }
        vm.eventsFlow.onEach { event ->
            when (event) {
                is WheelockEvent.NavigateToThankYou -> {
                    // Tracked before navigating, so the event is sent even when the navigation
                    // does nothing.
                    analyticsTrackingManager.trackSurveyInteraction(SurveyState.SurveyCompleted, ShowType.Page)
                    navigate(FeedbackWheelockFragmentDirections.actionFeedbackWheelockFragmentToFeedbackThankYouFragment())
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun configureUI() = binding?.run {
        wheelockHeader.wheelockTitle.text = getString(R.string.feedback_wheelock_title)
        wheelockHeader.wheelockSubtitle.text = getString(R.string.feedback_wheelock_subtitle)
        visitReasonQuestionSpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.feedback_wheelock_simple_spinner_item,
                resources.getStringArray(R.array.feedback_wheelock_visit_reasons)
            )
        )
        // The survey sends the account's own e-mail and phone (FeedbackWheelockViewModel), so the
        // separate contact section is not offered.
        allowGmeContact.visibility = View.GONE
        // Until the first answer the state is unset, and submit needs both ratings anyway.
        submitButton.enableButton(false)
    }

    private fun configureUIListeners() = binding?.run {
        wheelockHeader.wheelockBackArrow.setOnClickListener { findNavControllerSafely()?.navigateUp() }
        // A button's position plus one is its rating: the fourth button (index 3) stores 4.
        ratingButtons(satisfiedRatingNumbers).forEachIndexed { index, button ->
            button.setOnClickListener { vm.updateState { copy(satisfiedRating = index + 1) } }
        }
        ratingButtons(recommendRatingNumbers).forEachIndexed { index, button ->
            button.setOnClickListener { vm.updateState { copy(recommendRating = index + 1) } }
        }
        // The item's text, not its position, is stored as visitReason.
        visitReasonQuestionSpinner.setOnItemClickListener { parent, _, position, _ ->
            val reason = parent.getItemAtPosition(position).toString()
            vm.updateState { copy(visitReason = reason) }
        }
        btnAccomplishYes.setOnClickListener {
            vm.updateState { copy(btnAccomplishYesSelected = true, btnAccomplishNoSelected = false) }
        }
        btnAccomplishNo.setOnClickListener {
            vm.updateState { copy(btnAccomplishYesSelected = false, btnAccomplishNoSelected = true) }
        }
        // Comments are stored as typed, without trimming.
        tellUsMoreEditText.doAfterTextChanged { text ->
            vm.updateState { copy(tellUsMoreText = text.toString()) }
        }
        // Whether the form may be sent is decided by enableSubmitButton in the state; this only
        // asks the view model to send.
        submitButton.setOnClickListener { vm.sendFeedback() }
    }

    /**
     * The widget's buttons in rating order, 1 to 10.
     */
    private fun ratingButtons(rater: FeedbackRaterWidgetBinding): List<Button> = with(rater) {
        // The order must match the ratings, because callers turn a list index into a rating by
        // adding one.
        listOf(btnRate1, btnRate2, btnRate3, btnRate4, btnRate5, btnRate6, btnRate7, btnRate8, btnRate9, btnRate10)
    }

    private fun selectRating(rater: FeedbackRaterWidgetBinding, rating: Int?) {
        // Only the button whose index plus one equals the rating is selected: a rating of 7
        // selects index 6. A rating outside 1 to 10 selects none.
        ratingButtons(rater).forEachIndexed { index, button -> button.isSelected = rating == index + 1 }
    }
}
