/*
 * Formats values for display: durations as rough or exact clock text, Fahrenheit temperatures in
 * the user's unit, and underscore names in title case. A text watcher strips underlines from an
 * EditText. All methods are static and independent of one another.
 */
package co.rensaren.cinder.utils;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.EditText;

import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;

public class CinderUi {
    @SuppressLint("DefaultLocale")
    public static String friendlyDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secondsRemaining = seconds % 60;

        String relative;

        if (hours >= 1) {
            minutes = Math.round(minutes / 15f) * 15;

            if (minutes >= 60) {
                hours++;
                minutes -= 60;
            }

            relative = String.format("%d:%02d hours", hours, minutes);
        } else if (minutes > 55) {
            // 56 to 59 minutes read as "1 hour", while exactly 55 falls through to "55 minutes".
            relative = "1 hour";
        } else if (minutes > 5) {
            // Seconds are ignored here; 6 to 55 minutes are rounded to the nearest 5.
            relative = String.format("%d minutes", Math.round(minutes / 5f) * 5);
        } else if (minutes > 0) {
            // Seconds snap to 0 or 30, with a carry, so 160 s gives "2:30 minutes" and 170 s gives
            // "3:00 minutes".
            secondsRemaining = Math.round(secondsRemaining / 30f) * 30;

            if (secondsRemaining >= 60) {
                minutes++;
                secondsRemaining -= 60;
            }

            relative = String.format("%d:%02d minutes", minutes, secondsRemaining);
        } else {
            if (secondsRemaining >= 55) {
                relative = "1 minute";
            } else {
                // Rounds to tens with a floor of 10, so 0 s and 3 s both read "10 seconds"; 55 to
                // 59 s read "1 minute".
                relative = String.format("%d seconds", Math.max(Math.round(secondsRemaining / 10f) * 10, 10));
            }
        }

        return relative;
    }

    /**
     * The leading field is padded to width 2 with a space, so 65 s gives " 1:05" and 3725 s gives
     * " 1:02:05".
     */
    public static String minimumHms(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secondsRemaining = seconds % 60;

        String response;

        if (hours > 0) {
            response = String.format("%2d:%02d:%02d", hours, minutes, secondsRemaining);
        } else {
            response = String.format("%2d:%02d", minutes, secondsRemaining);
        }

        return response;
    }

    public static String userTemp(UserPreferenceEntity preference, int temperature) {
        if (preference == null || !preference.metricTemperature) {
            return String.format("%2d°F", temperature);
        } else {
            // Input is Fahrenheit and is shown as is unless the preference asks for metric. For
            // example, 135 becomes 103 * 5 / 9 = 57.2, which prints as "57°C".
            return String.format("%2d°C", Math.round((temperature - 32) * 5f / 9));
        }
    }

    /**
     * Lowercases everything except the first letter of each word; an underscore becomes a space
     * and starts a new word, so "SOUS_VIDE steak" gives "Sous Vide Steak".
     */
    public static String titleCase(String raw) {
        if(raw == null || raw.length() == 0) {
            return raw;
        } else {
            char[] letters = raw.toCharArray();
            StringBuilder b = new StringBuilder();
            boolean capitalize = true;

            for(char letter : letters) {
                if(Character.isAlphabetic(letter) && capitalize) {
                    b.append(Character.toUpperCase(letter));
                    capitalize = false;
                } else if(letter == '_') {
                    b.append(' ');
                    capitalize = true;
                } else {
                    // Only whitespace or an underscore re-arms capitalizing, so a leading digit
                    // keeps "2ND" as "2nd".
                    capitalize = Character.isWhitespace(letter);
                    b.append(Character.toLowerCase(letter));
                }
            }

            return b.toString();
        }
    }

    public static void removeTypingUnderscore(EditText edit) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Every UnderlineSpan across the whole text is removed after each change, so the
                // field never shows underlined text.
                UnderlineSpan[] spans = s.getSpans(0, s.length(), UnderlineSpan.class);
                for (UnderlineSpan span : spans) {
                    s.removeSpan(span);
                }
            }
        });
    }
}
