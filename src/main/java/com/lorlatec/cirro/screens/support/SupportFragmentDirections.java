/*
 * Gathers the navigation actions available from the support screen. There is one local action to
 * the terms-of-service graph, one local action to the web view that can carry a link and a title,
 * and the app-wide global actions, which are forwarded unchanged to MainGraphDirections. A caller
 * takes a NavDirections object from here and hands it to a NavController, which reads its action
 * id and argument Bundle. The web-view action keeps its arguments in a map, so its setters can be
 * chained before navigating.
 */
package com.lorlatec.cirro.screens.support;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class SupportFragmentDirections {
  private SupportFragmentDirections() {
  }

  /**
   * Starts with no arguments set; getArguments still writes both keys as null, so the destination
   * finds them either way.
   */
  public static ActionTermsAndConditionsFragmentToWebViewFragment actionTermsAndConditionsFragmentToWebViewFragment(
      ) {
    return new ActionTermsAndConditionsFragmentToWebViewFragment();
  }

  public static NavDirections actionSupportFragmentToNavGraphTos() {
    return new ActionOnlyNavDirections(R.id.action_supportFragment_to_nav_graph_tos);
  }

  /**
   * Global actions are passed through, so code in this screen can reach them without importing
   * MainGraphDirections; each returns whatever that class builds.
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

  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  public static class ActionTermsAndConditionsFragmentToWebViewFragment implements NavDirections {
    /**
     * Maps argument name to value; a key exists only after its setter has run, and equals uses
     * that to tell "never set" apart from "set to null".
     */
    private final HashMap arguments = new HashMap();

    private ActionTermsAndConditionsFragmentToWebViewFragment() {
    }

    /**
     * Stores the link even when it is null and returns this, so calls chain, e.g.
     * setUrlLink(url).setUrlTitle(title).
     */
    public ActionTermsAndConditionsFragmentToWebViewFragment setUrlLink(@Nullable String urlLink) {
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    public ActionTermsAndConditionsFragmentToWebViewFragment setUrlTitle(@Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so setter calls made later do not change a Bundle
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("urlLink")) {
        String urlLink = (String) arguments.get("urlLink");
        __result.putString("urlLink", urlLink);
      } else {
        // An unset argument is written as an explicit null, so the key is in the Bundle whether or
        // not setUrlLink was called.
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
    public int getActionId() {
      return R.id.action_termsAndConditionsFragment_to_webViewFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    @SuppressWarnings("unchecked")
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
      ActionTermsAndConditionsFragmentToWebViewFragment that = (ActionTermsAndConditionsFragmentToWebViewFragment) object;
      // Key presence is compared before the value: an instance whose urlLink was never set differs
      // from one given setUrlLink(null), although both getters return null.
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
      // Both instances are of the same class here and return the same constant id, so this
      // comparison never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes link, title and action id with the multiplier 31, but ignores key presence, so an
      // unset instance and a null-set one share a hash, which equals allows.
      int result = 1;
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A fresh instance prints its action id followed by {urlLink=null, urlTitle=null}.
      return "ActionTermsAndConditionsFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }
}
