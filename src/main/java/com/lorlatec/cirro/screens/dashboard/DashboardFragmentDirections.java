/*
 * Builds the navigation requests that the dashboard screen passes to the Navigation component.
 * Each static factory returns a NavDirections that pairs an action id from R with a Bundle of
 * arguments. Destinations without arguments use ActionOnlyNavDirections. Destinations with
 * arguments get a nested class that keeps values set through chained setters in a private HashMap
 * and copies them into a Bundle in getArguments, filling defaults for keys that were never set.
 * Required arguments go through the factory and constructor and are null-checked at once; the
 * actionGlobal methods forward to MainGraphDirections.
 */
package com.lorlatec.cirro.screens.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.core.screens.usage.ChartType;
import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Every member is static, and each factory call returns a new object, so two navigations never
 * share argument state even when both start from the dashboard.
 */
public class DashboardFragmentDirections {
    /**
     * The private constructor keeps this holder from being instantiated; callers use only the
     * static factories.
     */
    private DashboardFragmentDirections() {
    }

    /**
     * Returns a builder with no arguments stored; until a setter runs, getArguments supplies
     * isFromUsage=false and a null contractForm.
     */
    public static ActionDashboardFragmentToPlansFragment actionDashboardFragmentToPlansFragment() {
        return new ActionDashboardFragmentToPlansFragment();
    }

