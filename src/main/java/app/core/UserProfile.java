package app.core;

/**
 * Accessors for a user's id, nickname, age, level and avatar URL; only the id can be set.
 */
public interface UserProfile {
    String getUserId();

    void setUserId(String userId);

    String getNickname();

    int getAge();

    int getLevel();

    String getAvatarUrl();

}
