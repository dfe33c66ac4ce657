/*
 * Provides the shared base for the four registration step screens. After the view is created, it
 * writes "step/4" into the step label and wires the exit button to a confirmation dialog that
 * navigates to the login destination when confirmed. Subclasses supply their step number and
 * description. They read and write the in-progress RegistrationForm through this fragment's
 * arguments bundle.
 */
@file:JvmName("BaseRegistrationFragmentKt")

package com.lorlatec.cirro.screens.registration

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment

/**
 * Bundle key under which the in-progress RegistrationForm is stored in the fragment arguments.
 */
const val REGISTRATION_FORM_KEY = "registrationForm"

abstract class BaseRegistrationFragment<S : BaseScreen, P : BasePresenter<S>>(

    @LayoutRes
    contentLayoutId: Int

) : BaseMvpFragment<S, P>(contentLayoutId) {

    override val authRequired: Boolean = false

    private var separatorList: List<View>? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        setUI()
        configureUIListeners()
    }

    private fun setUI() {
        // A subclass with step 1 gets "1/4" formatted into the step label string.
        view?.findViewById<TextView>(R.id.stepNumber)?.text =
            getString(R.string.registration_step_number, "$step/4")
    }

    private fun configureUIListeners() {
        view?.findViewById<ImageButton>(R.id.exitButton)?.setOnClickListener { exitRegistration() }
    }

    private fun exitRegistration() {
        DialogUtils.createDialog(
            context = context,
            icon = android.R.drawable.ic_dialog_alert,
            message = getString(R.string.registration_exit_confirmation),
            onPositive = {
                with(SystemUtils) {
                    // Only the positive button navigates; the negative button just dismisses the
                    // dialog.
                    findNavController().navigateSafe(R.id.loginFragment)
                }
            },
            onNegative = {}
        ).show()
    }

    protected abstract val step: Int

    protected abstract val stepDescription: String

    /**
     * The getter casts straight to a non-null type, so reading it before any form was stored
     * throws. The setter replaces the whole arguments bundle, dropping any other entries.
     */
    protected var registrationForm: RegistrationForm
        get() = arguments?.getSerializable(REGISTRATION_FORM_KEY) as RegistrationForm
        set(value) {
            val args = Bundle().apply { putSerializable(REGISTRATION_FORM_KEY, value) }
            arguments = args
        }
}
