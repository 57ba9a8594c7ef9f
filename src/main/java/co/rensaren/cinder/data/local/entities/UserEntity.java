package co.rensaren.cinder.data.local.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user: a Room row keyed by the Firebase user id, with the e-mail address.
 */
@Entity
public class UserEntity {
    @PrimaryKey
    @NonNull
    public String userId;

    public String email;

    public UserEntity(@NonNull String userId, String email) {
        this.userId = userId;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "UserEntity{userId='" + userId + "', email='" + email + "'}";
    }
}
