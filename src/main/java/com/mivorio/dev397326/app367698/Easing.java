package com.mivorio.dev397326.app367698;

/** Easing equations */
public final class Easing {
	/**
	 * @param currentTime Current time in ms in range [0,totalDuration]
	 * @param endValue Ending value for the animation
	 * @param totalDuration Duration for the animation in ms 
	 * */
	public static float easeOutCubic(float currentTime, 
			float endValue, float totalDuration) {
		// Example: currentTime 50 and totalDuration 100 give t = -0.5, so the result is 0.875 of
		// endValue.
		float t = (currentTime / totalDuration) - 1;
		return endValue * ((t * t * t) + 1);
	}

}
