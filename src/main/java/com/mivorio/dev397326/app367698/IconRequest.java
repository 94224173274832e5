/*
 * A mutable request for one icon: getView sets the list position and the target callback before
 * queuing it.
 */
package com.mivorio.dev397326.app367698;

final class IconRequest {
    public int position;
    public DrawableCallback callback;
    final IconLoader loader;
    
    IconRequest(IconLoader loader) {
        super();
        this.loader = loader;
    }
}
