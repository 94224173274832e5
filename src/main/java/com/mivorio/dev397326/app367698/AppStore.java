/*
 * Lists three app stores with integer ids and chooses a default store by id.
 */
package com.mivorio.dev397326.app367698;

public enum AppStore
{
    GOOGLE_PLAY(0), 
    AMAZON_APP_STORE(1), 
    SAMSUNG_APP_STORE(2);

    private final int storeId;

    private AppStore(final int storeId) {
        this.storeId = storeId;
    }

    public static AppStore getDefault() {
        // Returns the first constant whose id is 0, checked in declaration order, which with these
        // ids is GOOGLE_PLAY.
        return ( GOOGLE_PLAY.storeId == 0 ) ? GOOGLE_PLAY: ((AppStore.AMAZON_APP_STORE.storeId == 0) ? AppStore.AMAZON_APP_STORE : ((AppStore.SAMSUNG_APP_STORE.storeId == 0) ? AppStore.SAMSUNG_APP_STORE : GOOGLE_PLAY));
    }
}
