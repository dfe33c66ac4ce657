/*
 * Shows a transfer-of-service step where the user picks one of three amb options, stores the
 * choice in the shared view model and navigates to the verify-details screen. onViewCreated fills
 * the option sublabels from the view model's addresses, wires the click listeners and starts
 * vm.getAmbDetails(). onStart collects vm.eventsFlow to toggle the loading and error views, and
 * collects vm.state into a StateCollector. Each option tap runs collapseAllOptions and then
 * expandOption, so only the tapped option ends up checked and expanded. addInfoIcon appends a
 * tappable icon to a text view that opens an info dialog.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.dynatrace.android.callback.Callback
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.tos.TosEvent
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.CirroButton
import com.lorlatec.cirro.databinding.FragmentTosAmbBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TosAmbFragment :
    BaseTosFragment<BaseScreen, BasePresenter<BaseScreen>>(
        R.layout.fragment_tos_amb
    ),
    BaseScreen {
    /**
     * Nullable because the binding is only present while the fragment's view exists, so every use
     * below goes through binding?.
     */
    private val binding: FragmentTosAmbBinding? by viewBindingWithBinder(FragmentTosAmbBinding::bind)
    override val headerTitle: Int = R.string.transfer_service
    override var headerStep: Int = 6
    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.continueWithABMTOSFlow

    /**
     * An anonymous presenter with no overrides, so this screen gets only BasePresenter's default
     * behaviour.
     */
    override fun createPresenter(configuration: PresenterConfiguration): BasePresenter<BaseScreen> {
        return object : BasePresenter<BaseScreen>(this, configuration) {}
    }

    override fun showProgressBar(show: Boolean) {
        // The qualified super call picks the BaseScreen interface's implementation rather than the
        // fragment superclass's.
        super<BaseScreen>.showProgressBar(show)
    }

    override fun onStart() {
        super.onStart()
        // Only the four loading and error events are handled here; any other TosEvent falls into
        // the empty else branch and is ignored.
        jobEvents = vm.eventsFlow.onEach {
            when (it) {
                TosEvent.ShowLoadingScreen -> {
                    toggleLoadingScreen(true)
                }
                TosEvent.HideLoadingScreen -> {
                    toggleLoadingScreen(false)
                }
                TosEvent.ShowErrorScreen -> {
                    showErrorLayout(true)
                }
                TosEvent.HideErrorScreen -> {
                    showErrorLayout(false)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // State updates are handed to StateCollector with this fragment as its target;
        // launchWhenStarted holds collection while the fragment is below STARTED.
        job = lifecycleScope.launchWhenStarted {
            vm.state.collect(StateCollector(this@TosAmbFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.continueWithABMTOSFlow)
    }
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.run {
            // fill the sublabel messages with the existing and new service addresses
            val existingAddress = vm.existingServiceAddress.value?.toSingleLine()
            val newAddress = vm.newServiceAddress.value?.toSingleLine()
            // Sublabels are filled only when both addresses exist; otherwise they keep the text
            // from the layout. Sublabel 3 uses only the existing address.
            if (existingAddress != null && newAddress != null) {
                ambOption1Sublabel.text = getString(R.string.tos_amb_option_sublabel_1, existingAddress, newAddress)
                ambOption2Sublabel.text = getString(R.string.tos_amb_option_sublabel_2, existingAddress, newAddress)
                ambOption3Sublabel.text = getString(R.string.tos_amb_option_sublabel_3, existingAddress)
            }

            continueButton.setOnClickListener {
                Callback.onClick_enter(it)
                try {
                    // when(true) takes the first checked button in order 1, 2, 3. Because
                    // collapseAllOptions unchecks every option before one is re-checked, at most
                    // one should be checked here.
                    val selectedOption = when (true) {
                        ambOption1.isChecked -> TosAmbOption.OPTION_1
                        ambOption2.isChecked -> TosAmbOption.OPTION_2
                        ambOption3.isChecked -> TosAmbOption.OPTION_3
                        else -> TosAmbOption.OPTION_1 //default to option 1 when nothing is checked
                    }
                    // The choice is written to the view model before navigating, so the next
                    // screen can read it from shared state.
                    vm.updateState(AmbOptionStateUpdate(selectedOption = selectedOption))
                    val action = TosAmbFragmentDirections.actionTosAmbFragmentToTosVerifyDetailsFragment()
                    navigate(action)
                } finally {
                    Callback.onClick_exit()
                }
            }

            // set option selection behavior
            val onClickListener1 = createRadioOptionClickListener(ambOption1, ambOption1Label, ambOption1Sublabel)
            radioOption1.setOnClickListener(onClickListener1)
            ambOption1.setOnClickListener(onClickListener1)

            val onClickListener2 = createRadioOptionClickListener(ambOption2, ambOption2Label, ambOption2Sublabel)
            radioOption2.setOnClickListener(onClickListener2)
            ambOption2.setOnClickListener(onClickListener2)

            val onClickListener3 = createRadioOptionClickListener(ambOption3, ambOption3Label, ambOption3Sublabel)
            radioOption3.setOnClickListener(onClickListener3)
            ambOption3.setOnClickListener(onClickListener3)

            // kick off fetching ambs
            vm.getAmbDetails()
            ambOptionsErrorButton.setOnClickListener {
                Callback.onClick_enter(it)
                try {
                    vm.getAmbDetails()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }

    private fun showErrorLayout(enable: Boolean) {
        binding?.run {
            ambOptionsErrorLayout.isVisible = enable
            // The error layout and the main scroll view are mutually exclusive: showing one hides
            // the other.
            mainScrollview.isGone = enable
        }
    }
    private fun toggleLoadingScreen(isLoading: Boolean) {
        binding?.progressBar?.isVisible = isLoading
    }

    fun addInfoIcon(ctx: Context, text: String, tv: TextView) {
        // make string appended with icon
        val appended = "${text}i"
        val ss = SpannableStringBuilder(appended)
        val d = ContextCompat.getDrawable(ctx, R.drawable.info_outline)
        // Gives the icon a square of 17 dp on each side, converted to pixels for the current
        // display.
        val px = SystemUtils.dpToPx(17, ctx)
        d?.setBounds(0, 0, px, px)
        d?.let {
            val span = ImageSpan(it)
            ss.setSpan(span, appended.length - 1, appended.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val onClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    createDialogWithProgressButton()
                }
            }
            ss.setSpan(onClickSpan, appended.length - 1, appended.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ss
    }

    private fun createRadioOptionClickListener(
        rb: RadioButton,
        label: TextView,
        sublabel: TextView,
    ): View.OnClickListener {
        return View.OnClickListener {
            Callback.onClick_enter(it)
            try {
                // Order matters: collapse disables the continue button and unchecks everything,
                // then expand re-checks the tapped option and re-enables the button. In the
                // reverse order, every option would end up collapsed and the button disabled.
                collapseAllOptions()
                expandOption(rb, label, sublabel)
            } finally {
                Callback.onClick_exit()
            }
        }
    }

    fun expandOption(rb: RadioButton, label: TextView, sublabel: TextView) {
        // With no attached context nothing happens, so after a collapse the continue button stays
        // disabled.
        context?.let { ctx ->
            label.setTextColor(ContextCompat.getColor(ctx, R.color.cirroBlack))
            rb.isChecked = true
            sublabel.isVisible = true
            enableContinueButton(true)
        }
    }

    fun collapseAllOptions() {
        // The continue button is disabled first and stays disabled until expandOption re-enables
        // it.
        enableContinueButton(false)
        binding?.run {
            // 1
            ambOption1Label.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkGray))
            ambOption1Sublabel.isGone = true
            ambOption1.isChecked = false
            // 2
            ambOption2Label.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkGray))
            ambOption2Sublabel.isGone = true
            ambOption2.isChecked = false
            // 3
            ambOption3Label.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkGray))
            ambOption3Sublabel.isGone = true
            ambOption3.isChecked = false
        }
    }

    private fun enableContinueButton(enable: Boolean) {
        binding?.run {
            continueButton?.enableButton(enable)
        }
    }

    @SuppressLint("InflateParams")
    private fun createDialogWithProgressButton() {
        // Inflated with no parent because the view becomes the dialog's custom title rather than
        // part of this fragment's hierarchy.
        val dialogView = LayoutInflater.from(context).inflate(
            R.layout.alert_dialog_with_progress_button, null
        )

        val builder = AlertDialog.Builder(context).apply {
            setCustomTitle(dialogView)
        }
        // The dialog is created before the button listener is set so the listener can capture it
        // and dismiss it.
        val dialog = builder.create()
        dialogView.findViewById<TextView?>(R.id.title)?.text =
            getString(R.string.tos_amb_popup_title)
        dialogView.findViewById<TextView?>(R.id.subtitle)?.text =
            getString(R.string.tos_amb_popup_subtitle)
        dialogView.findViewById<CirroButton>(R.id.progressButton)?.buttonText =
            getString(com.melroria.core.R.string.dialog_ok)
        dialogView.findViewById<CirroButton>(R.id.progressButton)?.setOnClickListener {
            Callback.onClick_enter(it)
            try {
                dialog.dismiss()
            } finally {
                Callback.onClick_exit()
            }
        }
        dialog.show()
        // Set after show so the window background is transparent and only the inflated view's
        // drawing is visible.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // The shown dialog is handed to DialogUtils.addToBag.
        DialogUtils.addToBag(dialog)
    }
}
