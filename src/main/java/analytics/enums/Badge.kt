/*
 * Lists badge kinds. Each displayName repeats the constant name with its first letter lowercased,
 * for example Greeniversary becomes "greeniversary" and TreeFreeGreenie becomes "treeFreeGreenie".
 */
package analytics.enums

enum class Badge(val displayName: String) {
    AmbEnrolled("ambEnrolled"),
    AutoPayAllStar("autoPayAllStar"),
    AutoPayEnrolled("autoPayEnrolled"),
    AverageBillingBoss("averageBillingBoss"),
    GreenMountainDriver("greenMountainDriver"),
    GreenMountainDriverEnrolled("greenMountainDriverEnrolled"),
    GreenMountainGuru("greenMountainGuru"),
    Greeniversary("greeniversary"),
    MileageSaver("mileageSaver"),
    MonthGreenPromise("monthGreenPromise"),
    PaperlessEnrolled("paperlessEnrolled"),
    Recycler("recycler"),
    SunClubEnrolled("sunClubEnrolled"),
    SunClubSupport("sunClubSupport"),
    TreeFree("treeFree"),
    TreeFreeGreenie("treeFreeGreenie")
}
