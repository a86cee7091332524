// Stand-in for Firebase Sessions' DataCollectionState (Firebase Sessions isn't served): the
// collection state that app.core.DataCollectionStatus holds; the state it defaults to.
package com.google.firebase.sessions;

public enum DataCollectionState {
    COLLECTION_SDK_NOT_INSTALLED
}
