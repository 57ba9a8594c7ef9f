/*
 * Builds the navigation actions that can be launched from the learn screen, each as a
 * NavDirections object that holds an action id and, for some actions, a Bundle of string
 * arguments. Actions without parameters wrap a fixed id in ActionOnlyNavDirections. Global
 * destinations are delegated to NavGraphDirections, so every screen shares one definition of them.
 * The nested ShowHtml class carries a filename and a title for the showHtml action. Callers get an
 * instance from a static factory and pass it to a navigation controller, which reads getActionId
 * and getArguments.
 */
package co.rensaren.cinder.ui.learn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

import java.util.HashMap;

public class LearnFragmentDirections {
  /**
   * Private, so the class only holds static factory methods and is never instantiated.
   */
  private LearnFragmentDirections() {
  }

  @NonNull
  public static NavDirections showGettingStarted() {
    return new ActionOnlyNavDirections(R.id.showGettingStarted);
  }

  @NonNull
  public static ShowHtml showHtml(@NonNull String filename, @NonNull String title) {
    // The ShowHtml constructor checks both values for null, so a null here throws
    // IllegalArgumentException instead of reaching the destination.
    return new ShowHtml(filename, title);
  }

  @NonNull
  public static NavDirections showFaq() {
    return new ActionOnlyNavDirections(R.id.showFaq);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCookHomeFragment actionGlobalCookHomeFragment() {
    // Delegates to the graph-wide action, so this screen and other screens share the same
    // destination and return type.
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
    // Built by NavGraphDirections and returned as its ShowLocalHtml type, which is a separate type
    // from the ShowHtml class below even though both take a filename and a title.
    return NavGraphDirections.showLocalHtml(filename, title);
  }

  /**
   * The arguments live in a map keyed by argument name. The map is the single source for
   * getArguments, the getters, equals, hashCode and toString, so any new key must be handled in
   * each of them.
   */
  public static class ShowHtml implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowHtml(@NonNull String filename, @NonNull String title) {
      // Each argument is checked before it is stored, so a newly built instance holds both keys
      // with non-null values. The @NonNull annotations do not stop a null at runtime; these checks
      // do.
      if (filename == null) {
        throw new IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filename", filename);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    /**
     * Returns this so calls can be chained, for example showHtml(f, t).setTitle(x). It uses the
     * same null check as the constructor, so the non-null rule still holds after an update.
     */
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
    public Bundle getArguments() {
      // Copies only the keys present in the map into a new Bundle. Since the constructor stores
      // both keys, the result normally holds filename and title as strings under those exact key
      // names, and the destination must read them with the same names.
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

    @Override
    public int getActionId() {
      return R.id.showHtml;
    }

    @NonNull
    public String getFilename() {
      // The cast relies on the constructor and setter storing only String values under this key.
      return (String) arguments.get("filename");
    }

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
      // Two instances are equal only when they have the same keys present, equal filename and
      // title values (null matches null), and the same action id.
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines filename, title and action id with the usual multiplier of 31, matching the
      // fields that equals compares. For filename "a" (hash 97) and title "b" (hash 98):
      // 31+97=128, then 31*128+98=4066, then 31*4066=126046, plus the action id.
      result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like ShowHtml(actionId=<id>){filename=a, title=b}.
      return "ShowHtml(actionId=" + getActionId() + "){"
          + "filename=" + getFilename()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
