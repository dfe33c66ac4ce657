/*
 * Lets the user edit or remove a saved bank account or card that is held in
 * BillingDrawerPresenter.paymentForm. It acts as the view side of an MVP pair. The fragment fills
 * the form from that shared payment method and hands focus and text-change streams to
 * EditPaymentMethodPresenter. The presenter calls back into the enable, keyboard, error and
 * success methods here. Saving and removing both change the shared PaymentMethod object in place
 * and send it to presenter.updatePaymentMethod with an UPDATE or DELETE flag. A progress overlay
 * stays up until success navigates away or displayErrorMessage hides it.
 */
package com.lorlatec.cirro.screens.account.paymentMethods

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.UpdateFlagEnum
import com.melroria.core.models.payment.methods.CreditCardType
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.screens.account.paymentMethods.EditPaymentMethodPresenter
import com.melroria.core.screens.account.paymentMethods.EditPaymentMethodScreen
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.KeyboardManager
import com.melroria.core.utils.KeyboardStatus
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.toDate
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentEditPaymentMethodBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

import java.util.Calendar
import java.util.Date

/**
 * Implements EditPaymentMethodScreen so the presenter created in createPresenter can drive the
 * view. All view access goes through the nullable binding, so every call becomes a no-op once the
 * view is gone.
 */