    /**
     * contractId starts unset, so navigating without calling setContractId delivers an empty
     * string under the "contractId" key.
     */
    public static ActionDashboardFragmentToPlanOffersFragment actionDashboardFragmentToPlanOffersFragment() {
        return new ActionDashboardFragmentToPlanOffersFragment();
    }

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so this
     * destination, like the other ActionOnlyNavDirections ones below, receives nothing from the
     * dashboard.
     */
    public static NavDirections actionDashboardFragmentToAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_accountFragment);
    }

    public static NavDirections actionDashboardFragmentToAccountSelectionFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_accountSelectionFragment);
    }

    public static NavDirections actionDashboardFragmentToSupportFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_supportFragment);
    }

    /**
     * All five arguments start unset; getArguments supplies false for the four booleans and null
     * for navigatingFrom until setters replace them.
     */
    public static ActionDashboardFragmentToPaymentMethodsFragment actionDashboardFragmentToPaymentMethodsFragment() {
        return new ActionDashboardFragmentToPaymentMethodsFragment();
    }

    public static NavDirections actionDashboardFragmentToInvoicePdfFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_invoicePdfFragment);
    }

    public static NavDirections actionDashboardFragmentToPaymentDateFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_paymentDateFragment);
    }

    public static NavDirections actionDashboardFragmentToPaymentAmountFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_paymentAmountFragment);
    }

    public static NavDirections actionDashboardFragmentToConfirmPaymentFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_confirmPaymentFragment);
    }

    /**
     * chartType is required and goes straight to the constructor, which throws
     * IllegalArgumentException on null, so no Usage directions object can exist without a chart
     * type.
     */
    public static ActionDashboardFragmentToUsageFragment actionDashboardFragmentToUsageFragment(
            @NonNull ChartType chartType) {
        return new ActionDashboardFragmentToUsageFragment(chartType);
    }

    /**
     * The three arguments start unset and fall back to enableTopNavBack=false, navigatingFrom=null
     * and navigatingFromBillingDrawer=false in the Bundle.
     */
    public static ActionDashboardFragmentToAutoPayFragment actionDashboardFragmentToAutoPayFragment() {
        return new ActionDashboardFragmentToAutoPayFragment();
    }

    /**
     * The single flag starts unset and is written as false unless setNavigatingFromBillingDrawer
     * is called.
     */
    public static ActionDashboardFragmentToPaymentHistoryFragment actionDashboardFragmentToPaymentHistoryFragment() {
        return new ActionDashboardFragmentToPaymentHistoryFragment();
    }

    /**
     * Both URL arguments are optional here and reach the destination as null when not set, unlike
     * the blog variant below, which requires them.
     */
    public static ActionDashboardFragmentToWebViewFragment actionDashboardFragmentToWebViewFragment() {
        return new ActionDashboardFragmentToWebViewFragment();
    }

    /**
     * Both strings are required and null-checked by the constructor before anything is stored.
     */
    public static ActionDashboardFragmentToBlogWebViewFragment actionDashboardFragmentToBlogWebViewFragment(
            @NonNull String urlLink, @NonNull String urlTitle) {
        return new ActionDashboardFragmentToBlogWebViewFragment(urlLink, urlTitle);
    }

    public static NavDirections actionDashboardFragmentToAverageBillingOverviewFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_averageBillingOverviewFragment);
    }

    public static NavDirections actionDashboardFragmentToEditPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_editPasswordFragment);
    }

    /**
     * Global actions are built by MainGraphDirections; these methods forward without adding
     * arguments, and each return type is the one MainGraphDirections declares.
     */
    public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
        return MainGraphDirections.actionGlobalLoginFragment();
    }

    public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
        return MainGraphDirections.actionGlobalChooseAccountFragment();
    }

    public static NavDirections actionGlobalDashboardFragment() {
        return MainGraphDirections.actionGlobalDashboardFragment();
    }

    public static NavDirections actionGlobalAccountFragment() {
        return MainGraphDirections.actionGlobalAccountFragment();
    }

    public static NavDirections actionGlobalToReportAnErrorFragment() {
        return MainGraphDirections.actionGlobalToReportAnErrorFragment();
    }

    public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment() {
        return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
    }

    public static NavDirections actionGlobalToFeedbackWheelockFragment() {
        return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
    }

    public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment() {
        return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
    }

    public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
        return MainGraphDirections.actionGlobalToWebViewFragment();
    }

    /**
     * Directions to the plans destination with two optional arguments, held in the map until
     * getArguments copies them into a Bundle.
     */
    public static class ActionDashboardFragmentToPlansFragment implements NavDirections {
        /**
         * Keyed by argument name. A key is present only after its setter has run, and getArguments
         * and equals use that presence to tell an unset argument from a stored value, including a
         * stored null.
         */
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToPlansFragment() {
        }

        /**
         * Boxes the boolean into the map and returns this so calls chain, e.g.
         * actionDashboardFragmentToPlansFragment().setIsFromUsage(true).setContractForm(form).
         */
        public ActionDashboardFragmentToPlansFragment setIsFromUsage(boolean isFromUsage) {
            this.arguments.put("isFromUsage", isFromUsage);
            return this;
        }

        /**
         * A null argument is stored as a value, which marks the key present even though it holds
         * nothing.
         */
        public ActionDashboardFragmentToPlansFragment setContractForm(Serializable contractForm) {
            this.arguments.put("contractForm", contractForm);
            return this;
        }

        /**
         * Writes every key to the Bundle, from the map or from a default, so the destination
         * always finds both isFromUsage and contractForm.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("isFromUsage")) {
                __result.putBoolean("isFromUsage", (boolean) this.arguments.get("isFromUsage"));
            } else {
                __result.putBoolean("isFromUsage", false);
            }
            if (this.arguments.containsKey("contractForm")) {
                Serializable tmpArg;
                tmpArg = (Serializable) this.arguments.get("contractForm");
                // Parcelable.class.isAssignableFrom(Serializable.class) is false, so this branch
                // is taken only when the stored value is null, which puts a null Parcelable; a
                // non-null contractForm falls through to putSerializable.
                if (Parcelable.class.isAssignableFrom(Serializable.class) || tmpArg == null) {
                    __result.putParcelable("contractForm", (Parcelable) Parcelable.class.cast(tmpArg));
                } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
                    __result.putSerializable("contractForm", (Serializable) Serializable.class.cast(tmpArg));
                } else {
                    throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset contractForm is written as a null Serializable, so the receiving Bundle
                // holds null here just as it does after setContractForm(null).
                __result.putSerializable("contractForm", null);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_dashboardFragment_to_plansFragment;
        }

        /**
         * Reads the map directly, not the false default that getArguments substitutes, so it
         * reflects only a value passed to setIsFromUsage.
         */
        public boolean getIsFromUsage() {
            return (boolean) this.arguments.get("isFromUsage");
        }

        @SuppressWarnings("unchecked")
        public Serializable getContractForm() {
            return (Serializable) this.arguments.get("contractForm");
        }

        /**
         * Checks go key by key: first whether both or neither hold the key, then whether the
         * values agree, and finally the action ids; the first mismatch returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToPlansFragment that = (ActionDashboardFragmentToPlansFragment) object;
            if (this.arguments.containsKey("isFromUsage") != that.arguments.containsKey("isFromUsage")) {
                return false;
            }
            if (getIsFromUsage() != that.getIsFromUsage()) {
                return false;
            }
            // Presence counts on its own: an instance given setContractForm(null) and one never
            // given contractForm are unequal here, although both Bundles carry the same null.
            if (this.arguments.containsKey("contractForm") != that.arguments.containsKey("contractForm")) {
                return false;
            }
            if (getContractForm() != null ? !getContractForm().equals(that.getContractForm()) : that.getContractForm() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each value into a running result that starts at 1 and is multiplied by 31 at each
         * step; with isFromUsage true and contractForm null it is 31*(31*(31+1)+0)+actionId =
         * 30752+actionId. Key presence is not hashed, but equals is stricter, so equal objects
         * still get equal hashes.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getIsFromUsage() ? 1 : 0);
            __result = 31 * __result + (getContractForm() != null ? getContractForm().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * Builds the text from the getters, so it shows what the map holds rather than the
         * defaults that getArguments would write.
         */
        public String toString() {
            return "ActionDashboardFragmentToPlansFragment(actionId=" + getActionId() + "){"
                    + "isFromUsage=" + getIsFromUsage() + ", "
                    + "contractForm=" + getContractForm()
                    + "}";
        }
    }

    /**
     * Directions to the plan-offers destination with one optional string argument.
     */
    public static class ActionDashboardFragmentToPlanOffersFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToPlanOffersFragment() {
        }

        /**
         * Stores the id as given; the map keeps one value per key, so a second call replaces the
         * first.
         */
        public ActionDashboardFragmentToPlanOffersFragment setContractId(@NonNull String contractId) {
            this.arguments.put("contractId", contractId);
            return this;
        }

        /**
         * The only key is always written: the stored string when set, otherwise the empty string.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("contractId")) {
                String contractId = (String) this.arguments.get("contractId");
                __result.putString("contractId", contractId);
            } else {
                // The default for an unset contractId is the empty string, not null, unlike the
                // optional strings in the other directions classes.
                __result.putString("contractId", "");
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_dashboardFragment_to_planOffersFragment;
        }

        /**
         * Reads the map, so the empty-string default from getArguments is not seen here.
         */
        @NonNull
        public String getContractId() {
            return (String) this.arguments.get("contractId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToPlanOffersFragment that = (ActionDashboardFragmentToPlanOffersFragment) object;
            // Setting a key always makes it present, so an instance given setContractId("") still
            // differs from an unset one at this check, even though both Bundles carry "".
            if (this.arguments.containsKey("contractId") != that.arguments.containsKey("contractId")) {
                return false;
            }
            if (getContractId() != null ? !getContractId().equals(that.getContractId()) : that.getContractId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With contractId "a", whose String hash is 97, the result is 31*(31*1+97)+actionId =
         * 3968+actionId.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getContractId() != null ? getContractId().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        public String toString() {
            return "ActionDashboardFragmentToPlanOffersFragment(actionId=" + getActionId() + "){"
                    + "contractId=" + getContractId()
                    + "}";
        }
    }

    /**
     * Directions to the payment-methods destination with four optional booleans and one optional
     * string, all defaulted in getArguments.
     */
    public static class ActionDashboardFragmentToPaymentMethodsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToPaymentMethodsFragment() {
        }

        /**
         * Like the other setters in this class, it stores the value under its key and returns this
         * for chaining; calls may come in any order.
         */
        public ActionDashboardFragmentToPaymentMethodsFragment setIsPaymentMethodSelectable(
                boolean isPaymentMethodSelectable) {
            this.arguments.put("isPaymentMethodSelectable", isPaymentMethodSelectable);
            return this;
        }

        public ActionDashboardFragmentToPaymentMethodsFragment setIsPaymentMethodEdited(
                boolean isPaymentMethodEdited) {
            this.arguments.put("isPaymentMethodEdited", isPaymentMethodEdited);
            return this;
        }

        /**
         * navigatingFrom may be null; storing null still marks the key present, which equals
         * treats as different from never calling this setter.
         */
        public ActionDashboardFragmentToPaymentMethodsFragment setNavigatingFrom(@Nullable String navigatingFrom) {
            this.arguments.put("navigatingFrom", navigatingFrom);
            return this;
        }

        public ActionDashboardFragmentToPaymentMethodsFragment setNavigatingFromBillingDrawer(
                boolean navigatingFromBillingDrawer) {
            this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
            return this;
        }

        public ActionDashboardFragmentToPaymentMethodsFragment setNavigatingFromAutopay(
                boolean navigatingFromAutopay) {
            this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
            return this;
        }

        /**
         * Writes each of the five keys exactly once, taking the value from the map when present
         * and from the default otherwise.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("isPaymentMethodSelectable")) {
                __result.putBoolean("isPaymentMethodSelectable", (boolean) this.arguments.get("isPaymentMethodSelectable"));
            } else {
                __result.putBoolean("isPaymentMethodSelectable", false);
            }
            if (this.arguments.containsKey("isPaymentMethodEdited")) {
                __result.putBoolean("isPaymentMethodEdited", (boolean) this.arguments.get("isPaymentMethodEdited"));
            } else {
                __result.putBoolean("isPaymentMethodEdited", false);
            }
            // An unset navigatingFrom and an explicit null both arrive in the Bundle as a null
            // string.
            if (this.arguments.containsKey("navigatingFrom")) {
                String navigatingFrom = (String) this.arguments.get("navigatingFrom");
                __result.putString("navigatingFrom", navigatingFrom);
            } else {
                __result.putString("navigatingFrom", null);
            }
            if (this.arguments.containsKey("navigatingFromBillingDrawer")) {
                __result.putBoolean("navigatingFromBillingDrawer", (boolean) this.arguments.get("navigatingFromBillingDrawer"));
            } else {
                __result.putBoolean("navigatingFromBillingDrawer", false);
            }
            if (this.arguments.containsKey("navigatingFromAutopay")) {
                __result.putBoolean("navigatingFromAutopay", (boolean) this.arguments.get("navigatingFromAutopay"));
            } else {
                __result.putBoolean("navigatingFromAutopay", false);
            }
            return __result;
        }

        /**
         * Fixed per class; equals and hashCode include it alongside the argument values.
         */
        public int getActionId() {
            return R.id.action_dashboardFragment_to_paymentMethodsFragment;
        }

        /**
         * Boolean getters unbox the stored value and do not apply the false default that
         * getArguments uses.
         */
        public boolean getIsPaymentMethodSelectable() {
            return (boolean) this.arguments.get("isPaymentMethodSelectable");
        }

        public boolean getIsPaymentMethodEdited() {
            return (boolean) this.arguments.get("isPaymentMethodEdited");
        }

        @Nullable
        public String getNavigatingFrom() {
            return (String) this.arguments.get("navigatingFrom");
        }

        public boolean getNavigatingFromBillingDrawer() {
            return (boolean) this.arguments.get("navigatingFromBillingDrawer");
        }

        public boolean getNavigatingFromAutopay() {
            return (boolean) this.arguments.get("navigatingFromAutopay");
        }

        /**
         * Compares the five arguments in declaration order, each by presence and then by value,
         * and then the action id; any mismatch ends the check with false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToPaymentMethodsFragment that = (ActionDashboardFragmentToPaymentMethodsFragment) object;
            if (this.arguments.containsKey("isPaymentMethodSelectable") != that.arguments.containsKey("isPaymentMethodSelectable")) {
                return false;
            }
            if (getIsPaymentMethodSelectable() != that.getIsPaymentMethodSelectable()) {
                return false;
            }
            if (this.arguments.containsKey("isPaymentMethodEdited") != that.arguments.containsKey("isPaymentMethodEdited")) {
                return false;
            }
            if (getIsPaymentMethodEdited() != that.getIsPaymentMethodEdited()) {
                return false;
            }
            if (this.arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
                return false;
            }
            if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
                return false;
            }
            if (this.arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
                return false;
            }
            if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
                return false;
            }
            if (this.arguments.containsKey("navigatingFromAutopay") != that.arguments.containsKey("navigatingFromAutopay")) {
                return false;
            }
            if (getNavigatingFromAutopay() != that.getNavigatingFromAutopay()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With all four flags false and navigatingFrom null, each step multiplies by 31 and adds
         * 0, giving 31^5 = 28629151 before the last step, then 31*28629151+actionId =
         * 887503681+actionId; int arithmetic wraps silently if that sum passes Integer.MAX_VALUE.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getIsPaymentMethodSelectable() ? 1 : 0);
            __result = 31 * __result + (getIsPaymentMethodEdited() ? 1 : 0);
            __result = 31 * __result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
            __result = 31 * __result + (getNavigatingFromBillingDrawer() ? 1 : 0);
            __result = 31 * __result + (getNavigatingFromAutopay() ? 1 : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * Prints all five values through the getters in declaration order, separated by commas.
         */
        public String toString() {
            return "ActionDashboardFragmentToPaymentMethodsFragment(actionId=" + getActionId() + "){"
                    + "isPaymentMethodSelectable=" + getIsPaymentMethodSelectable() + ", "
                    + "isPaymentMethodEdited=" + getIsPaymentMethodEdited() + ", "
                    + "navigatingFrom=" + getNavigatingFrom() + ", "
                    + "navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer() + ", "
                    + "navigatingFromAutopay=" + getNavigatingFromAutopay()
                    + "}";
        }
    }

    /**
     * Directions to the usage destination, whose one argument is required and set at construction.
     */
    public static class ActionDashboardFragmentToUsageFragment implements NavDirections {
        /**
         * Always holds a non-null chartType: the constructor and setChartType both reject null
         * before storing.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Reached only through the static factory; the null check runs before the put, so a failed
         * call leaves no object behind.
         */
        private ActionDashboardFragmentToUsageFragment(@NonNull ChartType chartType) {
            if (chartType == null) {
                throw new IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chartType", chartType);
        }

        /**
         * Replaces the chart type; repeating the null check keeps the map's non-null chartType
         * invariant after construction.
         */
        public ActionDashboardFragmentToUsageFragment setChartType(@NonNull ChartType chartType) {
            if (chartType == null) {
                throw new IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chartType", chartType);
            return this;
        }

        /**
         * The key is always present because of the constructor, so unlike the optional arguments
         * there is no default branch.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("chartType")) {
                ChartType tmpArg;
                tmpArg = (ChartType) this.arguments.get("chartType");
                // Picks the Bundle method from ChartType's declared type: putParcelable if it
                // implements Parcelable, otherwise putSerializable if it is Serializable,
                // otherwise UnsupportedOperationException, thrown when the Bundle is built rather
                // than when the object is created.
                if (Parcelable.class.isAssignableFrom(ChartType.class) || tmpArg == null) {
                    __result.putParcelable("chartType", (Parcelable) Parcelable.class.cast(tmpArg));
                } else if (Serializable.class.isAssignableFrom(ChartType.class)) {
                    __result.putSerializable("chartType", (Serializable) Serializable.class.cast(tmpArg));
                } else {
                    throw new UnsupportedOperationException(ChartType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_dashboardFragment_to_usageFragment;
        }

        /**
         * Never returns null, since the stored value was checked on every write.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ChartType getChartType() {
            return (ChartType) this.arguments.get("chartType");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToUsageFragment that = (ActionDashboardFragmentToUsageFragment) object;
            // Both sides always hold chartType, so in practice the result depends on
            // ChartType.equals and the action id.
            if (this.arguments.containsKey("chartType") != that.arguments.containsKey("chartType")) {
                return false;
            }
            if (getChartType() != null ? !getChartType().equals(that.getChartType()) : that.getChartType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Reduces to 31*(31*1+chartType.hashCode())+actionId, because chartType is never null
         * here.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getChartType() != null ? getChartType().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        public String toString() {
            return "ActionDashboardFragmentToUsageFragment(actionId=" + getActionId() + "){"
                    + "chartType=" + getChartType()
                    + "}";
        }
    }

    /**
     * Directions to the auto-pay destination with two optional booleans and one optional string.
     */
    public static class ActionDashboardFragmentToAutoPayFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToAutoPayFragment() {
        }

        /**
         * Stores the flag and returns this; the destination sees false unless it is set to true
         * here.
         */
        public ActionDashboardFragmentToAutoPayFragment setEnableTopNavBack(boolean enableTopNavBack) {
            this.arguments.put("enableTopNavBack", enableTopNavBack);
            return this;
        }

        /**
         * Accepts null, which is stored and marks the key present just as a non-null string does.
         */
        public ActionDashboardFragmentToAutoPayFragment setNavigatingFrom(@Nullable String navigatingFrom) {
            this.arguments.put("navigatingFrom", navigatingFrom);
            return this;
        }

        public ActionDashboardFragmentToAutoPayFragment setNavigatingFromBillingDrawer(
                boolean navigatingFromBillingDrawer) {
            this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
            return this;
        }

        /**
         * Each of the three keys is written once, from the map or from its default: false, null,
         * false.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("enableTopNavBack")) {
                __result.putBoolean("enableTopNavBack", (boolean) this.arguments.get("enableTopNavBack"));
            } else {
                __result.putBoolean("enableTopNavBack", false);
            }
            if (this.arguments.containsKey("navigatingFrom")) {
                String navigatingFrom = (String) this.arguments.get("navigatingFrom");
                __result.putString("navigatingFrom", navigatingFrom);
            } else {
                __result.putString("navigatingFrom", null);
            }
            if (this.arguments.containsKey("navigatingFromBillingDrawer")) {
                __result.putBoolean("navigatingFromBillingDrawer", (boolean) this.arguments.get("navigatingFromBillingDrawer"));
            } else {
                __result.putBoolean("navigatingFromBillingDrawer", false);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_dashboardFragment_to_autoPayFragment;
        }

        /**
         * Unboxes the stored value directly; the false default exists only in the Bundle built by
         * getArguments.
         */
        public boolean getEnableTopNavBack() {
            return (boolean) this.arguments.get("enableTopNavBack");
        }

        @Nullable
        public String getNavigatingFrom() {
            return (String) this.arguments.get("navigatingFrom");
        }

        public boolean getNavigatingFromBillingDrawer() {
            return (boolean) this.arguments.get("navigatingFromBillingDrawer");
        }

        /**
         * Follows the same pattern as the other classes: presence, then value, per key in
         * declaration order, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToAutoPayFragment that = (ActionDashboardFragmentToAutoPayFragment) object;
            if (this.arguments.containsKey("enableTopNavBack") != that.arguments.containsKey("enableTopNavBack")) {
                return false;
            }
            if (getEnableTopNavBack() != that.getEnableTopNavBack()) {
                return false;
            }
            if (this.arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
                return false;
            }
            if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
                return false;
            }
            if (this.arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
                return false;
            }
            if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With enableTopNavBack true, navigatingFrom null and navigatingFromBillingDrawer false,
         * the result is 31*(31*(31*1+1)+0)+0 = 30752 before the action id, and 31*30752+actionId =
         * 953312+actionId after.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getEnableTopNavBack() ? 1 : 0);
            __result = 31 * __result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
            __result = 31 * __result + (getNavigatingFromBillingDrawer() ? 1 : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * Shows the three stored values in declaration order through their getters.
         */
        public String toString() {
            return "ActionDashboardFragmentToAutoPayFragment(actionId=" + getActionId() + "){"
                    + "enableTopNavBack=" + getEnableTopNavBack() + ", "
                    + "navigatingFrom=" + getNavigatingFrom() + ", "
                    + "navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
                    + "}";
        }
    }

    /**
     * Directions to the payment-history destination with a single optional boolean.
     */
    public static class ActionDashboardFragmentToPaymentHistoryFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToPaymentHistoryFragment() {
        }

        /**
         * Stores the flag and returns this for chaining.
         */
        public ActionDashboardFragmentToPaymentHistoryFragment setNavigatingFromBillingDrawer(
                boolean navigatingFromBillingDrawer) {
            this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
            return this;
        }

        /**
         * The one key is always written: the stored flag, or false when the setter was never
         * called.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("navigatingFromBillingDrawer")) {
                __result.putBoolean("navigatingFromBillingDrawer", (boolean) this.arguments.get("navigatingFromBillingDrawer"));
            } else {
                __result.putBoolean("navigatingFromBillingDrawer", false);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_dashboardFragment_to_paymentHistoryFragment;
        }

        /**
         * Reads the map, not the Bundle default, so it reflects only an explicit setter call.
         */
        public boolean getNavigatingFromBillingDrawer() {
            return (boolean) this.arguments.get("navigatingFromBillingDrawer");
        }

        /**
         * An instance given setNavigatingFromBillingDrawer(false) is unequal to an unset one
         * because of the presence check, although both produce a Bundle holding false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToPaymentHistoryFragment that = (ActionDashboardFragmentToPaymentHistoryFragment) object;
            if (this.arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
                return false;
            }
            if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Gives 31*(31*1+1)+actionId = 992+actionId when the flag is true and 961+actionId when it
         * is false.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getNavigatingFromBillingDrawer() ? 1 : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        public String toString() {
            return "ActionDashboardFragmentToPaymentHistoryFragment(actionId=" + getActionId() + "){"
                    + "navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
                    + "}";
        }
    }

    /**
     * Directions to the general web-view destination; both string arguments are optional and
     * nullable.
     */
    public static class ActionDashboardFragmentToWebViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToWebViewFragment() {
        }

        /**
         * Accepts null and stores it, which marks urlLink present for equals.
         */
        public ActionDashboardFragmentToWebViewFragment setUrlLink(@Nullable String urlLink) {
            this.arguments.put("urlLink", urlLink);
            return this;
        }

        /**
         * Same as setUrlLink, for the title; the two setters are independent and may be called in
         * either order.
         */
        public ActionDashboardFragmentToWebViewFragment setUrlTitle(@Nullable String urlTitle) {
            this.arguments.put("urlTitle", urlTitle);
            return this;
        }

        /**
         * Both keys are always written, and each falls back to a null string when its setter was
         * never called.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("urlLink")) {
                String urlLink = (String) this.arguments.get("urlLink");
                __result.putString("urlLink", urlLink);
            } else {
                __result.putString("urlLink", null);
            }
            if (this.arguments.containsKey("urlTitle")) {
                String urlTitle = (String) this.arguments.get("urlTitle");
                __result.putString("urlTitle", urlTitle);
            } else {
                __result.putString("urlTitle", null);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_dashboardFragment_to_webViewFragment;
        }

        /**
         * Returns the stored link, or null when the setter received null.
         */
        @Nullable
        public String getUrlLink() {
            return (String) this.arguments.get("urlLink");
        }

        @Nullable
        public String getUrlTitle() {
            return (String) this.arguments.get("urlTitle");
        }

        /**
         * Each URL field is compared by presence, then by String.equals with null handled on
         * either side, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToWebViewFragment that = (ActionDashboardFragmentToWebViewFragment) object;
            // For example, setUrlLink(null) versus no call at all fails here, even though both
            // Bundles carry a null urlLink.
            if (this.arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
                return false;
            }
            if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
                return false;
            }
            if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * A null link or title adds 0 at its step; with both null the result is 31*(31*1+0)+0 =
         * 961 before the action id, giving 31*961+actionId = 29791+actionId.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
            __result = 31 * __result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        public String toString() {
            return "ActionDashboardFragmentToWebViewFragment(actionId=" + getActionId() + "){"
                    + "urlLink=" + getUrlLink() + ", "
                    + "urlTitle=" + getUrlTitle()
                    + "}";
        }
    }

    /**
     * Directions to the blog web-view destination, whose link and title are both required and
     * never null.
     */
    public static class ActionDashboardFragmentToBlogWebViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Checks both strings before storing either one, so a null title does not leave an object
         * holding only the link.
         */
        private ActionDashboardFragmentToBlogWebViewFragment(@NonNull String urlLink,
                @NonNull String urlTitle) {
            if (urlLink == null) {
                throw new IllegalArgumentException("Argument \"urlLink\" is marked as non-null but was passed a null value.");
            }
            if (urlTitle == null) {
                throw new IllegalArgumentException("Argument \"urlTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("urlLink", urlLink);
            this.arguments.put("urlTitle", urlTitle);
        }

        /**
         * Rejects null before replacing the link, keeping both keys non-null after construction.
         */
        public ActionDashboardFragmentToBlogWebViewFragment setUrlLink(@NonNull String urlLink) {
            if (urlLink == null) {
                throw new IllegalArgumentException("Argument \"urlLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("urlLink", urlLink);
            return this;
        }

        /**
         * Same guard as setUrlLink, for the title.
         */
        public ActionDashboardFragmentToBlogWebViewFragment setUrlTitle(@NonNull String urlTitle) {
            if (urlTitle == null) {
                throw new IllegalArgumentException("Argument \"urlTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("urlTitle", urlTitle);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // There are no else branches because the constructor and both setters guarantee each
            // key is present with a non-null string, so the Bundle always carries both.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("urlLink")) {
                String urlLink = (String) this.arguments.get("urlLink");
                __result.putString("urlLink", urlLink);
            }
            if (this.arguments.containsKey("urlTitle")) {
                String urlTitle = (String) this.arguments.get("urlTitle");
                __result.putString("urlTitle", urlTitle);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_dashboardFragment_to_blogWebViewFragment;
        }

        /**
         * Never null for the same reason; the annotation matches what the constructor and setters
         * enforce.
         */
        @NonNull
        public String getUrlLink() {
            return (String) this.arguments.get("urlLink");
        }

        @NonNull
        public String getUrlTitle() {
            return (String) this.arguments.get("urlTitle");
        }

        /**
         * Both keys are always present on both sides, so the result comes down to the two
         * String.equals checks and the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDashboardFragmentToBlogWebViewFragment that = (ActionDashboardFragmentToBlogWebViewFragment) object;
            if (this.arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
                return false;
            }
            if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
                return false;
            }
            if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * For link "a" (hash 97) and title "b" (hash 98) the result is
         * 31*(31*(31*1+97)+98)+actionId = 31*4066+actionId = 126046+actionId.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
            __result = 31 * __result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        public String toString() {
            return "ActionDashboardFragmentToBlogWebViewFragment(actionId=" + getActionId() + "){"
                    + "urlLink=" + getUrlLink() + ", "
                    + "urlTitle=" + getUrlTitle()
                    + "}";
        }
    }
}
