/*
 * Enumerates the dashboard features that analytics can name, each paired with the exact text that
 * DashboardFeature places into a tile label.
 */
package analytics.enums

/**
 * Only displayName reaches DashboardFeature.toString, not the constant name, so ViewUsage yields
 * "Dashboard|Tile|View Usage|Page"; editing a display string changes every label emitted for that
 * feature.
 */
enum class DashboardFeatureType(val displayName: String) {
    /**
     * Account is also the type inside DashboardFeature.empty(), but that instance prints a blank
     * string, so this text never appears for it.
     */
    Account("Account"),
    AddProducts("Add Products"),
    AddressSelection("Address Selection"),
    AirTron("AirTron"),
    AutoPay("AutoPay"),
    AverageBilling("Average Billing"),
    Blog("Blog"),
    ConnectADevice("Connect a Device"),
    ContactUs("Contact Us"),
    CurrentBill("Current Bill"),
    DegreesOfDifference("Degrees of Difference"),
    EVChargingStations("EV Charging Stations"),
    ElectricVehicle("Electric Vehicle"),
    ElectricVehicleInformation("Electric Vehicle Information"),
    ElectricVehicleSignUp("Electric Vehicle Sign Up"),
    ElectricityUsage("Electricity Usage"),
    ExploreVivint("Explore Vivint"),
    Flextra("Flextra"),
    /**
     * Display text is used verbatim, including lowercase words such as "promo" here; casing and
     * spacing are not normalized anywhere in this code.
     */
    GMDriverPromo("GMDriver promo"),
    GoalZeroYeti("Goal Zero Yeti"),
    GoalZeroYetiSignUp("Goal Zero Yeti Sign Up"),
    GoalZeroYetiInformation("Goal Zero Yeti information"),
    Impact("Impact"),
    JoinRewardsProgram("Join Rewards Program"),
    /**
     * The underscore in the constant name matches a literal " _ " in the display text, producing
     * "Dashboard|Tile|Link Your Thermostat and Get Bill Credit _ Get Started|Page".
     */
    LinkYourThermostatAndGetBillCredit_GetStarted("Link Your Thermostat and Get Bill Credit _ Get Started"),
    LinkYourEVToday("Link your EV today"),
    LinkYourElectricVehicle("Link your Electric Vehicle"),
    MonthlyPattern("Monthly Pattern"),
    MoreTools("More Tools"),
    MoveMyService("Move My Service"),
    MyOffers("My Offers"),
    MyPlan("My Plan"),
    MyPlanElectric("My Plan Electric"),
    MyPlanNaturalGas("My Plan Natural Gas"),
    MyRewards("My Rewards"),
    MyRewardsStartEarning("My Rewards Start Earning"),
    MyRewardsViewRewards("My Rewards View Rewards"),
    NaturalGasUsage("Natural Gas Usage"),
    NestThermostatSignUp("Nest Thermostat Sign Up"),
    NestThermostatInformation("Nest Thermostat information"),
    ProjectedBillCosts("Projected Bill Costs"),
    ProjectedElectricityCosts("Projected Electricity Costs"),
    ReferAFriend("Refer a Friend"),
    /**
     * Same " _ " pattern as the thermostat entry above.
     */
    ReferAFriendGetBillCredit_StartSharing("Refer a Friend Get Bill Credit _ Start Sharing"),
    ReliantRewards("Reliant Rewards"),
    RenewableRewards("Renewable Rewards"),
    RenewalRewardsSummary("Renewal Rewards Summary"),
    Rewards("Rewards"),
    RewardsElectric("Rewards Electric"),
    RewardsNaturalGas("Rewards Natural Gas"),
    Security("Security"),
    SeeImpact("See Impact"),
    SolarCredits("Solar Credits"),
    SolarSignUp("Solar Sign Up"),
    SolarInformation("Solar information"),
    SpaceCityWeather("Space City Weather"),
    SunclubPromo("Sunclub promo"),
    Support("Support"),
    TOSPromo("TOS promo"),
    TrulyFreeTracker("Truly Free Tracker"),
    UsageElectricity("Usage Electricity"),
    UsageNaturalGas("Usage Natural Gas"),
    UsageOverview("Usage Overview"),
    ViewPlan("View Plan"),
    ViewRenewalPlans("View Renewal Plans"),
    ViewRenewalPlansBlendAndExtend("View Renewal Plans Blend and Extend"),
    ViewUsage("View Usage"),
    VivintViewYourAccount("Vivint View your account"),
    /**
     * Last entry and it has no trailing comma, so any entry added below needs a comma after this
     * one.
     */
    WeeklyUsage("Weekly Usage")
}
