/*
 * Mutable holder for one ingredient's descriptor and amount, both plain strings reachable as
 * public fields or through getters and setters with no checks.
 */
package co.rensaren.cinder.ui.recipe;

public class IngredientModel {
    public IngredientModel(String descriptor, String amount) {
        this.descriptor = descriptor;
        this.amount = amount;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public String descriptor;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String amount;

}
