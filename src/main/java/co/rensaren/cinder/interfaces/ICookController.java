/*
 * Lets a host switch cook-flow fragments and start, stop or warm a cook.
 */
package co.rensaren.cinder.interfaces;

public interface ICookController {
    public void activateCookFragment();
    public void activateCookingFragment();
    public void activateDoneFragment();
    public void startCook(int time);
    public void stopCook();
    public void warmCook();
}
