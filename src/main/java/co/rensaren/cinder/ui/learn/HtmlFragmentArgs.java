/*
 * Holds the two string arguments, filename and title, that navigation passes to HtmlFragment,
 * stored in a map keyed by the argument names. fromBundle rebuilds them from a Bundle, and
 * toBundle writes them back under the same keys. Builder creates or edits a set of arguments, and
 * build copies it into a new instance. Equality, hash code and text form are all based on the two
 * values.
 */
package co.rensaren.cinder.ui.learn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HtmlFragmentArgs implements NavArgs {
    @SuppressWarnings("CodeBlock2Expr")
    private final HashMap arguments = new HashMap();

    private HtmlFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so changing a Builder after build does not
     * change the instance it built.
     */
    private HtmlFragmentArgs(@SuppressWarnings("CodeBlock2Expr") HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static HtmlFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HtmlFragmentArgs __result = new HtmlFragmentArgs();
        bundle.setClassLoader(HtmlFragmentArgs.class.getClassLoader());
        // Both arguments are required: a missing key or a null value throws
        // IllegalArgumentException, so every instance returned here has both entries set.
        if (bundle.containsKey("filename")) {
            String filename;
            filename = bundle.getString("filename");
            if (filename == null) {
                throw new IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("filename", filename);
        } else {
            throw new IllegalArgumentException("Required argument \"filename\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getFilename() {
        // The cast holds because only strings are ever put under this key.
        return (String) arguments.get("filename");
    }

    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys are copied only when present; instances from fromBundle or from either Builder
        // constructor always have both.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HtmlFragmentArgs that = (HtmlFragmentArgs) object;
        // Two instances are equal only when each key is present in both or in neither and the
        // values match. A missing value reads back as null, so in the value checks an absent entry
        // and a null compare alike.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the two value hashes with the multiplier 31, using 0 for null. For a filename
        // of a (hash 97) and a null title: 31*1+97 = 128, then 31*128+0 = 3968.
        result = 31 * result + (getFilename() != null ? getFilename().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HtmlFragmentArgs{"
                + "filename=" + getFilename()
                + ", title=" + getTitle()
                + "}";
    }

    /**
     * Mutable builder over its own map. Each setter rejects null with IllegalArgumentException and
     * returns this for chaining.
     */
    public static class Builder {
        @SuppressWarnings("CodeBlock2Expr")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(HtmlFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * If title is null, the filename has already been stored, but the exception still stops
         * construction, so no half-set builder is returned.
         */
        public Builder(@NonNull String filename, @NonNull String title) {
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
        public HtmlFragmentArgs build() {
            HtmlFragmentArgs result = new HtmlFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFilename(@NonNull String filename) {
            if (filename == null) {
                throw new IllegalArgumentException("Argument \"filename\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filename", filename);
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public String getFilename() {
            return (String) arguments.get("filename");
        }

        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }
    }
}
