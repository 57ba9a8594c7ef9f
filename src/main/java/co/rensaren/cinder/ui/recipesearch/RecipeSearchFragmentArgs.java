/*
 * Holds the two optional navigation arguments of the recipe search screen, tags and autofocus, in
 * a map keyed by argument name. fromBundle copies only the keys present in the Bundle, and
 * toBundle writes back only the keys present in the map. An argument that was never set therefore
 * stays absent instead of taking a default. Builder starts empty or from an existing instance and
 * builds a new instance holding its own copy of the map.
 */
package co.rensaren.cinder.ui.recipesearch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecipeSearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RecipeSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecipeSearchFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to a Builder do not reach an instance it already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecipeSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecipeSearchFragmentArgs __result = new RecipeSearchFragmentArgs();
    // The class loader is set before any value is read.
    bundle.setClassLoader(RecipeSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tags")) {
      String tags;
      // A key holding null still counts as present, so the null is kept under "tags".
      tags = bundle.getString("tags");
      __result.arguments.put("tags", tags);
    }
    if (bundle.containsKey("autofocus")) {
      boolean autofocus;
      // getBoolean returns false when the stored value is not a boolean.
      autofocus = bundle.getBoolean("autofocus");
      __result.arguments.put("autofocus", autofocus);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTags() {
    return (String) arguments.get("tags");
  }

  @SuppressWarnings("unchecked")
  public boolean getAutofocus() {
    // A missing key reads as false.
    return Boolean.TRUE.equals(arguments.get("autofocus"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tags")) {
      String tags = (String) arguments.get("tags");
      __result.putString("tags", tags);
    }
    if (arguments.containsKey("autofocus")) {
      // The cast unboxes a Boolean, which is the only type fromBundle and setAutofocus store under
      // this key.
      boolean autofocus = (boolean) arguments.get("autofocus");
      __result.putBoolean("autofocus", autofocus);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecipeSearchFragmentArgs that = (RecipeSearchFragmentArgs) object;
    // Presence is checked before value: args read from a Bundle holding autofocus=false are not
    // equal to args read from a Bundle without that key, although both report false.
    if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
      return false;
    }
    if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
      return false;
    }
    if (arguments.containsKey("autofocus") != that.arguments.containsKey("autofocus")) {
      return false;
    }
    if (getAutofocus() != that.getAutofocus()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
    // The hash leaves out key presence, so objects that equals treats as equal still hash alike.
    result = 31 * result + (getAutofocus() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipeSearchFragmentArgs{"
        + "tags=" + getTags()
        + ", autofocus=" + getAutofocus()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so the Builder and the original can change independently.
     */
    public Builder(RecipeSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public RecipeSearchFragmentArgs build() {
      RecipeSearchFragmentArgs result = new RecipeSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTags(@Nullable String tags) {
      this.arguments.put("tags", tags);
      return this;
    }

    @NonNull
    public Builder setAutofocus(boolean autofocus) {
      this.arguments.put("autofocus", autofocus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTags() {
      return (String) arguments.get("tags");
    }

    @SuppressWarnings("unchecked")
    public boolean getAutofocus() {
      return Boolean.TRUE.equals(arguments.get("autofocus"));
    }
  }
}
