package core

/** The community module's service, set in CommunityLibManager; its pages take it as their ad-click callback. */
interface CommunityService : AdCallback
