/*
 * Holds one product's cross-serve values, each defaulting to empty or 0, and toEvarList turns them
 * into eVar entries in a fixed order.
 */
package analytics.products.crossserve

data class ProductStringCrossServeData(
    val productSku: String = "",
    val productPrice: String = "",
    val productGridPosition: Int = 0,
    val productTotalPlansCount: Int = 0,
    val productTermLength: Int = 0,
    val productRateType: String = "",
    val productName: String = "",
    val productIncentive: String = "",
    val productCategory: String = "",
    val ProductFunnelSteps: String = ""
) {
    /**
     * Every call returns ten entries, even for default values, so eVars whose inputs are unset
     * still appear with empty strings.
     */
    fun toEvarList(): List<ProductEvarCrossServe> {
        val list = mutableListOf<ProductEvarCrossServe>()

        // With the default position of 0, this entry reports an empty string.
        list.add(ProductEvarCrossServe.ProductGridPosition(
            productGridPosition,
            productTotalPlansCount
        ))
        list.add(ProductEvarCrossServe.ProductTypeAddOn)
        list.add(ProductEvarCrossServe.ContractTerm(productTermLength))
        list.add(ProductEvarCrossServe.ProductRateType(productRateType))
        list.add(ProductEvarCrossServe.ProductPrice(productPrice))
        // The same productName feeds both eVar100 here and eVar161 on the next line.
        list.add(ProductEvarCrossServe.ProductNameAddOnOrAncillaryOAM(productName))
        list.add(ProductEvarCrossServe.ProductName(productName))
        list.add(ProductEvarCrossServe.ProductIncentive(productIncentive))
        list.add(ProductEvarCrossServe.ProductCategory(productCategory))
        // The funnel-steps text is reported as the product action under eVar160.
        list.add(ProductEvarCrossServe.ProductAction(ProductFunnelSteps))

        return list
    }
}
