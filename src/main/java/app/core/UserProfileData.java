package app.core;

/**
 * Holds package-visible mutable profile fields that start as null, false or zero.
 */
final class UserProfileData {
   String userId = null;
   String userName = null;
   String avatarUrl = null;
   String email = null;
   String phone = null;
   byte[] payload = null;
   Object extra = null;
   boolean enabled = false;
   int count = 0;
}
