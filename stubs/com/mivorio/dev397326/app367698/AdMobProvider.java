/*
 * Stand-in for the AdMob banner network (not rebuilt here): it shows a plain placeholder banner of
 * its own layout, with no network and no ids. A click on the banner goes to the panel's host; its
 * close button hides it and tells the host.
 */
package com.mivorio.dev397326.app367698;

import android.view.View;

public final class AdMobProvider extends SlidingPanel {

    @Override
    protected int getLayoutId() {
        return R.layout.ad_placeholder;
    }

    @Override
    protected boolean shouldShow() {
        return true;
    }

    @Override
    protected boolean onViewInflated(final View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                host.onViewClicked(clicked);
            }
        });
        view.findViewById(R.id.ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                view.setVisibility(View.GONE);
                host.onClose();
            }
        });
        return true;
    }
}
