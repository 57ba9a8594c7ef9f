/*
 * Navigation directions from the getting-started screen. Most of the static factories forward to
 * the matching global actions in NavGraphDirections. showHtml alone builds a local ShowHtml action
 * that carries a filename and a title. ShowHtml keeps its arguments in a map, rejects nulls in its
 * constructor and setters, and copies them into a Bundle when asked. Its equals and hashCode
 * compare the filename, the title and the action id.
 */
package co.rensaren.cinder.ui.gettingstarted;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

import java.util.HashMap;

public class GettingStartedFragmentDirections {
  /**
   * There are no instances; every direction comes from a static factory.
   */
  private GettingStartedFragmentDirections() {
  }

  @NonNull
  public static ShowHtml showHtml(@NonNull String filename, @NonNull String title) {
    return new ShowHtml(filename, title);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCookHomeFragment actionGlobalCookHomeFragment() {
    return NavGraphDirections.actionGlobalCookHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRecipeHomeFragment() {
    return NavGraphDirections.actionGlobalRecipeHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return NavGraphDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFoodFragment() {
    return NavGraphDirections.actionGlobalFoodFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAddFoodFragment() {
    return NavGraphDirections.actionGlobalAddFoodFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageDeviceFragment() {
    return NavGraphDirections.actionGlobalManageDeviceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLearnFragment() {
    return NavGraphDirections.actionGlobalLearnFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignInFragment() {
    return NavGraphDirections.actionGlobalSignInFragment();
  }

  @NonNull
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String filename,
      @NonNull String title) {
    return NavGraphDirections.showLocalHtml(filename, title);
  }

  public static class ShowHtml implements NavDirections {
    /**
     * Keyed by argument name; the same keys "filename" and "title" are written into the Bundle
     * built by getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ShowHtml(@NonNull String filename, @NonNull String title) {
      // The check runs even though the parameter is annotated @NonNull, because the annotation
      // alone is not enforced at runtime.
      if (filename == null) {
        throw new IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filename", filename);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ShowHtml setFilename(@NonNull String filename) {
      if (filename == null) {
        throw new IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filename", filename);
      return this;
    }

    @NonNull
    public ShowHtml setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, and only keys present in the map are copied. The
      // constructor sets both keys, so both are always present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("filename")) {
        String filename = (String) arguments.get("filename");
        __result.putString("filename", filename);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilename() {
      return (String) arguments.get("filename");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowHtml that = (ShowHtml) object;
      // Key presence is compared first, then values with null-safe equality, and finally the
      // action id.
      if (arguments.containsKey("filename") != that.arguments.containsKey("filename")) {
        return false;
      }
      if (getFilename() != null ? !getFilename().equals(that.getFilename()) : that.getFilename() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier combination. With a null filename and title the result is
      // (1*31 + 0)*31 + 0 = 961, then 961*31 + actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ShowHtml(actionId=<id>){filename=a, title=b}.
      return "ShowHtml(actionId=" + getActionId() + "){"
          + "filename=" + getFilename()
          + ", title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same id takes part in equals, hashCode and toString.
      return R.id.showHtml;
    }
  }
}
