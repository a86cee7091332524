package core

/** Slot in CommunityLibManager for what gives the community the user's token; nothing fills it. */
interface UserTokenProvider
