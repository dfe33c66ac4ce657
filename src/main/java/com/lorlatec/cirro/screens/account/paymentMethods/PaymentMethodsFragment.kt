/*
 * Shows the account's saved payment methods as a selectable list and routes the user to add a card
 * or bank account, confirm a choice, or go back. The presenter pushes results into the screen
 * callbacks: the balance, which add buttons are enabled, which payment types are blocked, and the
 * filtered list. The chosen method is shared with the billing drawer through
 * BillingDrawerPresenter.paymentForm, and this fragment both reads and writes it. The navigation
 * arguments pick the toolbar layout, the confirm button, the add-payment URLs and where back and
 * confirm lead.
 */
package com.lorlatec.cirro.screens.account.paymentMethods

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.config.models.AppFeature
import com.melroria.core.models.payment.methods.CreditCardType
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.rest.backendUrl
import com.melroria.core.screens.account.paymentMethods.PaymentMethodsPresenter
import com.melroria.core.screens.account.paymentMethods.PaymentMethodsScreen
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPaymentMethodsBinding
import com.lorlatec.cirro.listViews.adapter.GMEAdapter
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory
import com.lorlatec.cirro.listViews.viewTypes.PaymentMethodViewType
import com.lorlatec.cirro.utils.viewBindingWithBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class PaymentMethodsFragment :
    Hilt_PaymentMethodsFragment<PaymentMethodsScreen, PaymentMethodsPresenter>(R.layout.fragment_payment_methods),
    PaymentMethodsScreen {

    /**
     * No page descriptor is returned; pages are tracked by hand in onResume and in the add-payment
     * click handlers instead.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null
    override fun createPresenter(configuration: PresenterConfiguration): PaymentMethodsPresenter =
        PaymentMethodsPresenter(this, configuration)

    /**
     * Every use goes through safe calls, so when the binding is null the UI update is skipped
     * instead of throwing.
     */
    private val binding: FragmentPaymentMethodsBinding? by viewBindingWithBinder(FragmentPaymentMethodsBinding::bind)

    private val args: PaymentMethodsFragmentArgs by navArgs()

    @Inject lateinit var viewTypesFactory: ViewTypesFactory

    /**
     * The adapter is built on this exact list instance, so updates clear and refill it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private val paymentMethodsList = mutableListOf<PaymentMethodViewType>()

    /**
     * These flags are stored by enableCannotPayHelpers and copied into each item when the list is
     * next built, so a list built before that call keeps the old false values.
     */
    private var allowedToUseBankAccount = false
    private var allowedToUseCreditCard = false

    private fun onIconTopNavBackClick() {
        // Coming from the billing drawer, the flags make the dashboard reopen the drawer and,
        // after an edit, reset its form; any other entry point just pops the back stack.
        if (args.navigatingFromBillingDrawer) {
            BillingDrawerPresenter.paymentForm.drawerOpen = true
            if (args.isPaymentMethodEdited) {
                BillingDrawerPresenter.paymentForm.resetBillingDrawer = true
            }
            navigate(PaymentMethodsFragmentDirections.paymentMethodsFragmentToDashboardFragment())
        } else {
            findNavController().navigateUp()
        }
    }

    private fun onConfirmPaymentMethodButtonClick() {
        val bundle = Bundle()

        // The first selected item, if any, is written into the shared form before navigating; with
        // nothing selected, the form keeps its previous method.
        paymentMethodsList.firstOrNull { it.paymentMethodSelected }?.let { item ->
            BillingDrawerPresenter.paymentForm.paymentMethod = item.paymentMethod
        }

        // The autopay flow continues to enrollment confirmation and passes its origin along; every
        // other flow returns to the dashboard with the billing drawer open.
        if (args.navigatingFromAutopay) {
            navigate(
                PaymentMethodsFragmentDirections
                    .actionPaymentMethodsFragmentToConfirmEnrollmentFragment()
                    .setNavigatingFrom(args.navigatingFrom)
            )
        }
        else {
            BillingDrawerPresenter.paymentForm.drawerOpen = true
            navigate(PaymentMethodsFragmentDirections.paymentMethodsFragmentToDashboardFragment())
        }
    }

    private fun onAddNewCreditClick() {
        // The billing-drawer entry uses its own card URL resource, and every other entry uses the
        // autopay variant; openWebView adds the base URL in front.
        openWebView(
            if (args.navigatingFromBillingDrawer)
                R.string.pci_credit_card_URL
            else R.string.pci_auto_pay_credit_card_URL,
            R.string.pci_card_menu_title,
            PaymentMethodType.CARD
        )
    }

    private fun onAddNewBankAccountClick() {
        openWebView(
            if (args.navigatingFromBillingDrawer)
                R.string.pci_bank_URL
            else
                R.string.pci_auto_pay_bank_URL,
            R.string.pci_bank_menu_title,
            PaymentMethodType.BANK
        )
    }

    /**
     * The menu, the list with its adapter and observer, and the disabled add buttons are all set
     * up before account details are requested, so any result that arrives finds the views ready.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()
        initPaymentMethodsList()
        initAddPaymentButtons()
        presenter.getAccountDetails(accountNumber, bpNumber)
        configureUIListeners()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.PaymentMethodsScreen)
    }

    private fun configureUIListeners() {
        with(binding) {
            this?.itemAddNewBankAccount?.addNewBankAccountButton?.setOnClickListener {
                trackAnalyticsPage(AnalyticsPageNames.AddNewBankAccount)
                onAddNewBankAccountClick()
            }
            this?.itemAddNewCreditDebitCard?.addNewCreditCardButton?.setOnClickListener {
                trackAnalyticsPage(AnalyticsPageNames.AddNewCreditCard)
                onAddNewCreditClick()
            }
            this?.confirmPaymentMethod?.setOnClickListener {
                onConfirmPaymentMethodButtonClick()
            }
            this?.paymentMethodsToolbar?.closeButton?.setOnClickListener {
                onIconTopNavBackClick()
            }
            this?.paymentMethodsToolbar?.cancelButton?.setOnClickListener {
                onIconTopNavBackClick()
            }
        }
    }

    override fun setBalanceInMenu(balance: Double) {
        with(binding) {
            this?.paymentMethodsToolbar?.screenLabelBalance?.text = getString(
                R.string.payment_methods_balance,
                SystemUtils.toCurrencyString(balance)
            )
        }
    }

    /**
     * Receives the enable state for the add-card row and passes its button and image to
     * enablePaymentButton; nothing happens if that row is not bound.
     */
    override fun enableAddNewCreditCardButton(enable: Boolean) {
        with(binding?.itemAddNewCreditDebitCard) {
            this?.let {
                enablePaymentButton(it.addNewCreditCardButton, enable, it.addNewCreditCardImage)
            }
        }
    }

    override fun enableAddNewBankAccountButton(enable: Boolean) {
        with(binding?.itemAddNewBankAccount) {
            this?.let {
                enablePaymentButton(it.addNewBankAccountButton, enable, it.addNewBankAccountImage)
            }
        }
    }

    /**
     * When both types are allowed, no branch runs and the helper views keep whatever text and
     * visibility they already had. For example, card allowed and bank blocked shows the
     * cannot-pay-with-bank message and the pay-with-card helper.
     */
    override fun enableCannotPayHelpers(allowedToUseCreditCard: Boolean, allowedToUseBankAccount: Boolean) {
        this.allowedToUseCreditCard = allowedToUseCreditCard
        this.allowedToUseBankAccount = allowedToUseBankAccount
        with(binding) {
            if (!allowedToUseBankAccount && !allowedToUseCreditCard) {
                this?.paymentCannotPay?.setTextForView(R.string.payment_methods_cannot_pay_with_card_or_bank)
                this?.paymentCannotPayHelper?.setTextForView(R.string.payment_methods_pay_with_cash_helper)
            } else if (!allowedToUseBankAccount) {
                this?.paymentCannotPay?.setTextForView(R.string.payment_methods_cannot_pay_with_bank)
                this?.paymentCannotPayHelper?.setTextForView(R.string.payment_methods_pay_with_card_helper)
            } else if (!allowedToUseCreditCard) {
                this?.paymentCannotPay?.setTextForView(R.string.payment_methods_cannot_pay_with_card)
                this?.paymentCannotPayHelper?.setTextForView(R.string.payment_methods_pay_with_bank_helper)
            }
        }
    }

    override fun onPaymentMethodListUpdated(list: List<PaymentMethod>) {
        // Example: with AMEX_PAYMENT off, a CARD of type ZAMX is dropped and a VISA-typed CARD is
        // kept; with it on, only UNDEFINED cards are dropped. BANK entries are always kept, and
        // any other type is removed.
        val isAmexEnabled = remoteConfig.appFeatures.contains(AppFeature.AMEX_PAYMENT)

        list
            .filter {
                when (it.type) {
                    PaymentMethodType.CARD -> if (isAmexEnabled) {
                        it.creditCardType != CreditCardType.UNDEFINED
                    } else {
                        it.creditCardType != CreditCardType.ZAMX && it.creditCardType != CreditCardType.UNDEFINED
                    }
                    PaymentMethodType.BANK -> true
                    else -> false
                }
            }
            .map {
                PaymentMethodViewType(
                    paymentMethod = it,
                    showRadioButton = args.isPaymentMethodSelectable,
                    allowedToUseBankAccount = allowedToUseBankAccount,
                    allowedToUseCreditCard = allowedToUseCreditCard,
                    navigationFromBillingDrawer = args.navigatingFromBillingDrawer
                ).apply {
                    // An item starts selected when its token matches the method already held in
                    // the shared billing form.
                    paymentMethodSelected = BillingDrawerPresenter.paymentForm.paymentMethod?.token == it.token
                }
            }
            .also {
                // Only for autopay or billing-drawer entry, and only when no item is selected yet,
                // the item whose token matches the form's token is marked as selected.
                if (args.navigatingFromAutopay || args.navigatingFromBillingDrawer) {
                    if (it.none { it.paymentMethodSelected }) {
                        it.find { it.paymentMethod.token == getAutoPayPaymentMethodToken() }?.paymentMethodSelected =
                            true
                    }
                }
            }
            .let {
                with(paymentMethodsList) {
                    clear()
                    addAll(it)
                }
            }

        // The full-change notification redraws the list and also triggers the observer registered
        // in initPaymentMethodsList, which syncs the form and the confirm button.
        binding?.cardsList?.adapter?.notifyDataSetChanged()
        // Hiding the loader here also reveals the scroll view, so the content area becomes visible
        // once a list update has been handled.
        hideLoadingIndicator()
    }

    private fun getAutoPayPaymentMethodToken(): String {
        return BillingDrawerPresenter.paymentForm.paymentMethod?.token ?: ""
    }

    override fun displayErrorMessage(error: String) {
        // The dialog's positive action does nothing beyond closing it.
        DialogUtils.createDialog(context, message = error, onPositive = {}).show()
    }

    override fun showLoadingIndicator() {
        binding?.progressBarPaymentMethods?.root?.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        with(binding) {
            this?.progressBarPaymentMethods?.root?.visibility = View.GONE
            this?.paymentScrollView?.visibility = View.VISIBLE
        }
    }

    private fun initMenu() {
        with(binding?.paymentMethodsToolbar) {
            this?.let {
                if (args.navigatingFromBillingDrawer) {
                    (it.closeButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = 0
                        bottomMargin = 0
                    }
                    it.closeButton.setImageResource(R.drawable.ic_cirro_close_button)
                    it.screenLabelBalance.visibility = View.VISIBLE
                    presenter.getBalance(accountNumber)
                } else if (args.navigatingFromAutopay) {
                    it.screenLabelBalance.visibility = View.GONE
                }

                // This block runs after the branch above and applies to both entry points, so its
                // visibility settings override the earlier ones: balance hidden, cancel shown,
                // confirm shown but disabled.
                if (args.navigatingFromAutopay || args.navigatingFromBillingDrawer) {
                    it.screenLabelBalance.visibility = View.GONE
                    it.cancelButton.visibility = View.VISIBLE
                    with(binding?.confirmPaymentMethod) {
                        this?.visibility = View.VISIBLE
                        this?.enableButton(false)
                    }
                }
            }
        }

        // A selectable list also shows the confirm button disabled; the adapter observer enables
        // it once an item is selected.
        if (args.isPaymentMethodSelectable) {
            with(binding?.confirmPaymentMethod) {
                this?.visibility = View.VISIBLE
                this?.enableButton(false)
            }
        }
    }

    private fun initPaymentMethodsList() {
        binding?.cardsList?.let { recycler ->
            recycler.adapter = GMEAdapter(paymentMethodsList, viewTypesFactory)
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            // Nested scrolling is turned off on the list, which sits inside paymentScrollView.
            ViewCompat.setNestedScrollingEnabled(recycler, false)
            recycler.adapter?.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    // Runs on every full data change the adapter reports. It copies the first
                    // selected item into the shared form and enables confirm only while some item
                    // is selected.
                    override fun onChanged() {
                        // Select the payment method in billing drawer
                        paymentMethodsList.firstOrNull { it.paymentMethodSelected }
                            ?.let { item ->
                                BillingDrawerPresenter.paymentForm.paymentMethod = item.paymentMethod
                            }

                        binding?.confirmPaymentMethod?.enableButton(
                            paymentMethodsList.find {
                                it.paymentMethodSelected
                            } != null
                        )
                    }
                })
        }
    }

    private fun initAddPaymentButtons() {
        // Both add buttons start disabled with dimmed images until the enable callbacks turn them
        // on.
        enableAddNewBankAccountButton(false)
        enableAddNewCreditCardButton(false)
    }

    /**
     * A disabled button's image is drawn at half opacity, and an enabled one at full opacity; a
     * null button or image is skipped.
     */
    private fun enablePaymentButton(button: Button? = null, enable: Boolean, image: ImageView? = null) {
        button?.let { it.isEnabled = enable }
        image?.let { it.alpha = if (enable) 1.0f else 0.5f }
    }

    /**
     * Always makes the view visible; nothing in this fragment hides these helper texts again.
     */
    private fun TextView.setTextForView(textResource: Int) {
        this.let {
            it.visibility = View.VISIBLE
            it.text = getString(textResource)
        }
    }

    /**
     * Builds the full URL from the base URL and the path resource, and forwards both entry flags
     * so the PCI screen knows which flow it belongs to.
     */
    private fun openWebView(url: Int, title: Int, paymentMethodType: PaymentMethodType) {
        navigate(
            PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToPciScreenFragment()
                .setUrlLink(basePciUrl + getString(url))
                .setUrlTitle(getString(title))
                .setPaymentMethodType(paymentMethodType)
                .setNavigatingFromBillingDrawer(args.navigatingFromBillingDrawer)
                .setNavigatingFromAutopay(args.navigatingFromAutopay)
        )
    }

    /**
     * A getter, so the value is computed again through backendUrl on each access rather than
     * stored.
     */
    private val basePciUrl: String
        get() = backendUrl("https://pay.provider.example/")
}
