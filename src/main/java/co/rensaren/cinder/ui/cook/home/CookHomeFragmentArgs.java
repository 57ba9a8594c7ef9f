/*
 * Holds CookHomeFragment's one navigation argument, suppliedSubject, in a map and converts it to
 * and from a Bundle; the Builder creates new instances. Whether the key is present is tracked
 * apart from its value: a key stored with null and an absent key both return null from the getter,
 * but they differ in equals and in toBundle. The private constructors leave fromBundle and the
 * Builder as the only ways to create instances.
 */
package co.rensaren.cinder.ui.cook.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CookHomeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CookHomeFragmentArgs() {
  }

  private CookHomeFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so later changes to the Builder's map do not alter args that were
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CookHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CookHomeFragmentArgs __result = new CookHomeFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(CookHomeFragmentArgs.class.getClassLoader());
    // An absent key stays absent instead of being stored as null, which keeps the difference
    // between absent and null seen in equals and toBundle.
    if (bundle.containsKey("suppliedSubject")) {
      String suppliedSubject;
      suppliedSubject = bundle.getString("suppliedSubject");
      __result.arguments.put("suppliedSubject", suppliedSubject);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSuppliedSubject() {
    return (String) arguments.get("suppliedSubject");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("suppliedSubject")) {
      String suppliedSubject = (String) arguments.get("suppliedSubject");
      __result.putString("suppliedSubject", suppliedSubject);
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
    CookHomeFragmentArgs that = (CookHomeFragmentArgs) object;
    // Presence is compared first, so absent and present-with-null are unequal even though both
    // getters return null.
    if (arguments.containsKey("suppliedSubject") != that.arguments.containsKey("suppliedSubject")) {
      return false;
    }
    if (getSuppliedSubject() != null ? !getSuppliedSubject().equals(that.getSuppliedSubject()) : that.getSuppliedSubject() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the value, so a null or absent subject hashes to 31*1+0 = 31; equal objects still
    // always get equal hashes.
    result = 31 * result + (getSuppliedSubject() != null ? getSuppliedSubject().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CookHomeFragmentArgs{"
        + "suppliedSubject=" + getSuppliedSubject()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(CookHomeFragmentArgs original) {
      // Copies the entries of the original, so edits to the builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CookHomeFragmentArgs build() {
      CookHomeFragmentArgs result = new CookHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSuppliedSubject(@Nullable String suppliedSubject) {
      this.arguments.put("suppliedSubject", suppliedSubject);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuppliedSubject() {
      return (String) arguments.get("suppliedSubject");
    }
  }
}
