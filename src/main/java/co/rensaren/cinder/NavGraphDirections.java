/*
 * Builds navigation requests for the app's global actions. Each static factory returns a
 * NavDirections that pairs an action id from R with a Bundle of arguments, which a NavController
 * consumes. Actions without arguments use ActionOnlyNavDirections. The two actions that carry
 * arguments get their own classes, which keep values in a private map and copy them into a fresh
 * Bundle on each getArguments() call. Those classes compare and hash by their values plus the
 * action id, so two requests built the same way are equal.
 */
package co.rensaren.cinder;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphDirections {
    /**
     * Private so the class is used only through its static factories.
     */
    private NavGraphDirections() {
    }

    /**
     * Returns the concrete type rather than NavDirections, so callers can chain setSuppliedSubject
     * before navigating; the argument starts unset.
     */
    @NonNull
    public static ActionGlobalCookHomeFragment actionGlobalCookHomeFragment() {
        return new ActionGlobalCookHomeFragment();
    }

    @NonNull
    public static NavDirections actionGlobalRecipeHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_recipeHomeFragment);
    }

    @NonNull
    public static NavDirections actionGlobalProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_profileFragment);
    }

    @NonNull
    public static NavDirections actionGlobalFoodFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_foodFragment);
    }

    @NonNull
    public static NavDirections actionGlobalAddFoodFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_addFoodFragment);
    }

    @NonNull
    public static NavDirections actionGlobalManageDeviceFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_manageDeviceFragment);
    }

    @NonNull
    public static NavDirections actionGlobalLearnFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_learnFragment);
    }

    @NonNull
    public static NavDirections actionGlobalSignInFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_signInFragment);
    }

    /**
     * Both arguments are required up front; a null for either throws IllegalArgumentException from
     * the constructor.
     */
    @NonNull
    public static ShowLocalHtml showLocalHtml(@NonNull String filename, @NonNull String title) {
        return new ShowLocalHtml(filename, title);
    }

    public static class ActionGlobalCookHomeFragment implements NavDirections {
        /**
         * Raw map from argument name to value. A key is present only once its setter has run,
         * which lets getArguments and equals tell an unset argument from one set to null.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalCookHomeFragment() {
        }

        /**
         * Accepts null and still records the key, so the Bundle will then carry an explicit null
         * string; returns this for chaining.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionGlobalCookHomeFragment setSuppliedSubject(@Nullable String suppliedSubject) {
            this.arguments.put("suppliedSubject", suppliedSubject);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArgs = new Bundle();
            // An unset subject leaves the key out of the Bundle entirely, so the receiving side
            // sees no argument rather than a null one.
            if (arguments.containsKey("suppliedSubject")) {
                __outArgs.putString("suppliedSubject", (String) arguments.get("suppliedSubject"));
            }
            return __outArgs;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_global_cookHomeFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSuppliedSubject() {
            // Returns null both when the subject is unset and when it was set to null; only the
            // key checks in equals and getArguments tell these apart.
            return (String) arguments.get("suppliedSubject");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionGlobalCookHomeFragment that = (ActionGlobalCookHomeFragment) object;
            // Checked before the values because the getters cannot distinguish unset from null: an
            // instance with no subject and one given null differ here.
            if (arguments.containsKey("suppliedSubject") != that.arguments.containsKey("suppliedSubject")) {
                return false;
            }
            if (getSuppliedSubject() != null ? !getSuppliedSubject().equals(that.getSuppliedSubject()) : that.getSuppliedSubject() != null) {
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
            // Built as 31 * (31 * 1 + subjectHash) + actionId, e.g. 961 + actionId with no
            // subject. Unset and null hash alike, which equals allows, since unequal objects may
            // share a hash.
            result = 31 * result + (getSuppliedSubject() != null ? getSuppliedSubject().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalCookHomeFragment(actionId=" + getActionId() + "){" +
                    "suppliedSubject=" + getSuppliedSubject() +
                    "}";
        }
    }

    public static class ShowLocalHtml implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ShowLocalHtml(@NonNull String filename, @NonNull String title) {
            // Arguments are checked and stored in order, so a null title throws after filename is
            // already in the map; the half-built object is never returned.
            if (filename == null) {
                throw new IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filename", filename);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ShowLocalHtml setFilename(@NonNull String filename) {
            // The @NonNull annotation is not enforced at run time, so this check rejects null
            // before the map changes.
            if (filename == null) {
                throw new IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filename", filename);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ShowLocalHtml setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArgs = new Bundle();
            // Construction always puts both keys and nothing removes them, so in practice both
            // strings are always copied.
            if (arguments.containsKey("filename")) {
                __outArgs.putString("filename", (String) arguments.get("filename"));
            }
            if (arguments.containsKey("title")) {
                __outArgs.putString("title", (String) arguments.get("title"));
            }
            return __outArgs;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.show_local_html;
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

            ShowLocalHtml that = (ShowLocalHtml) object;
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
            int result = 1;
            // Computed as 31 * (31 * (31 + filenameHash) + titleHash) + actionId. Swapping
            // filename and title changes the result, in line with equals, which compares them
            // field by field.
            result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Gives text like ShowLocalHtml(actionId=<id>){filename=..., title=...}; the id prints
            // as the raw integer from R.
            return "ShowLocalHtml(actionId=" + getActionId() + "){" +
                    "filename=" + getFilename() +
                    ", title=" + getTitle() +
                    "}";
        }
    }
}
