/*
 * Loads the plan on the user's selected contract and publishes it as one PlanUiState. start
 * resolves the account and contract, fetches plan offers and swap eligibility concurrently, and
 * then process turns the results into banner, browse-plans and PlanInfo values kept in private
 * flows. publishLoaded copies those flows into a single Loaded value, so the screen sees changes
 * only when it runs. The URL getters read the latest PlanInfo directly.
 */
package com.lorlatec.cirro.screens.account.plans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.core.models.account.details.Contract
import com.melroria.core.rest.rawModels.plan.ContractSwapDetails
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.services.account.AccountService
import com.melroria.core.services.plans.PlanService
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.AddressUtils
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.isBeforeDay
import com.melroria.core.utils.parseDate
import com.melroria.core.utils.toDate
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Compared by exact string equality with the offer's end date, so only this exact yyyy-MM-dd text
 * counts as month-to-month.
 */
const val MONTH_TO_MONTH_PLAN_DATE = "9999-12-31"

class PlanViewModel(
    private val userSettings: UserSettings,
    private val accountService: AccountService,
    private val planService: PlanService
) : ViewModel() {

    /**
     * The dash defaults stay on screen when no plan offer is returned, because process then leaves
     * PlanInfo unchanged.
     */
    data class PlanInfo(
        val name: String = "– –",
        val cancellationFee: String = "– –",
        val expirationDate: String = "– –",
        val esiId: String = "– –",
        val isSimpleFlat: Boolean = false,
        val isMonthToMonth: Boolean = false,
        val kwhInfo: KwhInfo = KwhInfo(),
        val tosURL: String = "",
        val yraacURL: String = "",
        val eflURL: String = "",
        var productGridPosition: Int = 1
    )

    data class KwhInfo(
        val pricePerKwh: String = "– –",
        val price500Kwh: String = "– –",
        val price1000Kwh: String = "– –",
        val price2000Kwh: String = "– –"
    )

    private val _contractSelectorState = MutableStateFlow<PlanContractSelectorState>(PlanContractSelectorState.Hidden)
    private val _bannerState = MutableStateFlow<PlanBannerState>(PlanBannerState.Hidden)
    private val _planInfo = MutableStateFlow(PlanInfo())
    private val _showBrowsePlans = MutableStateFlow(false)

    private val _uiState = MutableStateFlow<PlanUiState>(PlanUiState.Loading)
    val uiState: StateFlow<PlanUiState> = _uiState

    val termsOfServiceUrl get() = _planInfo.value.tosURL
    val rightsAsCustomerUrl get() = _planInfo.value.yraacURL
    val electricityFactsLabelUrl get() = _planInfo.value.eflURL

    fun start() {
        viewModelScope.launch {
            _uiState.value = PlanUiState.Loading
            // Clearing the banner first keeps a banner from an earlier start from surviving when
            // the new data no longer calls for one.
            _bannerState.value = PlanBannerState.Hidden
            val cached = userSettings.user
            val acctNum = cached?.contractAccountNumber.orEmpty()
            val bp = userSettings.user?.bpNumber.orEmpty()
            val details = accountService.getAccountDetailsAsync(acctNum)
            val contract = accountService.getSelectedContract(details)
            val cid = contract?.contractId.orEmpty()
            val esid = contract?.electricServiceId.orEmpty()
            // Both requests start at once as children of this coroutine and are awaited below, so
            // the wait is only as long as the slower of the two.
            val planDeferred = async { planService.getPlansAsync(acctNum, bp, cid, esid, "") }
            val swapDeferred = async { planService.checkSwapEligibilityAsync(acctNum, bp, cid, esid) }
            // The selector appears only for accounts with more than one contract, and it is set
            // before awaiting so the next Loaded includes it.
            if (details != null && details.contracts.size > 1) {
                _contractSelectorState.value = PlanContractSelectorState.Visible(
                    AddressUtils.toSingleLineShort(contract?.serviceAddress)
                )
            }
            val planInfo = planDeferred.await()
            val swapDetails = swapDeferred.await()
            // With no selected contract, process never runs and the current values are published.
            if (contract != null) process(contract, planInfo, swapDetails)
            else publishLoaded()
        }
    }

    private fun process(
        contract: Contract,
        planInfo: Pair<PlanOffer, List<PlanOffer>>?,
        csd: ContractSwapDetails?
    ) {
        val planOffer = planInfo?.first
        _showBrowsePlans.value = csd != null && (csd.swapOffers || csd.renewalOffers)
        // Any pending-swap banner is set first, and setBannerState may then replace it, so the
        // expiration banner wins when both apply.
        if (csd?.pendingSwap == true) {
            // The yyyyMMdd swap date is shown as MM/dd/yyyy, or as empty text if it fails to
            // parse.
            val date = parseDate(csd.swapPendingDate, "yyyyMMdd")
            _bannerState.value = PlanBannerState.PendingSwap(date?.format("MM/dd/yyyy").orEmpty())
        }
        planOffer?.let { p ->
            // An end date of 9999-12-31 marks a month-to-month plan
            val isMonthToMonth = p.newContractEnds == MONTH_TO_MONTH_PLAN_DATE
            setBannerState(csd != null && (csd.swapOffers || csd.renewalOffers), isMonthToMonth, p)
            val priceStr = if (p.isSimpleFlat) SystemUtils.formatNumber(p.price, 0)
            else SystemUtils.formatNumber(p.price, 1)
            val kwhInfo = KwhInfo(priceStr, p.efl500KWHPrice, p.efl1000KWHPrice, p.efl2000KWHPrice)
            // A fee that parses to exactly zero shows as empty, so "0.00" gives "". Non-numeric
            // text yields null, which is not 0.0, so that text is kept.
            val cancelFee = if (p.cancellationFee.toDoubleOrNull() != 0.0)
                (if (p.isSimpleFlat) SystemUtils.formatNumber(p.cancellationFee, 0) else p.cancellationFee)
            else ""
            val expDate = p.newContractEnds.toDate("yyyy-MM-dd").format("MM/dd/yyyy")
            _planInfo.value = PlanInfo(
                name = p.offerName,
                cancellationFee = cancelFee,
                expirationDate = expDate,
                esiId = contract.electricServiceId,
                isSimpleFlat = p.isSimpleFlat,
                isMonthToMonth = isMonthToMonth,
                kwhInfo = kwhInfo,
                tosURL = p.tosURL,
                yraacURL = p.yraacURL,
                eflURL = p.eflURL,
                productGridPosition = p.productGridPosition
            )
        }
        publishLoaded()
    }

    /**
     * Snapshots the four working flows into one Loaded value, so it must run after every change
     * that is meant to reach the screen.
     */
    private fun publishLoaded() {
        _uiState.value = PlanUiState.Loaded(
            _contractSelectorState.value,
            _bannerState.value,
            _planInfo.value,
            _showBrowsePlans.value
        )
    }

    private fun setBannerState(showBrowsePlans: Boolean, isMonthToMonth: Boolean, planOffer: PlanOffer) {
        // Only fixed-term plans that also have browse plans offered get an expiration banner.
        if (showBrowsePlans && !isMonthToMonth) {
            val endDate = parseDate(planOffer.newContractEnds, "yyyy-MM-dd")
            // Expired means the end date falls on an earlier day than today. An unparseable date
            // gives not expired and empty date text.
            val expired = endDate?.isBeforeDay(Date()) ?: false
            _bannerState.value = PlanBannerState.PlanExpiration(
                endDate?.format("MM/dd/yyyy").orEmpty(),
                expired
            )
        }
    }
}
