/*
 * Turns a one- or two-element int array into a single count or an ordered min–max range, and
 * formats it as text.
 */
package co.rensaren.cinder.models;

public class Count {
    public final boolean isRange;
    public final int min;
    public final int max;

    public Count(int[] count) {
        if (count.length == 2 && count[0] != count[1]) {
            this.isRange = true;
            // Reversed input is put in order: {6, 4} gives min 4 and max 6, which prints as "4 -
            // 6".
            this.min = Math.min(count[0], count[1]);
            this.max = Math.max(count[0], count[1]);
        } else {
            this.isRange = false;
            this.min = count[0];
            this.max = count[0];
        }
    }

    public String toString(String seperator) {
        if (isRange) {
            return String.format("%d%s%d", min, seperator, max);
        } else {
            return Integer.toString(min);
        }
    }

    @Override
    public String toString() {
        return toString(" - ");
    }
}
