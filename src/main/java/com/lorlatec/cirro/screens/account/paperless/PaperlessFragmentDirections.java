/*
 * Supplies the navigation actions that leave the paperless screen. These are a web view action
 * carrying an optional link and title, an argument-free action to account details, and the
 * app-wide actions forwarded to MainGraphDirections. The web view action stores its strings in a
 * map through chained setters. It turns them into a Bundle when getArguments is called, and its
 * action ID is fixed from R.id. Its equality, hashing and toString cover both strings and the
 * action ID.
 */
package com.lorlatec.cirro.screens.account.paperless;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalChooseAccountFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalLoginFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToWebViewFragment;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class PaperlessFragmentDirections {
  private PaperlessFragmentDirections() {
  }

  /**
   * Returns a fresh action with nothing set; getArguments still writes both keys, mapped to null.
   */
  public static ActionPaperlessFragmentToWebViewFragment actionPaperlessFragmentToWebViewFragment() {
    return new ActionPaperlessFragmentToWebViewFragment();
  }

  public static NavDirections actionPaperlessFragmentToAccountDetailsFragment() {
    // ActionOnlyNavDirections carries only the action ID and no arguments.
    return new ActionOnlyNavDirections(R.id.action_paperlessFragment_to_accountDetailsFragment);
  }

  /**
   * This and the following factories forward unchanged to MainGraphDirections, so global actions
   * can be reached from this screen.
   */
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  public static ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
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

  public static ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  public static ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  public static ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  public static class ActionPaperlessFragmentToWebViewFragment implements NavDirections {
    /**
     * Holds the keys urlLink and urlTitle. A key appears only once its setter runs, even if the
     * value passed was null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaperlessFragmentToWebViewFragment() {
    }

    @NonNull
    public ActionPaperlessFragmentToWebViewFragment setUrlLink(@Nullable String urlLink) {
      // Null is stored as a real entry, so containsKey becomes true, and equals treats this as
      // different from never calling the setter.
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @NonNull
    public ActionPaperlessFragmentToWebViewFragment setUrlTitle(@Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written. For example, calling only setUrlLink("a") yields a bundle
      // with urlLink "a" and urlTitle null.
      Bundle __result = new Bundle();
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
    public int getActionId() {
      // Constant action ID, used for navigation and also folded into equals and hashCode.
      return R.id.action_paperlessFragment_to_webViewFragment;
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
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPaperlessFragmentToWebViewFragment that = (ActionPaperlessFragmentToWebViewFragment) object;
      // For each string, presence is compared first and then value. An unset link and a link set
      // to null therefore compare unequal even though both getters return null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null string contributes 0, so an unset string and one set to null hash alike while still
      // comparing unequal; the equals and hashCode contract allows this.
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaperlessFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }
}
