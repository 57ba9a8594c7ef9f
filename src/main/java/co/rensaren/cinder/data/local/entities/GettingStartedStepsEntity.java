/*
 * Room row that records the names of completed getting-started steps as a string list, keyed by
 * the uId primary key.
 */
package co.rensaren.cinder.data.local.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@Entity
public class GettingStartedStepsEntity {

    @PrimaryKey
    private int uId;
    private ArrayList<String> completedSteps;

    public GettingStartedStepsEntity() {
        completedSteps = new ArrayList<>();
    }

    /**
     * Copies the given steps into a fresh list, so later changes to the caller's list do not reach
     * this entity. A null list throws from addAll.
     */
    public GettingStartedStepsEntity(int uId, List<String> completedSteps) {
        this.completedSteps = new ArrayList<>();

        this.uId = uId;
        this.completedSteps.addAll(completedSteps);
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    /**
     * Unlike the constructor, this stores the caller's list itself, so both sides see each other's
     * changes.
     */
    public void setCompletedSteps(ArrayList<String> completedSteps) {
        this.completedSteps = completedSteps;
    }

    public ArrayList<String> getCompletedSteps() {
        return completedSteps;
    }
}
