/*
 * Turns one product's analytics attributes, mostly held as strings plus a few flags, into an
 * ordered list of ProductEvar entries. toEvarList builds that list in a fixed order: grid
 * position, at most one product type, flags, category, contract term, rate type, incentive,
 * optional prices, ecommerce category, exactly one name entry and an optional termination fee.
 * Blank strings decide whether the optional entries appear.
 */
package analytics.products

/**
 * Part of our Analytics data model.
 */
data class ProductStringData(
    val contractRate500: String = "",
    val contractRate1000: String = "",
    val contractRate2000: String = "",
    val contractRatePerUnit: String = "",
    val contractTerm: Int = 0,
    val isAddOn: Boolean = false,
    val isBusiness: Boolean = false,
    val isElectricityPlan: Boolean = false,
    val isGasPlan: Boolean = false,
    val planName: String = "",
    val planRateType: String = "",
    val productCancelReturnFee: String = "",
    val productCategory: String = "",
    val productCategoryEcommerce: String = "",
    val productFlags: List<String> = emptyList(),
    val productGridPosition: Int = 0,
    val productIncentive: String = "",
    val productIncentiveBillCredit: String = "",
    val productName: String = "",
    val productNameAddOnOrAncillaryOAM: String = "",
    val productNameAddOnOrAncillaryOE: String = "",
    val productNameComparison: String = "",
    val productNameEcommerce: String = "",
    val productPrice: String = "",
    val productSku: String = "",
    val productType: String = "",
    val swapPlanName: String = "",
    val terminationFee: String = "",
    val tosPlanName: String = "",
) {
    /**
     * With every property at its default, the result has eight entries: grid position 0, empty
     * flags, blank category, term 0, blank rate type, blank incentive, blank ecommerce category
     * and PlanName(""); no type, price or fee entries.
     */
    fun toEvarList() : List<ProductEvar> {
        val list = mutableListOf<ProductEvar>()
        list.add(ProductEvar.ProductGridPosition(productGridPosition))

        // Product type - We list three possibles values but only include
        // the one that's valid for the object instance
        if (isAddOn) {
            // Add-on is tested first, so an instance flagged as both add-on and electricity
            // reports only add-on.
            list.add(ProductEvar.ProductTypeAddOn)
        } else if (isElectricityPlan) {
            list.add(ProductEvar.ProductTypeElectricity)
        } else if (isGasPlan) {
            list.add(ProductEvar.ProductTypeGas)
        }

        list.add(ProductEvar.ProductFlags(productFlags))
        list.add(ProductEvar.ProductCategory(productCategory))

        // Contract term
        if (planRateType == "Variable") {
            // The match on "Variable" is exact and case-sensitive, and contractTerm is then
            // ignored: a value of 12 still reports 1.
            list.add(ProductEvar.ContractTerm(1)) // Hardcoded to 1
        } else {
            list.add(ProductEvar.ContractTerm(contractTerm))
        }
        list.add(ProductEvar.PlanRateType(planRateType))

        list.add(ProductEvar.ProductIncentive(productIncentive, productIncentiveBillCredit))

        // Tiered prices depend only on the 2000 rate being non-blank, so the 500 and 1000 rates
        // pass through even when blank.
        if (contractRate2000.isNotBlank()) {
            // Electricity wins when both plan flags are set, and neither flag means no price
            // entry.
            if (isElectricityPlan) {
                list.add(
                    ProductEvar.ProductPriceElectricity(
                        contractRate500, contractRate1000, contractRate2000, isBusiness
                    )
                )
            } else if (isGasPlan) {
                list.add(
                    ProductEvar.ProductPriceGas(
                        contractRate500, contractRate1000, contractRate2000, isBusiness
                    )
                )
            }
        }

        // This check is separate from the tiered block, so a gas plan can get both price entries.
        if (contractRatePerUnit.isNotBlank() && isGasPlan) {
            list.add(ProductEvar.ProductPricePerUnitGas(contractRatePerUnit, isBusiness))
        }


        list.add(ProductEvar.ProductCategoryEcommerce(productCategoryEcommerce))
        // Only the first non-blank name in this order is emitted, and planName is the fallback
        // even when it is blank.
        if (productNameAddOnOrAncillaryOE.isNotBlank()) {
            list.add(ProductEvar.ProductNameAddOnOrAncillaryOE(productNameAddOnOrAncillaryOE))
        } else if (productNameComparison.isNotBlank()) {
            list.add(ProductEvar.ProductNameComparison(productNameComparison))
        } else if (productNameAddOnOrAncillaryOAM.isNotBlank()) {
            list.add(ProductEvar.ProductNameAddOnOrAncillaryOAM(productNameAddOnOrAncillaryOAM))
        } else if (tosPlanName.isNotBlank()) {
            list.add(ProductEvar.TosPlanName(tosPlanName))
        } else if (swapPlanName.isNotBlank()) {
            list.add(ProductEvar.SwapPlanName(swapPlanName))
        } else if (productNameEcommerce.isNotBlank()) {
            list.add(ProductEvar.ProductNameEcommerce(productNameEcommerce))
        } else {
            list.add(ProductEvar.PlanName(planName))
        }

        // A blank fee adds nothing, so the list ends with the name entry.
        if (terminationFee.isNotBlank()) {
            list.add(ProductEvar.TerminationFee(terminationFee))
        }
        return list
    }
}
