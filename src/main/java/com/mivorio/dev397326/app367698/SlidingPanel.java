package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.os.Handler;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;

/** Base class for panels sliding in from the top or bottom */
public abstract class SlidingPanel {
	/** Allows the panel to call back its host */
	ViewCallback host;
    
    boolean shown = false;

    /** The view that show added to its container */
    private View view;

    /** Create the view for the panel */
    public View createView(LayoutInflater inflater) {
        View view = null;
        final int id = getLayoutId();
        // Nothing is inflated when the panel should not show. The result of onViewInflated is not
        // checked.
        if (shouldShow() && (inflater != null)) {
            // Inflated without a parent. show then adds the view to its container.
            view = inflater.inflate(id, null);
            if (view != null) {
                onViewInflated(view);
            }
        }
        return view;
    }

    /** Show the panel 
     * @param container A frame to add the panel to */
    public boolean show(Activity activity, ViewGroup container,
            SwipeDirection direction) {
        boolean result = false;
        // Returns true only when a view was created and added to the container.
        if ((activity != null) && (container != null)) {
            final View contentView;
            final LayoutInflater inflater = activity.getLayoutInflater();
            contentView = createView(inflater);
            if (contentView != null) {
                result =true;
                container.addView(contentView);
                view = contentView;
                /* Poor man's swipe-up/down-dismiss implemented with a slide animation */
                switch(direction) {
                case UP:
                    if (ScreenSizeUtil.isSmallScreen(activity)) {
                        final Handler handler = new Handler();
                        // Moves the panel by its own full height. The last argument -1 slides it
                        // up out of view; DOWN uses 1 to slide it down.
                        final TranslateAnimation anim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                                0,TranslateAnimation.RELATIVE_TO_SELF,0,TranslateAnimation.RELATIVE_TO_SELF,
                                0,TranslateAnimation.RELATIVE_TO_SELF,-1);
                        anim.setDuration(500);
                        anim.setInterpolator(new AccelerateInterpolator(1.0f));
                        final AnimationListener animationHider = new HideAfterAnimation(contentView);
                        anim.setAnimationListener(animationHider);
                        // The slide starts 20000 ms (20 s) after showing and lasts 500 ms, with
                        // HideAfterAnimation as its listener. The handler posts on the thread that
                        // called show.
                        handler.postDelayed(new PanelHideRunnable(contentView,anim), 20000);
                    }
                    break;
                    
                case DOWN:
                    if (ScreenSizeUtil.isSmallScreen(activity)) {
                        final Handler handler = new Handler();
                        final TranslateAnimation anim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                                0,TranslateAnimation.RELATIVE_TO_SELF,0,TranslateAnimation.RELATIVE_TO_SELF,
                                0,TranslateAnimation.RELATIVE_TO_SELF,1);
                        anim.setDuration(500);
                        anim.setInterpolator(new AccelerateInterpolator(1.0f));
                        final AnimationListener animationHider = new HideAfterAnimation(contentView);
                        anim.setAnimationListener(animationHider);
                        handler.postDelayed(new PanelHideRunnable(contentView,anim), 20000);
                    }
                    break;

                default:
                }

            }
        }
        return result;
    }

    /** Hook for performing actions needed when the panel becomes 
     * visible */
    protected void onShow(Activity activity) {
    };    
    /** Return true if the panel should be shown (or may be shown), 
     * otherwise return false */
    protected abstract boolean shouldShow();
    /** Return the layout resource id of this panel or zero if the panel does 
     * not use an XML layout */
    protected abstract int getLayoutId();
    /** Hook for performing actions when panel layout is retrieved. 
     * View in parameter is the panel's layout view, not null.  
     * Return true on success, false on error */ 
    protected abstract boolean onViewInflated(View view);
    /** Hook for actions to perform when the containing activity is resumed */ 
    protected void onResume(Activity activity) {
    };
    /** Hook for actions to perform when the containing activity is paused */ 
    protected void onPause(Activity activity) {
    };

    /** Hides or shows the panel's shown view */
    void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** The panel's state as kept in a parcel: whether it was shown */
    static final class SavedState {
        final boolean shown;

        SavedState(Parcel parcel, byte unused) {
            shown = parcel.readInt() != 0;
        }
    }
}
