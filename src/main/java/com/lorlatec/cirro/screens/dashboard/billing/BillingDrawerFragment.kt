/*
 * Runs the dashboard's bottom-sheet billing drawer. When collapsed it shows a strip with the
 * balance and due date, and when expanded it shows a payment form for amount, date and method.
 * refreshBillingDrawer starts the loads: presenter requests for auto-pay, balance and payment
 * methods, plus a view-model request for pending payments. The view-model result comes back as an
 * event that is only collected between onStart and onStop. The presenter is built with this
 * fragment as its screen, so results can return through the overridden screen methods, which write
 * into the class-level BillingDrawerPresenter.paymentForm and the binding. The drawer's shape,
 * peek height and colors are rebuilt from the balance type on every setBalance.
 */
package com.lorlatec.cirro.screens.dashboard.billing

import analytics.enums.ClickType
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import clog.Clog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.BillingDrawerEvent
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.screens.dashboard.billing.BalanceType
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.screens.dashboard.billing.BillingDrawerScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.isBeforeDay
import com.melroria.core.utils.parseDate
import com.melroria.core.utils.toDate
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentBillingDrawerBinding
import com.lorlatec.cirro.screens.dashboard.DashboardFragment
import com.lorlatec.cirro.screens.dashboard.DashboardFragmentDirections
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder
import dagger.hilt.android.AndroidEntryPoint
import com.lorlatec.cirro.base.BaseMvpFragment
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Peek heights are in dp, and setDrawerAttributes converts them to pixels for the collapsed
 * height. The urgent value is used for both past-due types and for the fallback balance case.
 */
const val DEFAULT_PEEK_HEIGHT = 60

const val URGENT_PEEK_HEIGHT = 66

/**
 * Stroke width in dp of the red border drawn around the drawer when the balance is past due.
 */
const val PAST_DUE_BORDER = 4

/**
 * Radius in dp for the drawer's two top corners; the bottom corners stay square.
 */
const val BORDER_RADIUS_DP = 24

/**
 * Fraction of the screen width given to the drawer. For example, a display 1080 px wide yields a
 * drawer 1026 px wide.
 */
const val DRAWER_WIDTH_FLOAT = 0.95f

@AndroidEntryPoint(BaseMvpFragment::class)
class BillingDrawerFragment : Hilt_BillingDrawerFragment<BillingDrawerScreen, BillingDrawerPresenter>(R.layout.fragment_billing_drawer), BillingDrawerScreen {

    override val authRequired: Boolean = false

    /**
     * The binding is nullable, and every use goes through safe calls. UI updates attempted while
     * it yields null are therefore skipped silently instead of failing.
     */
    private val binding: FragmentBillingDrawerBinding? by viewBindingWithBinder(FragmentBillingDrawerBinding::bind)

    // ViewModels
    private val vm: BillingDrawerViewModel by viewModels()

    /**
     * Event collector started in onStart and cancelled in onStop, so view-model events are only
     * handled while the fragment is started.
     */
    private var job: Job? = null

    /**
     * Drawer state flags
     */
    private var isPastDue: Boolean = false
    /**
     * Last type the presenter computed in setBalance; it stays null until a balance arrives.
     */
    private var balanceType: BalanceType? = null

    /**
     * Overrides & Lifecycle Methods
     */

    override fun createPresenter(configuration: PresenterConfiguration): BillingDrawerPresenter {
        // Passing this fragment as the screen lets the presenter report back through the
        // overridden BillingDrawerScreen methods.
        return BillingDrawerPresenter(this, configuration, analyticsTrackingManager)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        configureUIListeners()
    }

