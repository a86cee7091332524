package core

/** Slot in CommunityLibManager for the app's answer to the community's sign-in requests; nothing fills it. */
interface AuthCallback
