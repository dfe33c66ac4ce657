/*
 * Supplies, as static factory methods, the navigation actions available from the plan screen.
 * Global actions are delegated to MainGraphDirections and returned unchanged. Screen-local actions
 * are built here: one with no arguments as an ActionOnlyNavDirections, and three as nested
 * NavDirections classes that keep their arguments in a map keyed by argument name. Each nested
 * class pairs a fixed action id from R.id with getArguments, which turns that map into the Bundle
 * the navigation library passes to the destination. Callers take an action from a factory, chain
 * any setters, and hand it to navigation. Equality and hashing of the nested classes cover both
 * the arguments and the action id.
 */
package com.lorlatec.cirro.screens.account.plans;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.core.screens.usage.ChartType;
import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class PlanFragmentDirections {
  /**
   * Never instantiated; every member callers use is static.
   */
  private PlanFragmentDirections() {
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // The returned type and its arguments are defined by MainGraphDirections, not here.
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragment() {
    return MainGraphDirections.actionGlobalDashboardFragment();
  }

  @NonNull
  public static PlanFragmentDirections.ActionPlanFragmentToWebViewFragment actionPlanFragmentToWebViewFragment() {
    // Starts with no arguments set, so getArguments sends null for both URL fields until the
    // setters are called.
    return new PlanFragmentDirections.ActionPlanFragmentToWebViewFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  @NonNull
  public static NavDirections actionPlanFragmentToAccountSelectionFragment() {
    // ActionOnlyNavDirections carries only the action id, so the destination receives no arguments
    // from this action.
    return new ActionOnlyNavDirections(R.id.action_planFragment_to_accountSelectionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAccountFragment() {
    return MainGraphDirections.actionGlobalAccountFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToReportAnErrorFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment() {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  @NonNull
  public static PlanFragmentDirections.ActionPlanFragmentToUsageFragment actionPlanFragmentToUsageFragment(
      @NonNull ChartType chartType) {
    // chartType is required. The constructor throws IllegalArgumentException on null before any
    // object is returned.
    return new PlanFragmentDirections.ActionPlanFragmentToUsageFragment(chartType);
  }

  @NonNull
  public static PlanFragmentDirections.ActionPlanFragmentToPlanOffersFragment actionPlanFragmentToPlanOffersFragment() {
    // contractId starts unset, and getArguments turns an unset id into an empty string.
    return new PlanFragmentDirections.ActionPlanFragmentToPlanOffersFragment();
  }

  public static class ActionPlanFragmentToWebViewFragment implements NavDirections {
    /**
     * Holds only the keys whose setter was called, so an unset argument and one explicitly set to
     * null stay distinct.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlanFragmentToWebViewFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlanFragmentDirections.ActionPlanFragmentToWebViewFragment setUrlLink(
        @Nullable String urlLink) {
      // A null link is stored as a present key, which equals treats differently from never calling
      // this setter.
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlanFragmentDirections.ActionPlanFragmentToWebViewFragment setUrlTitle(
        @Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset link and a link set to null produce the same Bundle entry, a null string,
      // although equals still tells the two objects apart.
      if (arguments.containsKey("urlLink")) {
        String urlLink = (String) arguments.get("urlLink");
        __result.putString("urlLink", urlLink);
      } else {
        __result.putString("urlLink", null);
      }
      if (arguments.containsKey("urlTitle")) {
        String urlTitle = (String) arguments.get("urlTitle");
        __result.putString("urlTitle", urlTitle);
      } else {
        __result.putString("urlTitle", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed for this class. It decides which navigation action runs, whatever arguments are set.
      return R.id.action_planFragment_to_webViewFragment;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Nullable
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Nullable
    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      PlanFragmentDirections.ActionPlanFragmentToWebViewFragment that = (PlanFragmentDirections.ActionPlanFragmentToWebViewFragment) object;
      // Key presence is compared first, so one object with a null link and one with no link are
      // unequal.
      if (arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
        return false;
      }
      if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
        return false;
      }
      if (arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
        return false;
      }
      if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
        return false;
      }
      // getActionId returns a constant, so this check never fails for two objects of the same
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      // Worked example: with both strings null, 31*1+0 = 31, then 31*31+0 = 961, then 31*961 +
      // actionId = 29791 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds its text from the getters, so unset and null-set fields both print as null.
      return "ActionPlanFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }

  public static class ActionPlanFragmentToUsageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlanFragmentToUsageFragment(@NonNull ChartType chartType) {
      // Checked at run time because @NonNull is only an annotation, and a Java caller can still
      // pass null.
      if (chartType == null) {
        throw new IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.");
      }
      // Storing the value here means the chartType key is present for the object's whole life.
      this.arguments.put("chartType", chartType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlanFragmentDirections.ActionPlanFragmentToUsageFragment setChartType(
        @NonNull ChartType chartType) {
      if (chartType == null) {
        throw new IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chartType", chartType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since both the constructor and setChartType store a non-null value, so the
      // Bundle always carries chartType.
      if (arguments.containsKey("chartType")) {
        ChartType chartType = (ChartType) arguments.get("chartType");
        // The branch depends only on the ChartType class, not on the value. It writes a Parcelable
        // if ChartType implements Parcelable, or else a Serializable if it implements
        // Serializable; any enum counts as Serializable.
        if (Parcelable.class.isAssignableFrom(ChartType.class) || chartType == null) {
          __result.putParcelable("chartType", (Parcelable) Parcelable.class.cast(chartType));
        } else if (Serializable.class.isAssignableFrom(ChartType.class)) {
          __result.putSerializable("chartType", (Serializable) Serializable.class.cast(chartType));
        } else {
          throw new UnsupportedOperationException(ChartType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_planFragment_to_usageFragment;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @NonNull
    public ChartType getChartType() {
      // Returns a non-null value for every object made by the factory, since the map always holds
      // a checked chartType.
      return (ChartType) arguments.get("chartType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      PlanFragmentDirections.ActionPlanFragmentToUsageFragment that = (PlanFragmentDirections.ActionPlanFragmentToUsageFragment) object;
      if (arguments.containsKey("chartType") != that.arguments.containsKey("chartType")) {
        return false;
      }
      // chartType is never null here, so in practice this reduces to ChartType.equals on the two
      // values.
      if (getChartType() != null ? !getChartType().equals(that.getChartType()) : that.getChartType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: for a chartType with hash h, the result is 31*(31*1+h) + actionId, which
      // is 961 + 31*h + actionId before any int overflow.
      result = 31 * result + (getChartType() != null ? getChartType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id beside the argument so two actions with the same chartType can be told
      // apart in logs.
      return "ActionPlanFragmentToUsageFragment(actionId=" + getActionId() + "){"
          + "chartType=" + getChartType()
          + "}";
    }
  }

  public static class ActionPlanFragmentToPlanOffersFragment implements NavDirections {
    /**
     * Holds contractId only after setContractId is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlanFragmentToPlanOffersFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlanFragmentDirections.ActionPlanFragmentToPlanOffersFragment setContractId(
        @Nullable String contractId) {
      // null is accepted and stored as a present key. getArguments then sends null instead of the
      // empty default.
      this.arguments.put("contractId", contractId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contractId")) {
        String contractId = (String) arguments.get("contractId");
        __result.putString("contractId", contractId);
      } else {
        // An unset id is sent as an empty string, while setContractId(null) sends null, so the
        // destination can receive either.
        __result.putString("contractId", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_planFragment_to_planOffersFragment;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Nullable
    public String getContractId() {
      // Returns null both when the id was never set and when it was set to null; only getArguments
      // and equals tell the two apart.
      return (String) arguments.get("contractId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      PlanFragmentDirections.ActionPlanFragmentToPlanOffersFragment that = (PlanFragmentDirections.ActionPlanFragmentToPlanOffersFragment) object;
      // An object with no id and one with an id set to null are unequal here, because only one
      // holds the key.
      if (arguments.containsKey("contractId") != that.arguments.containsKey("contractId")) {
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

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: a null id gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from getContractId, so an unset id prints as null, not as the empty string
      // getArguments would send.
      return "ActionPlanFragmentToPlanOffersFragment(actionId=" + getActionId() + "){"
          + "contractId=" + getContractId()
          + "}";
    }
  }
}
