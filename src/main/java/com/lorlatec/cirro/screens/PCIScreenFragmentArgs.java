/*
 * Carries the PCI screen's five navigation arguments: two optional strings, a required
 * PaymentMethodType and two flags, kept in one map keyed by argument name. fromBundle and
 * fromSavedStateHandle store every key, filling absent ones with defaults: null for the strings,
 * PaymentMethodType.UNDEFINED for the type and false for both flags. They reject a present but
 * null payment type with IllegalArgumentException. toBundle and toSavedStateHandle write the same
 * five keys back with the same defaults, so reading back what was written gives the same values.
 * The Builder edits its own map and build copies it, while equals and hashCode compare key
 * presence and value per argument.
 */
package com.lorlatec.cirro.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.core.models.payment.methods.PaymentMethodType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class PCIScreenFragmentArgs implements NavArgs {
  /**
   * Instances from the from methods hold all five keys; a Builder instance holds only the keys
   * that were set on it.
   */
  private final HashMap arguments = new HashMap();

  private PCIScreenFragmentArgs() {
  }

  private PCIScreenFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PCIScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PCIScreenFragmentArgs __result = new PCIScreenFragmentArgs();
    // Lets the Bundle resolve PaymentMethodType when it unpacks that value.
    bundle.setClassLoader(PCIScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("urlLink")) {
      String urlLink;
      // The key is present, so getString returns its stored string, which may be null, and null is
      // kept as is.
      urlLink = bundle.getString("urlLink");
      __result.arguments.put("urlLink", urlLink);
    } else {
      __result.arguments.put("urlLink", null);
    }
    if (bundle.containsKey("urlTitle")) {
      String urlTitle;
      urlTitle = bundle.getString("urlTitle");
      __result.arguments.put("urlTitle", urlTitle);
    } else {
      __result.arguments.put("urlTitle", null);
    }
    if (bundle.containsKey("paymentMethodType")) {
      // The class is checked at runtime; if PaymentMethodType is neither Parcelable nor
      // Serializable, reading throws instead of casting.
      if (Parcelable.class.isAssignableFrom(PaymentMethodType.class) || Serializable.class.isAssignableFrom(PaymentMethodType.class)) {
        PaymentMethodType paymentMethodType = (PaymentMethodType) bundle.get("paymentMethodType");
        // A key that is present but null is refused; only an absent key falls back to UNDEFINED
        // below.
        if (paymentMethodType == null) {
          throw new IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("paymentMethodType", paymentMethodType);
      } else {
        throw new UnsupportedOperationException(PaymentMethodType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The absent-key default keeps getPaymentMethodType non-null for every instance built here.
      __result.arguments.put("paymentMethodType", PaymentMethodType.UNDEFINED);
    }
    if (bundle.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer;
      // The key is present, so the stored flag is read; if the stored value is not a boolean,
      // getBoolean falls back to false.
      navigatingFromBillingDrawer = bundle.getBoolean("navigatingFromBillingDrawer");
      __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.arguments.put("navigatingFromBillingDrawer", false);
    }
    if (bundle.containsKey("navigatingFromAutopay")) {
      boolean navigatingFromAutopay;
      navigatingFromAutopay = bundle.getBoolean("navigatingFromAutopay");
      __result.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
    } else {
      __result.arguments.put("navigatingFromAutopay", false);
    }
    return __result;
  }

  @NonNull
  public static PCIScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PCIScreenFragmentArgs __result = new PCIScreenFragmentArgs();
    if (savedStateHandle.contains("urlLink")) {
      String urlLink;
      urlLink = savedStateHandle.get("urlLink");
      __result.arguments.put("urlLink", urlLink);
    } else {
      __result.arguments.put("urlLink", null);
    }
    if (savedStateHandle.contains("urlTitle")) {
      String urlTitle;
      urlTitle = savedStateHandle.get("urlTitle");
      __result.arguments.put("urlTitle", urlTitle);
    } else {
      __result.arguments.put("urlTitle", null);
    }
    if (savedStateHandle.contains("paymentMethodType")) {
      PaymentMethodType paymentMethodType;
      // No class check is made here; a value of another type under this key fails with
      // ClassCastException once it is used as a PaymentMethodType.
      paymentMethodType = savedStateHandle.get("paymentMethodType");
      if (paymentMethodType == null) {
        throw new IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentMethodType", paymentMethodType);
    } else {
      __result.arguments.put("paymentMethodType", PaymentMethodType.UNDEFINED);
    }
    if (savedStateHandle.contains("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer;
      // The value is unboxed into a primitive, so a stored null under this key would raise
      // NullPointerException at this assignment.
      navigatingFromBillingDrawer = savedStateHandle.get("navigatingFromBillingDrawer");
      __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.arguments.put("navigatingFromBillingDrawer", false);
    }
    if (savedStateHandle.contains("navigatingFromAutopay")) {
      boolean navigatingFromAutopay;
      navigatingFromAutopay = savedStateHandle.get("navigatingFromAutopay");
      __result.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
    } else {
      __result.arguments.put("navigatingFromAutopay", false);
    }
    return __result;
  }

  @Nullable
  public String getUrlLink() {
    return (String) arguments.get("urlLink");
  }

  @Nullable
  public String getUrlTitle() {
    return (String) arguments.get("urlTitle");
  }

  @NonNull
  public PaymentMethodType getPaymentMethodType() {
    // Returns UNDEFINED when the source had no such key, because fromBundle and
    // fromSavedStateHandle store that default.
    return (PaymentMethodType) arguments.get("paymentMethodType");
  }

  public boolean getNavigatingFromBillingDrawer() {
    // The cast unboxes the stored Boolean, so an instance whose map lacks this key, such as one
    // from a Builder never given the flag, throws NullPointerException here.
    return (boolean) arguments.get("navigatingFromBillingDrawer");
  }

  public boolean getNavigatingFromAutopay() {
    return (boolean) arguments.get("navigatingFromAutopay");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("urlLink")) {
      String urlLink = (String) arguments.get("urlLink");
      // A null string is written as a null entry, which fromBundle later reads back as null.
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
    if (arguments.containsKey("paymentMethodType")) {
      PaymentMethodType paymentMethodType = (PaymentMethodType) arguments.get("paymentMethodType");
      // A null value takes this branch even if the class is not Parcelable, since casting null
      // succeeds; a non-null value is stored Parcelable when the class allows it, else
      // Serializable below.
      if (Parcelable.class.isAssignableFrom(PaymentMethodType.class) || paymentMethodType == null) {
        __result.putParcelable("paymentMethodType", (Parcelable) Parcelable.class.cast(paymentMethodType));
      } else if (Serializable.class.isAssignableFrom(PaymentMethodType.class)) {
        __result.putSerializable("paymentMethodType", (Serializable) Serializable.class.cast(paymentMethodType));
      } else {
        throw new UnsupportedOperationException(PaymentMethodType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the same UNDEFINED default that fromBundle uses, so an unset type survives a round
      // trip unchanged.
      __result.putSerializable("paymentMethodType", PaymentMethodType.UNDEFINED);
    }
    if (arguments.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
      __result.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      // The default false matches what fromBundle stores for a missing flag.
      __result.putBoolean("navigatingFromBillingDrawer", false);
    }
    if (arguments.containsKey("navigatingFromAutopay")) {
      boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
      __result.putBoolean("navigatingFromAutopay", navigatingFromAutopay);
    } else {
      __result.putBoolean("navigatingFromAutopay", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, storing each value with set instead of typed Bundle putters.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("urlLink")) {
      String urlLink = (String) arguments.get("urlLink");
      __result.set("urlLink", urlLink);
    } else {
      __result.set("urlLink", null);
    }
    if (arguments.containsKey("urlTitle")) {
      String urlTitle = (String) arguments.get("urlTitle");
      __result.set("urlTitle", urlTitle);
    } else {
      __result.set("urlTitle", null);
    }
    if (arguments.containsKey("paymentMethodType")) {
      PaymentMethodType paymentMethodType = (PaymentMethodType) arguments.get("paymentMethodType");
      if (Parcelable.class.isAssignableFrom(PaymentMethodType.class) || paymentMethodType == null) {
        __result.set("paymentMethodType", (Parcelable) Parcelable.class.cast(paymentMethodType));
      } else if (Serializable.class.isAssignableFrom(PaymentMethodType.class)) {
        __result.set("paymentMethodType", (Serializable) Serializable.class.cast(paymentMethodType));
      } else {
        throw new UnsupportedOperationException(PaymentMethodType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same UNDEFINED default as the Bundle path, keeping both storage forms consistent.
      __result.set("paymentMethodType", PaymentMethodType.UNDEFINED);
    }
    if (arguments.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
      __result.set("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.set("navigatingFromBillingDrawer", false);
    }
    if (arguments.containsKey("navigatingFromAutopay")) {
      boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
      __result.set("navigatingFromAutopay", navigatingFromAutopay);
    } else {
      __result.set("navigatingFromAutopay", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PCIScreenFragmentArgs that = (PCIScreenFragmentArgs) object;
    // Each argument is checked first for presence and then for value, in declaration order, and
    // the first mismatch returns false.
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
    if (arguments.containsKey("paymentMethodType") != that.arguments.containsKey("paymentMethodType")) {
      return false;
    }
    if (getPaymentMethodType() != null ? !getPaymentMethodType().equals(that.getPaymentMethodType()) : that.getPaymentMethodType() != null) {
      return false;
    }
    if (arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
      return false;
    }
    // Both getters unbox their flags, so this comparison needs the key in both maps; the presence
    // check above ensures that either both or neither hold it.
    if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
      return false;
    }
    if (arguments.containsKey("navigatingFromAutopay") != that.arguments.containsKey("navigatingFromAutopay")) {
      return false;
    }
    if (getNavigatingFromAutopay() != that.getNavigatingFromAutopay()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With both strings null, flags false and type hash h: 1 becomes 31, then 961, then 29791 + h,
    // then 923521 + 31h, then 28629151 + 961h, with int overflow wrapping.
    int result = 1;
    result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
    result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
    result = 31 * result + (getPaymentMethodType() != null ? getPaymentMethodType().hashCode() : 0);
    result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
    result = 31 * result + (getNavigatingFromAutopay() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PCIScreenFragmentArgs{"
        + "urlLink=" + getUrlLink()
        + ", urlTitle=" + getUrlTitle()
        + ", paymentMethodType=" + getPaymentMethodType()
        + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
        + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
        + "}";
  }

  /**
   * Starts empty, so any argument not set stays absent from the built instance instead of taking
   * the from method defaults.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull PCIScreenFragmentArgs original) {
      // Copies the original's entries, so changes here do not reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PCIScreenFragmentArgs build() {
      // The constructor copies this map, so setting more values afterwards does not alter the
      // returned instance.
      PCIScreenFragmentArgs result = new PCIScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrlLink(@Nullable String urlLink) {
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @NonNull
    public Builder setUrlTitle(@Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @NonNull
    public Builder setPaymentMethodType(@NonNull PaymentMethodType paymentMethodType) {
      // Enforces at runtime the non-null rule the annotation only declares, matching the check in
      // the from methods.
      if (paymentMethodType == null) {
        throw new IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethodType", paymentMethodType);
      return this;
    }

    @NonNull
    public Builder setNavigatingFromBillingDrawer(boolean navigatingFromBillingDrawer) {
      // The flag is boxed to Boolean for the map and unboxed again by the getters.
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @NonNull
    public Builder setNavigatingFromAutopay(boolean navigatingFromAutopay) {
      this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
      return this;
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

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentMethodType getPaymentMethodType() {
      // Returns null, despite the annotation, when setPaymentMethodType was never called on a
      // Builder created empty.
      return (PaymentMethodType) arguments.get("paymentMethodType");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromBillingDrawer() {
      // Throws NullPointerException on unboxing if this flag was never set on a Builder created
      // empty.
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromAutopay() {
      return (boolean) arguments.get("navigatingFromAutopay");
    }
  }
}