class EditPaymentMethodFragment :
    BaseMvpFragment<EditPaymentMethodScreen, EditPaymentMethodPresenter>(R.layout.fragment_edit_payment_method),
    EditPaymentMethodScreen {

    /**
     * Carries navigatingFromBillingDrawer, which decides where onUpdatePaymentMethodSuccess goes.
     */
    val args: EditPaymentMethodFragmentArgs by navArgs()
    private val binding by viewBindingWithBinder(FragmentEditPaymentMethodBinding::bind)

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.editPaymentScreen

    override fun createPresenter(configuration: PresenterConfiguration) =
        EditPaymentMethodPresenter(this, configuration)

    /**
     * If the method is registered with auto pay, the user only sees an informational dialog and
     * nothing is deleted. Otherwise a confirmation dialog is shown, and it does the delete. If no
     * payment method is set, nothing happens.
     */
    private fun onRemoveButtonClick() {
        BillingDrawerPresenter.paymentForm.paymentMethod?.run {
            if (this.isRegisteredWithAutoPay) {
                createRegisteredAsAutoPayDialog()
            } else {
                createConfirmDeleteDialog(this)
            }
        }
    }

    /**
     * When the screen was opened from the billing drawer, it goes forward to the payment methods
     * list with edited, drawer and selectable flags set. Otherwise it just pops back to the
     * previous destination.
     */
    override fun onUpdatePaymentMethodSuccess() {
        if (args.navigatingFromBillingDrawer) {
            EditPaymentMethodFragmentDirections.actionEditPaymentMethodFragmentToPaymentMethodsFragment()
                .setIsPaymentMethodEdited(true)
                .setNavigatingFromBillingDrawer(true)
                .setIsPaymentMethodSelectable(true)
                .let { navigate(it) }
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Shows the error on the input component. clearErrors removes it again before the next save.
     */
    override fun onInvalidNicknameError(error: String) {
        binding?.paymentMethodNicknameInput?.setError(error)
    }

    override fun onInvalidMonthError(error: String) {
        binding?.expirationMonthInput?.setError(error)
    }

    override fun autoScroll() {
        // The scroll is posted so it runs after the current layout pass. By then the focused
        // child's position reflects the keyboard being open. Leaving the screen moves the focus
        // too, and by the time that scroll runs the view (and its binding) may be gone.
        Handler().post {
            if (view == null) return@post
            // Scrolls so the bottom of the focused child is visible. If nothing in the container
            // has focus, it scrolls to the top (0).
            binding?.scrollView?.smoothScrollTo(0, binding?.container?.focusedChild?.bottom ?: 0)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // The keyboard status stream is handed to the presenter first. The presenter answers
        // through adjustLayoutOnKeyboardToggle.
        KeyboardManager(activity as Activity).status().run { presenter.onKeyboardToggle(this) }

        // initView only runs when a payment method is already set. Without one, the fields stay
        // empty and their text streams never reach the presenter.
        BillingDrawerPresenter.paymentForm.paymentMethod?.run { initView(this) }

        binding?.apply {
            // Focus changes of all three inputs are always passed, even for bank accounts whose
            // expiry fields are hidden.
            presenter.onInputFocusChanges(
                *arrayOf(
                    RxView.focusChanges(paymentMethodNicknameInput.inputView),
                    RxView.focusChanges(expirationMonthInput.inputView),
                    RxView.focusChanges(expirationYearInput.inputView)
                )
            )
        }
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.apply {
            toolbar.backArrowInToolbar.setOnClickListener {
                findNavController().navigateUp()
            }
            toolbar.cancelButton.setOnClickListener {
                onRemoveButtonClick()
            }
            saveChangesButton.setOnClickListener {
                updatePaymentMethod()
            }
        }
    }

    /**
     * Whatever the presenter decides, the button stays disabled while all three fields still equal
     * the stored values. The year is compared by its last two characters, so a stored "2027"
     * matches an input of "27". For bank accounts the hidden expiry fields keep their stored
     * values, so only the nickname can make them differ.
     */
    override fun enableSaveChangesButton(enabled: Boolean) {
        binding?.apply {
            BillingDrawerPresenter.paymentForm.paymentMethod?.let {
                if (it.nickname == paymentMethodNicknameInput.inputView.text.toString()
                    && it.creditCardExpMonth == expirationMonthInput.inputView.text.toString()
                    && takeLastTwoCharacters(it.creditCardExpYear) == expirationYearInput.inputView.text.toString()) {
                    saveChangesButton.isEnabled = false
                } else {
                    saveChangesButton.isEnabled = enabled
                }
            }
        }
    }

    override fun adjustLayoutOnKeyboardToggle(keyboardStatus: KeyboardStatus?) {
        // A null status falls into the else branch and throws.
        binding?.saveChangesButton?.visibility = when (keyboardStatus) {
            KeyboardStatus.OPEN -> {
                // While the keyboard is open the save button is hidden, and the focused field is
                // scrolled into view instead.
                autoScroll()
                View.GONE
            }
            KeyboardStatus.CLOSED -> View.VISIBLE
            else -> throw Exception("Undefined keyboard status")
        }
    }

    /**
     * The order matters. The inputs are filled before initFormBindings subscribes to their text
     * changes, so the presenter's streams start from the stored values. The save button starts
     * disabled until the presenter enables it.
     */
    private fun initView(paymentMethod: PaymentMethod) {
        initMenu(paymentMethod.type)

        binding?.saveChangesButton?.isEnabled = false
        binding?.autoPayText?.visibility = SystemUtils.getVisibility(paymentMethod.isRegisteredWithAutoPay)

        displayNameOnPaymentMethod(paymentMethod.nameOnAccount, paymentMethod.type.isBankType())
        displayPaymentMethodNumber(
            paymentMethod.type, paymentMethod.creditCardType, paymentMethod.token)
        initInputFields(
            paymentMethod.nickname,
            paymentMethod.creditCardExpMonth,
            paymentMethod.creditCardExpYear)
        setCriteriaText(paymentMethod.type)
        initFormBindings(paymentMethod.type)
        initFormVisibility(paymentMethod.type)
    }

    private fun setCriteriaText(paymentMethodType: PaymentMethodType) {
        binding?.criteriaText?.text =
            getString( if (paymentMethodType.isBankType())
                R.string.edit_payment_method_bank_criteria
            else
                R.string.edit_payment_method_criteria
            )
    }

    /**
     * All three fields are filled for every type, including bank accounts. The year is cut to two
     * characters to match the two-digit input.
     */
    private fun initInputFields(nickname: String, month: String, year: String) {
        binding?.paymentMethodNicknameInput?.inputView?.
        setText(nickname, TextView.BufferType.EDITABLE)
        binding?.expirationMonthInput?.inputView?.
        setText(month, TextView.BufferType.EDITABLE)
        binding?.expirationYearInput?.inputView?.
        setText(takeLastTwoCharacters(year), TextView.BufferType.EDITABLE)
    }

    /**
     * For bank accounts only the nickname stream is sent, because nothing else on the form can
     * change.
     */
    private fun initFormBindings(paymentMethodType: PaymentMethodType) {
        binding?.run {
            if (paymentMethodType.isBankType()) {
                presenter.onInputFieldsPopulated(
                    *arrayOf(RxTextView.textChanges(paymentMethodNicknameInput.inputView)))
            } else {
                presenter.onInputFieldsPopulated(
                    *arrayOf(
                        RxTextView.textChanges(paymentMethodNicknameInput.inputView),
                        RxTextView.textChanges(expirationMonthInput.inputView),
                        RxTextView.textChanges(expirationYearInput.inputView)
                    ))
            }
        }
    }

    private fun displayPaymentMethodNumber(
        paymentMethodType: PaymentMethodType,
        creditCardType: CreditCardType,
        token: String
    ) {
        binding?.run {
            paymentMethodNumberLabel.text = getString(
                if (paymentMethodType.isBankType())
                    R.string.edit_payment_method_bank_number
                else
                    R.string.edit_payment_method_card_number
            )

            SystemUtils.positionDrawable(
                cardNumberText,
                AppUtils.getPaymentMethodIcon(paymentMethodType, creditCardType)
            )

            // The shown number is a masked form built from the token, not the full number.
            cardNumberText.text =
                AppUtils.getPaymentMethodMaskedDigits(context, paymentMethodType, token, true)
        }
    }

    private fun displayNameOnPaymentMethod(
        name: String = "",
        isBankAccount: Boolean
    ) {
        binding?.run {
            // The name is set even for bank accounts, but the label and value are then hidden.
            nameOnCardText.text = name
            if (isBankAccount) {
                nameOnCardLabel.visibility = View.GONE
                nameOnCardText.visibility = View.GONE
            }
        }
    }

    private fun initFormVisibility(paymentMethodType: PaymentMethodType) {
        binding?.run {
            // Expiry fields are visible only for non-bank types.
            paymentMethodType.isBankType().not().let{
                expirationYearInput.visibility = SystemUtils.getVisibility(it)
                expirationMonthInput.visibility = SystemUtils.getVisibility(it)
                expirationDateLabel.visibility = SystemUtils.getVisibility(it)
            }
        }
    }

    private fun initMenu(type: PaymentMethodType) {
        binding?.toolbar?.run {
            screenLabel.text = when(type) {
                PaymentMethodType.BANK -> getString(R.string.edit_payment_method_bank_title)
                PaymentMethodType.CARD -> getString(R.string.edit_payment_method_card_title)
                else -> getString(R.string.edit_payment_method_title)
            }
            // The toolbar's cancel button is reused as the Remove action and wired to
            // onRemoveButtonClick.
            cancelButton.visibility = View.VISIBLE
            cancelButton.text = getString(R.string.edit_payment_method_remove)
        }
    }

    private fun clearErrors() {
        binding?.run {
            paymentMethodNicknameInput.clearErrors()
            expirationMonthInput.clearErrors()
            expirationYearInput.clearErrors()
        }
    }

    private fun PaymentMethodType.isBankType() = this == PaymentMethodType.BANK

    /**
     * Keeps the last two characters of longer strings. For example, "2027" gives "27", while "7"
     * or "" come back unchanged.
     */
    private fun takeLastTwoCharacters(stringToSlice: String): String {
        return if (stringToSlice.length > 2) stringToSlice.substring(
            stringToSlice.length - 2, stringToSlice.length) else stringToSlice
    }

    private fun createRegisteredAsAutoPayDialog() {
        context?.run {
            DialogUtils.createDialog(
                context = getContext(),
                title = this.getString(R.string.delete_payment_method_with_auto_pay_title),
                message = this.getString(R.string.delete_payment_method_with_auto_pay_body),
                onPositive = {}
            ).show()
        }
    }

    /**
     * The message depends on the type. On confirmation the overlay is shown and the shared payment
     * method is marked inactive in place, then sent with the DELETE flag. Cancelling leaves it
     * untouched.
     */
    private fun createConfirmDeleteDialog(paymentMethod: PaymentMethod) {
        getContext()?.run {
            val bodyRes: Int =
                if (paymentMethod.type.isBankType()) {
                    R.string.remove_bank_account_dialog_body
                } else {
                    R.string.remove_credit_card_dialog_body
                }
            DialogUtils.createDialog(
                context = getContext(),
                title = getString(R.string.remove_payment_method_title),
                message = getString(bodyRes),
                positiveButtonText = R.string.yes,
                negativeButtonText = R.string.no,
                onPositive = {
                    binding?.PCIProgressBar?.visibility = View.VISIBLE
                    binding?.PCIProgressBarBackground?.visibility = View.VISIBLE
                    presenter.updatePaymentMethod(
                        paymentMethod.apply { isActive = false },
                        accountNumber,
                        bpNumber,
                        UpdateFlagEnum.DELETE.value
                    )
                },
                onNegative = {})
                .show()
        }
    }

    /**
     * Hides the overlay shown by a save or delete before showing the error in a dialog.
     */
    override fun displayErrorMessage(error: String) {
        binding?.PCIProgressBar?.visibility = View.GONE
        binding?.PCIProgressBarBackground?.visibility = View.GONE
        DialogUtils.createDialog(
            context = getContext(),
            message = error,
            onPositive = {}
        ).show()
    }

    /**
     * Errors from the previous attempt are cleared first. The overlay goes up at once. For cards,
     * an expired date hides it again and shows a dialog without calling the presenter.
     */
    private fun updatePaymentMethod() {
        clearErrors()
        //local binding to provide non-null smart cast type on property "binding",
        //so its views can be used below without further null checks
        binding?.let { viewBinding ->
            BillingDrawerPresenter.paymentForm.paymentMethod?.also { paymentMethod ->
                viewBinding.PCIProgressBar.visibility = View.VISIBLE
                viewBinding.PCIProgressBarBackground.visibility = View.VISIBLE

                if (paymentMethod.type.isBankType().not() && isCardDateExpired()) {
                    viewBinding.PCIProgressBar.visibility = View.GONE
                    viewBinding.PCIProgressBarBackground.visibility = View.GONE
                    DialogUtils.createDialog(
                        context = getContext(),
                        message = getString(R.string.edit_payment_method_invalid_expiration),
                        onPositive = {}
                    ).show()
                } else {
                    presenter.apply {
                        paymentMethod.apply {
                            // The inputs are written straight into the shared PaymentMethod
                            // object, so its fields change even if the request later fails.
                            nickname = viewBinding.paymentMethodNicknameInput.inputView.text.toString()

                            if(type.isBankType().not()) {
                                // The year field is padded to two digits and prefixed with the
                                // first two digits of the current year. For example, an input of
                                // "7" in 2024 gives "2007".
                                val expMonth =
                                    viewBinding.expirationYearInput.inputView.text.padStart(2, '0').toString()
                                val currentCentury =
                                    Calendar.getInstance().get(Calendar.YEAR).toString().take(2)

                                // The month is padded to two digits, so "3" is stored as "03".
                                creditCardExpMonth =
                                    viewBinding.expirationMonthInput.inputView.text.padStart(2, '0').toString()
                                creditCardExpYear = currentCentury + expMonth
                            }
                        }
                        // Inside presenter.apply this resolves to the presenter's four-argument
                        // updatePaymentMethod, not this fragment's method of the same name.
                        updatePaymentMethod(
                            paymentMethod,
                            accountNumber,
                            bpNumber,
                            UpdateFlagEnum.UPDATE.value
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the expiry from the two inputs in the same way as updatePaymentMethod, and compares
     * it with the current date. Both dates pass through the MM/yyyy pattern, so days are dropped.
     * Because before() is strict, a card that expires in the current month does not count as
     * expired.
     */
    private fun isCardDateExpired(): Boolean {
        val expMonth = binding?.expirationYearInput?.inputView?.text?.padStart(2, '0').toString()
        val currentCentury =
            Calendar.getInstance().get(Calendar.YEAR).toString().take(2)
        val expYear = getString(
            R.string.dashboard_month_year_format,
            binding?.expirationMonthInput?.inputView?.text?.padStart(2, '0').toString(),
            currentCentury + expMonth
        )
        val expDate = String.format(expYear, "MM/yyyy").toDate("MM/yyyy")
        val currentDate = format(Date(), "MM/yyyy").toDate("MM/yyyy")
        return expDate.before(currentDate)
    }
}