    override fun onStart() {
        super.onStart()
        // Collects in the view lifecycle scope. The view model's channel has no buffer, so a send
        // made while nothing is collecting waits until the next onStart resumes collection instead
        // of being dropped.
        job = vm.eventsFlow.onEach {
            when(it){
                is BillingDrawerEvent.ScheduledPaymentsLoaded -> {
                    // With pending payments, the scheduled-payment banner is shown. Otherwise the
                    // presenter is asked for the average-billing status, and this also happens
                    // when loading failed, because the event is still sent.
                    if(vm.scheduledPaymentsInfo.isScheduledPayments) {
                        setScheduledPaymentDetails()
                    } else {
                        presenter.getAmbStatus(accountNumber)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStop() {
        super.onStop()
        job?.cancel()
    }

    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }

    /**
     * UI Configs
     */

    private fun configureUIListeners() {
        // Listeners are wired once per created view; if the binding is null, no click handler is
        // attached at all.
        binding?.apply {

            billingMakePayment.submitPaymentButton.setOnClickListener {
                submitPayment()
            }

            billingMakePayment.payFromButton.root.setOnClickListener {
                presenter.onPayFromButtonClick()
            }

            billingOptions.enrollAutoPayButton.setOnClickListener {
                onEnrollAutoPayButtonClick()
            }

            billingOptions.enrollAutoPayLogo.setOnClickListener {
                onEnrollAutoPayButtonClick()
            }

            // These casts require the parent to be a DashboardFragment; any other parent makes the
            // click throw ClassCastException.
            billingOptions.accountHistoryButton.setOnClickListener {
                (parentFragment as DashboardFragment).openAccountHistory()
            }

            billingOptions.viewBillPDFButton.setOnClickListener {
                (parentFragment as DashboardFragment).openInvoicePDF()
            }

            billingMakePayment.chooseDate.root.setOnClickListener {
                onChooseDateButtonClick()
            }

            billingMakePayment.chooseAmountButton.root.setOnClickListener {
                // Navigation only happens while the parent fragment still has a view.
                if (parentFragment?.view != null) {
                    val action = DashboardFragmentDirections.actionDashboardFragmentToPaymentAmountFragment()
                    navigate(action)
                }
            }

            drawerHandle.setOnClickListener {
                onDrawerHandleClick()
            }

            billingDetails.root.setOnClickListener {
                onDrawerHandleClick()
            }
        }
    }

    /**
     * Toggles the sheet. Only the collapsed state leads to expanding; expanded, dragging, settling
     * or any other state collapses it.
     */
    private fun onDrawerHandleClick() {
        val pDrawer = view ?: return
        BottomSheetBehavior.from(pDrawer).apply {
            state = if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun onChooseDateButtonClick() {
        // While any amount is past due, the date cannot be changed: the dialog is shown and
        // navigation is skipped.
        if (isPastDue) {
            DialogUtils.createDialog(
                context = context,
                title = getString(R.string.past_due_modal_title),
                message = getString(R.string.past_due_modal),
                onPositive = {}
            ).show()
            return
        }
        navigateToPayment()
    }

    private fun navigateToPayment() {
        val action = DashboardFragmentDirections.actionDashboardFragmentToPaymentDateFragment()
        navigate(action)
    }

    private fun onEnrollAutoPayButtonClick() {
        (parentFragment as DashboardFragment).openEnrollInAutoPay()
        enrollInAutoPayAnalyticsEvent()
    }

    /**
     * Presenter functions
     */

    fun refreshBillingDrawer() {
        // The scheduled-payment load runs on the view model's scope and answers through
        // eventsFlow. The presenter requests follow, and the form is prepared before payment
        // methods are requested.
        vm.getScheduledPayments(accountNumber)
        presenter.getAutoPayStatus(accountNumber, bpNumber)
        presenter.getBalance(accountNumber)
        // The shared form is reset before payment methods are requested, so the reset cannot come
        // after that request and clear a method it sets.
        initPaymentForm()
        presenter.getPaymentMethods(accountNumber, bpNumber)
        // Disables the submit button, keeps the payment fields loading, and shows dash
        // placeholders in the balance area until setBalance replaces them.
        initializeDrawerUI()
    }

    override fun submitPayment() {
        // An expiry string is built only when the form has a payment method and both expiry month
        // and year are non-empty. Otherwise expDate is null and the expiry check is skipped.
        val expDateString = BillingDrawerPresenter.paymentForm.paymentMethod?.run {
            if (creditCardExpMonth.isNotEmpty() && creditCardExpYear.isNotEmpty()) {
                getString(R.string.dashboard_month_year_format, creditCardExpMonth, creditCardExpYear)
            } else {
                null
            }
        }
        val expDate = expDateString?.toDate("MM/yyyy")
        // Formatting to MM/yyyy and parsing back drops the day, so both dates are compared by
        // month. A card expiring in the same month as the payment date passes; only an earlier
        // expiry month blocks the payment.
        val paymentDate = BillingDrawerPresenter.paymentForm.paymentDate.format("MM/yyyy").toDate("MM/yyyy")

        // Comparing with == true treats a null expiry date as not expired.
        if (expDate?.before(paymentDate) == true) {
            showCannotProcessPaymentDialog()
            return
        }

        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.paymentInitiated)
        val action = DashboardFragmentDirections.actionDashboardFragmentToConfirmPaymentFragment()
        navigate(action)
    }

    private fun initPaymentForm() {
        // The class-level form outlives this fragment instance. It is cleared only when its reset
        // flag is set and it does not hold a one-time payment method.
        if (BillingDrawerPresenter.paymentForm.resetBillingDrawer && !BillingDrawerPresenter.paymentForm.isOneTimePaymentMethod) {
            BillingDrawerPresenter.resetForm()
        }
        // With no method in the form, the presenter checks whether the account has auto-pay.
        if (BillingDrawerPresenter.paymentForm.paymentMethod == null) {
            presenter.checkForAutoPay(accountNumber, bpNumber)
        }
    }

    private fun updatePaymentFormAmount(currentBalance: Double) {
        // The balance seeds the form only while the amount is exactly 0.0, so an amount already
        // chosen is kept. For example, a balance of -12.50 sets the form amount to -12.50, but the
        // text shows zero currency and the submit button stays disabled because the amount is
        // below 1.01.
        if (BillingDrawerPresenter.paymentForm.paymentAmount == 0.0) {
            BillingDrawerPresenter.paymentForm.paymentAmount = currentBalance
            // The payment methods may have arrived first, when the amount was still too low.
            enableSubmitPaymentButton(BillingDrawerPresenter.paymentForm)
            binding?.billingMakePayment?.chooseAmountButton?.apply {
                paymentAmountProgressBar.visibility = View.GONE
                paymentAmountText.isVisible = true
                paymentAmountText.text = if (currentBalance < 0.0) {
                    SystemUtils.toCurrencyString(0.0)
                } else {
                    SystemUtils.toCurrencyString(currentBalance)
                }
            }
        }
    }

    /**
     * Setups BottomSheetBehavior which will be used as basis for the billing drawer behavior
     */
    private fun initializeDrawerUI() {
        val pContext = context ?: return
        // enableSubmitPaymentButton can only turn the button on, so this is the step that turns it
        // off before new data arrives.
        binding?.billingMakePayment?.submitPaymentButton?.isEnabled = false

        // Passing true marks the form as empty, which leaves the field progress bars in place and
        // shows the select-method subtitle.
        updatePaymentSection(true)

        // Gets the window size on run-time and use it for our modal's size
        val width = pContext.resources.displayMetrics.widthPixels
        view?.layoutParams?.width = (width * DRAWER_WIDTH_FLOAT).toInt()

        view?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)

            // On expansion the callback tracks the make-a-payment flow and payment page. On
            // collapse it tracks the dashboard page and clears deep-link navigation data. All
            // other states are ignored.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.makeAPayment)
                            trackAnalyticsPage(AnalyticsPageNames.payment)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            trackAnalyticsPage(AnalyticsPageNames.dashboardHomePage)
                            // reset nav data after the drawer has been collapsed
                            resetDeeplinkNavData()
                        }
                    }
                }

                // scale the drawer horizontally while it slides
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // setDuration(0) applies the scale at once. At offset 0 (collapsed) the scale
                    // is 1.01, and it rises linearly as the offset moves toward 1 (expanded).
                    bottomSheet.animate().scaleX(1.01f + 0.050000012f * slideOffset).setDuration(0)
                }
            })

            // Expand the drawer if the parent reports it as open
            val openBillingDrawer = (parentFragment as DashboardFragment).isBillingDrawerOpen
            // When the parent reports the drawer as open, it is expanded right away and widened to
            // a scale of 1.05 without animation.
            if (openBillingDrawer) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                view?.animate()?.scaleX(1.05f)?.setDuration(0)
            }
        }
        // A fresh rounded drawable becomes the background; setBalance replaces it again and adds a
        // red stroke when the balance is past due.
        val roundButtons = setDrawerShape()
        view?.background = roundButtons

        // All defaults apply here: default peek height, grey colors and dash placeholders for
        // balance and date.
        setDrawerAttributes()
    }

    override fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        // Stores the method in the shared form, then redraws the payment fields as non-empty,
        // which also hides their progress bars.
        BillingDrawerPresenter.paymentForm.paymentMethod = paymentMethod
        updatePaymentSection(false)
    }

    override fun setBalance(balanceDetails: Balance) {
        // Without a view, only the form amount at the end is updated; drawer text, shape,
        // isPastDue and balanceType keep their earlier values.
        view?.let{ view ->
            //Reset UI of DrawerViews
            binding?.drawerProgressBar?.root?.visibility = View.GONE
            binding?.drawerHandle?.visibility = View.VISIBLE
            binding?.billingDetails?.root?.visibility = View.VISIBLE
            // The presenter decides the type, but isPastDue is derived separately from
            // pastDueAmount. The date lock therefore applies whenever that amount is positive,
            // whatever type is returned.
            balanceType = presenter.getBalanceType(balanceDetails)
            isPastDue = balanceDetails.pastDueAmount > 0

            // Building a new drawable each time drops any red stroke left over from an earlier
            // past-due balance.
            val drawer = setDrawerShape()
            view.background = drawer

            //Binding data to appropriate views according to type
            when (balanceType) {
                // Negative new-customer balances and credit balances show green with a credit
                // note. Both past-due types use the urgent peek height, red text and a red border.
                // The else branch, which also covers a null type, uses the urgent height with dark
                // blue balance and label text.
                BalanceType.NEW_CUSTOMER -> {
                    if (balanceDetails.balanceWithCredit < 0) {
                        setDrawerAttributes(
                            balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit),
                            balanceColorId = R.color.green,
                            dateString = getString(R.string.balance_credit_description),
                            dateColorId = R.color.green
                        )
                    } else {
                        setDrawerAttributes(
                            balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit),
                            dateString = getString(R.string.balance_new_customer)
                        )
                    }
                }
                BalanceType.CREDIT_BALANCE -> {
                    setDrawerAttributes(
                        balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit),
                        balanceColorId = R.color.green,
                        dateString = getString(R.string.balance_credit_description),
                        dateColorId = R.color.green
                    )
                }
                // The balance turns dark blue for a credit and stays grey otherwise; the date
                // turns red once the due date is before today.
                BalanceType.AUTO_PAY -> {
                    setDrawerAttributes(
                        balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit),
                        balanceColorId = if (balanceDetails.balanceWithCredit < 0) R.color.darkBlue else R.color.greyGothamBook,
                        dateString = getString(
                            R.string.balance_auto_pay,
                            balanceDetails.dueDate?.format("MM/dd/yy")
                        ),
                        dateColorId = if (isBeforeToday(balanceDetails.dueDate)) R.color.red else R.color.greyGothamBook
                    )
                }
                BalanceType.AUTO_PAY_PAST_DUE -> {
                    setDrawerAttributes(
                        drawerPeekHeight = URGENT_PEEK_HEIGHT,
                        dateColorId = R.color.red,
                        balanceColorId = R.color.red,
                        balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit)
                    )
                    // The red past-due text replaces the date string just set, using
                    // SystemUtils.toSpanned over the formatted string; the red color set above
                    // stays in place.
                    val dateString = getString(
                        R.string.balance_auto_pay_past_due,
                        balanceDetails.dueDate?.format("MM/dd/yy")
                    )
                    binding?.billingDetails?.date?.text = SystemUtils.toSpanned(dateString)
                    view.context?.let {
                        // The stroke is added to the drawable that is already the background, so
                        // the view needs no reassignment.
                        drawer.setStroke(SystemUtils.dpToPixels(PAST_DUE_BORDER, it).toInt(), ContextCompat.getColor(it, R.color.red))
                    }
                }
                // A balance with nothing due shows the last payment date instead of a due date.
                BalanceType.NO_BALANCE -> {
                    setDrawerAttributes(
                        balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit),
                        balanceColorId = R.color.greyGothamBook,
                        dateString = getString(
                            R.string.balance_paid_date,
                            balanceDetails.lastPaymentDate.format("MM/dd/yy")
                        )
                    )
                }
                BalanceType.PAST_DUE -> {
                    setDrawerAttributes(
                        drawerPeekHeight = URGENT_PEEK_HEIGHT,
                        dateColorId = R.color.red,
                        balanceColorId = R.color.red,
                        balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit)
                    )
                    val dateString =
                        getString(R.string.balance_past_due, balanceDetails.dueDate?.format("MM/dd/yy"))
                    binding?.billingDetails?.date?.text = SystemUtils.toSpanned(dateString)
                    view.context?.let {
                        drawer.setStroke(SystemUtils.dpToPixels(PAST_DUE_BORDER, it).toInt(), ContextCompat.getColor(it, R.color.red))
                    }
                }
                BalanceType.SCHEDULED -> {
                    setDrawerAttributes(
                        balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit),
                        dateString = getString(
                            R.string.balance_scheduled_date,
                            balanceDetails.dueDate?.format("MM/dd/yy")
                        )
                    )
                }
                else -> {
                    setDrawerAttributes(
                        drawerPeekHeight = URGENT_PEEK_HEIGHT,
                        balanceString = SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit),
                        balanceColorId = R.color.darkBlue,
                        dateString = getString(
                            R.string.balance_normal_date,
                            balanceDetails.dueDate?.format("MM/dd/yy")
                        ),
                        currentBalanceStringColor = R.color.darkBlue
                    )
                    val pContext = view.context
                    binding?.billingDetails?.apply {
                        currentBalanceText?.setTextColor(ContextCompat.getColor(pContext, R.color.darkBlue))
                    }
                }
            }
        }

        // Runs even when there is no view, so the shared form's amount is still seeded.
        updatePaymentFormAmount(balanceDetails.balanceWithCredit)
    }

    private fun isBeforeToday(dueDate: Date?): Boolean {
        // A missing due date is never treated as overdue.
        if (dueDate == null) {
            return false
        }
        return dueDate.isBeforeDay(Date())
    }

    override fun adjustViewIsAutoPay(autoPayFlag: Boolean) {
        // Ends the auto-pay loading state, then picks the enrolled or enroll icon and label from
        // the flag.
        binding?.billingOptions?.autoPayStatusProgressBar?.visibility = View.GONE
        binding?.billingOptions?.loadingAutoPayBackground?.visibility = View.GONE
        binding?.billingOptions?.enrollAutoPayLogo?.visibility = View.VISIBLE
        if (autoPayFlag) {
            binding?.billingOptions?.enrollAutoPayLogo?.setImageResource(R.drawable.ic_cirro_enrolled_autopay_menu)
            binding?.billingOptions?.enrollAutoPayButton?.text =
                getString(R.string.balance_drawer_enrolled_auto_pay)
        } else {
            binding?.billingOptions?.enrollAutoPayLogo?.setImageResource(R.drawable.ic_cirro_auto_pay_menu)
            binding?.billingOptions?.enrollAutoPayButton?.text = getString(R.string.balance_drawer_enroll_auto_pay)
        }
    }

    override fun enrollInAutoPayAnalyticsEvent() {
        // No analytics event is sent from this screen
    }

    override fun goToPaymentMethods() {
        val action = DashboardFragmentDirections.actionDashboardFragmentToPaymentMethodsFragment()
            .setNavigatingFromBillingDrawer(true)
            .setIsPaymentMethodSelectable(true)
        navigate(action)
    }

    /**
     * Updates the payment amount, date and method fields from the current payment form
     */
    override fun updatePaymentSection(emptyForm: Boolean) {
        view?.let {
            // Reads the class-level form, so the fields show whatever it currently holds,
            // whichever instance wrote it.
            val form = BillingDrawerPresenter.paymentForm
            // A negative amount, such as a credit, is displayed as zero while the form keeps the
            // negative value.
            binding?.billingMakePayment?.chooseAmountButton?.paymentAmountText?.text =
                if (form.paymentAmount < 0.0) {
                    SystemUtils.toCurrencyString(0.0)
                } else {
                    SystemUtils.toCurrencyString(form.paymentAmount)
                }

            binding?.billingMakePayment?.chooseDate?.paymentDateText?.text = getPaymentDateText(form.paymentDate)
            updateLoadingState(emptyForm)
            // A missing method is shown in red and a chosen one in blue.
            context?.let { pContext ->
                binding?.billingMakePayment?.payFromButton?.paymentMethodText?.setTextColor(
                    ContextCompat.getColor(
                        pContext,
                        if (form.paymentMethod == null) R.color.red else R.color.blue
                    )
                )
            }

            binding?.billingMakePayment?.payFromButton?.paymentMethodSubtitle?.text = getPaymentMethodSubtitle(form.paymentMethod, emptyForm)
            if (form.paymentMethod == null) {
                binding?.billingMakePayment?.payFromButton?.paymentMethodText?.text = getString(R.string.payment_method_select_text)
            } else {
                // The description is the card type text followed by masked digits derived from the
                // method type and token.
                val paymentMethodDescription = form.paymentMethod!!.creditCardType.creditCardTypeString + " " +
                        AppUtils.getPaymentMethodMaskedDigits(context, form.paymentMethod!!.type, form.paymentMethod!!.token)

                binding?.billingMakePayment?.payFromButton?.paymentMethodProgressBar?.visibility = View.GONE
                binding?.billingMakePayment?.payFromButton?.paymentMethodText?.apply {
                    visibility = View.VISIBLE
                    text = paymentMethodDescription
                }
            }
            enableSubmitPaymentButton(form)
        }
    }

    private fun getPaymentDateText(paymentDate: Date): String {
        // Both dates are formatted to the day, so any time on the current date shows the pay-today
        // label instead of a date.
        return if (paymentDate.format("MM/dd/yyyy") == Date().format("MM/dd/yyyy")) {
            getString(R.string.drawer_payment_schedule_pay_today)
        } else {
            paymentDate.format("MM/dd/yyyy")
        }
    }

    private fun getPaymentMethodSubtitle(paymentMethod: PaymentMethod?, emptyForm: Boolean): String {
        // The none-selected text appears only after loading (emptyForm false) with no method;
        // during loading, or once a method is set, the select text is shown.
        return if (paymentMethod != null || emptyForm) {
            getString(R.string.payment_method_select_text)
        } else {
            getString(R.string.payment_method_none_selected_text)
        }
    }

    /**
     * When the form is not empty, hides the progress bars and shows the payment fields.
     */
    private fun updateLoadingState(emptyForm: Boolean) {
        // With an empty form nothing changes, so the fields keep their current visibility.
        if (!emptyForm) {
            binding?.billingMakePayment?.chooseAmountButton?.paymentAmountProgressBar?.visibility = View.GONE
            binding?.billingMakePayment?.chooseAmountButton?.paymentAmountText?.visibility = View.VISIBLE
            binding?.billingMakePayment?.chooseDate?.paymentDateProgressBar?.visibility = View.GONE
            binding?.billingMakePayment?.chooseDate?.paymentDateText?.visibility = View.VISIBLE
            binding?.billingMakePayment?.payFromButton?.paymentMethodProgressBar?.visibility = View.GONE
            binding?.billingMakePayment?.payFromButton?.paymentMethodText?.visibility = View.VISIBLE
        }
    }

    /**
     * Enables the submit payment button once a payment method is set
     * and the payment amount is at least 1.01
     */
    private fun enableSubmitPaymentButton(paymentForm: SubmitPaymentForm) {
        Clog.d("enableSubmitPaymentButton: " + paymentForm.paymentAmount + ", " + (paymentForm.paymentMethod != null))
        // An amount of 1.00 with a method set leaves the button unchanged; only initializeDrawerUI
        // switches it off.
        if (paymentForm.paymentMethod != null && paymentForm.paymentAmount >= 1.01)
            binding?.billingMakePayment?.submitPaymentButton?.isEnabled = true
    }

    /**
     * Sets user interface of billing drawer depending on user's balance
     * @param drawerPeekHeight height that is visible when drawer is collapsed
     * @param dateColorId date text color
     * @param balanceColorId balance text color
     * @param balanceString balance text
     * @param dateString date text
     * @param currentBalanceStringColor "Your current balance is" text color
     */
    private fun setDrawerAttributes(
        drawerPeekHeight: Int = DEFAULT_PEEK_HEIGHT,
        dateColorId: Int = R.color.greyGothamBook,
        balanceColorId: Int = R.color.greyGothamBook,
        balanceString: String = "\u2013 \u2013",
        dateString: String = "\u2013 \u2013",
        currentBalanceStringColor: Int = R.color.greyGothamBook
    ) {
        // Does nothing without a context. The peek height is converted from dp to pixels before it
        // is applied to the sheet behavior.
        context?.let { pContext ->
            binding?.billingDetails?.apply {
                //Set Color of 'Your Current Balance is'
                currentBalanceText?.setTextColor(ContextCompat.getColor(pContext, currentBalanceStringColor))
            }
            view?.let {
                val drawerBehavior = BottomSheetBehavior.from(it)
                drawerBehavior.peekHeight = SystemUtils.dpToPixels(drawerPeekHeight, pContext).toInt()
            }

            //BalanceDetails Text Views
            binding?.billingDetails?.balance?.apply {
                text = balanceString
                // Colors are resolved through each TextView's own context.
                setTextColor(ContextCompat.getColor(context, balanceColorId))
            }

            binding?.billingDetails?.date?.apply {
                text = dateString
                setTextColor(ContextCompat.getColor(context, dateColorId))
            }
        }
    }

    /**
     * Sets shape of billing drawer with rounded top corners
     */
    private fun setDrawerShape(): GradientDrawable {
        // Without a context, the returned drawable has no shape, radii or color set.
        val roundButtonShape = GradientDrawable()
        context?.let { pContext ->
            val rounded = SystemUtils.dpToPixels(BORDER_RADIUS_DP, pContext)
            roundButtonShape.shape = GradientDrawable.RECTANGLE
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top two corners are rounded.
            roundButtonShape.cornerRadii = floatArrayOf(
                rounded,rounded, rounded, rounded,
                0f, 0f, 0f, 0f
            )
            roundButtonShape.setColor(ContextCompat.getColor(pContext, R.color.white))
        }
        return roundButtonShape
    }

    /**
     * Collapses the BillingDrawerFragment
     *
     * @param collapseDrawer If true, collapses the drawer
     *                      If false, does nothing
     */
    private fun collapseBillingDrawer(collapseDrawer: Boolean) {
        if (collapseDrawer) {
            view?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED }
        }
    }

    override fun onBalanceError() {
        // On a balance error the spinner is hidden, and the handle and details reappear with
        // whatever text they already hold, the dash placeholders if nothing else was set.
        binding?.drawerProgressBar?.root?.isVisible = false
        binding?.drawerHandle?.isVisible = true
        binding?.billingDetails?.root?.isVisible = true
    }

    private fun showCannotProcessPaymentDialog() {
        val items = arrayOf<String>(
            getString(R.string.process_payment_error_change_method_dialog_option),
            getString(R.string.process_payment_error_change_date_dialog_option),
            getString(R.string.process_payment_error_cancel_dialog_option)
        )
        // Actions are matched to options by index, so both lists must keep the same order and
        // length.
        val itemActions = listOf<() -> Unit>(
            {
                val action = DashboardFragmentDirections.actionDashboardFragmentToPaymentMethodsFragment()
                    .setNavigatingFromBillingDrawer(true)
                    .setIsPaymentMethodSelectable(true)
                navigate(action)
            },
            {
                val action = DashboardFragmentDirections.actionDashboardFragmentToPaymentDateFragment()
                navigate(action)
            },
            {
                // Looks up a BillingDrawerFragment by id in this fragment's child manager and
                // collapses it only if one is found.
                val upcomingPaymentFragment = childFragmentManager.findFragmentById(R.id.billingDrawerFragment)
                (upcomingPaymentFragment as? BillingDrawerFragment)?.collapseBillingDrawer(true)
            }
        )

        context?.let { pContext ->
            val dialog = DialogUtils.createDialogWithItems(
                context = pContext,
                layoutInflater = layoutInflater,
                layoutId = R.layout.alert_dialog_title,
                title = getString(R.string.process_payment_error_dialog_title),
                titleId = R.id.title,
                subtitle = getString(R.string.process_payment_error_dialog_message),
                subtitleId = R.id.subtitle,
                options = items,
                optionsFunctions = itemActions
            )
            dialog.show()
        }
    }

    override fun setAverageBillingDetails(
        accountDetails: AccountDetails?,
        averageBillingDetails: AverageBillingResponse?
    ) {
        // The presenter decides whether the average-billing banner shows. When it does, the
        // estimate is formatted to two decimals, with dashes when it is missing.
        val showAmbDetails = presenter.shouldShowAmbDetails(accountDetails, averageBillingDetails)
        if(showAmbDetails){
            binding?.billingAmbEligible?.root?.isVisible = true
            binding?.billingAmbEligible?.root?.setOnClickListener {
                val action = DashboardFragmentDirections.actionDashboardFragmentToAverageBillingOverviewFragment()
                navigate(action)
            }
            binding?.billingAmbEligible?.ambDetails?.text = Html.fromHtml(
                getString(
                    R.string.retro_average_billing_banner,
                    averageBillingDetails?.estimatedBillAmount?.let { SystemUtils.formatNumber(it, 2) } ?: "\u2013 \u2013"
                ))
        } else {
            binding?.billingAmbEligible?.root?.isVisible = false
        }
    }

    private fun setScheduledPaymentDetails() {
        val scheduledPaymentInfo = vm.scheduledPaymentsInfo
        // Repeats the caller's check, so the banner stays hidden when there are no pending
        // payments.
        if(!scheduledPaymentInfo.isScheduledPayments) return

        binding?.scheduledPaymentBanner?.root?.isVisible = true
        // The listener captures this snapshot, so its analytics label reflects the data at binding
        // time rather than later loads.
        binding?.scheduledPaymentBanner?.root?.setOnClickListener {
            (parentFragment as DashboardFragment).openAccountHistory()
            if(scheduledPaymentInfo.isMultiplePayments) {
                analyticsTrackingManager.trackClickAction(
                    pageTitle = AnalyticsPageNames.payment.pageTitle,
                    clickType = ClickType.Link,
                    cta = "Multiple Scheduled Payments View"
                )
            } else {
                analyticsTrackingManager.trackClickAction(
                    pageTitle = AnalyticsPageNames.payment.pageTitle,
                    clickType = ClickType.Link,
                    cta = "Scheduled One Time Payment View"
                )
            }
        }
        // Several pending payments show only a title; a single payment also shows its date and
        // amount.
        if(scheduledPaymentInfo.isMultiplePayments) {
            binding?.scheduledPaymentBanner?.scheduledPaymentBannerDate?.visibility = View.GONE
            binding?.scheduledPaymentBanner?.scheduledPaymentBannerAmount?.visibility = View.GONE
            binding?.scheduledPaymentBanner?.scheduledPaymentBannerTitle?.text = getString(R.string.scheduled_multiple_payments_banner_title)
        } else {
            val scheduledPayment = scheduledPaymentInfo.scheduledPaymentsList.firstOrNull()

            // The record date is parsed as yyyyMMdd and shown as MM/dd/yy. If parsing yields null,
            // or the amount is missing, the banner strings are filled with empty text.
            val paymentDate = parseDate(scheduledPayment?.paymentDate, "yyyyMMdd")
            val paymentAmount = scheduledPayment?.paymentAmount ?: ""
            val paymentDateString = paymentDate?.format("MM/dd/yy") ?: ""

            binding?.scheduledPaymentBanner?.scheduledPaymentBannerTitle?.text = getString(R.string.scheduled_single_payment_banner_title)
            binding?.scheduledPaymentBanner?.scheduledPaymentBannerDate?.text = getString(R.string.scheduled_payment_banner_date, paymentDateString)
            binding?.scheduledPaymentBanner?.scheduledPaymentBannerAmount?.text = getString(R.string.scheduled_payment_banner_amount, paymentAmount)
        }
    }
}
